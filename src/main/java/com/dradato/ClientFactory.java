/*
 * Creates a RestTemplate whose JSON handling uses the shared DocumentHelper mapper, so replies are
 * read with whatever configuration that mapper carries.
 */
package com.dradato;

import com.dradato.polydata.DocumentHelper;

import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Builds the REST client for the poly backend
 */
public class ClientFactory {

    /**
     * The byte array converter comes first, so byte[] replies (images) are not read as JSON.
     */
    public static RestTemplate createClient() {
        RestTemplate client = new RestTemplate();
        MappingJackson2HttpMessageConverter jsonConverter = new MappingJackson2HttpMessageConverter();
        // Shares DocumentHelper.mapper rather than a fresh ObjectMapper, so settings made on that
        // mapper also apply to HTTP bodies.
        jsonConverter.setObjectMapper(DocumentHelper.mapper);
        client.getMessageConverters().add(new ByteArrayHttpMessageConverter());
        client.getMessageConverters().add(jsonConverter);
        return client;
    }
}
