/*
 * Holds one shared Jackson ObjectMapper that ignores unknown JSON properties, used by Document and
 * DocumentList to parcel their maps.
 */
package com.dradato.polydata;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class DocumentHelper {

    public static ObjectMapper mapper = new ObjectMapper();

    static {
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
