/*
 * Exposes one fixed docs list as both the index and the only page, so the page size is the list's
 * size and position does not select which documents are returned.
 */
package com.dradato.polydata.navigator;

import com.dradato.polydata.DocumentList;
import com.dradato.polydata.PolyDataClient;

/**
 * Static list navigator, doesn't have any "leads" to other document sets
 */
public class StaticListNavigator implements NavigatorWithBackend {

    protected PolyDataClient client;
    protected DocumentList docs;

    protected int position;

    @Override
    public PolyDataClient getClient() {
        return client;
    }

    @Override
    public DocumentList getCurrentPageDocs() {
        return docs;
    }

    @Override
    public int getItemPerPage() {
        return docs.size();
    }

    /**
     * Ignored, because the page size is always the size of docs.
     */
    @Override
    public void setItemPerPage(int itemPerPage) {

    }

    @Override
    public DocumentList getIndex() {
        return docs;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setPosition(int offset) {
        this.position = offset;
    }
}
