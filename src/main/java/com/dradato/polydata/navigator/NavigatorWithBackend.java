/*
 * Extends navigation with the PolyDataClient that supplies documents, the current page's documents
 * and a settable page size.
 */
package com.dradato.polydata.navigator;

import com.dradato.polydata.DocumentList;
import com.dradato.polydata.PolyDataClient;

public interface NavigatorWithBackend extends Navigator {

    PolyDataClient getClient();

    DocumentList getCurrentPageDocs();

    int getItemPerPage();

    void setItemPerPage(int itemPerPage);

}
