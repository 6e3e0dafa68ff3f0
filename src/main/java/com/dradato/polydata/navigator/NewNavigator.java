/*
 * Pages through documents fetched from a PolyDataClient, using the date of the last loaded
 * document as the cursor for the next request. The index only grows: each fetch appends a batch
 * filtered by category and tag and limited to itemPerPage, while currentPageDocs holds the slice
 * shown now. updatePage moves position past the previous page and fetches when the next page would
 * reach the end of the index. It then refills the page from the index.
 */
package com.dradato.polydata.navigator;

import android.util.Log;

import com.dradato.polydata.DocumentList;
import com.dradato.polydata.PolyDataClient;

/**
 * Download new list of docs
 *
 * Current position - current position in index
 * Current page documents - documents on current page
 */
public class NewNavigator implements NavigatorWithBackend{

    protected DocumentList index = new DocumentList();
    protected DocumentList currentPageDocs = new DocumentList();

    protected int position = 0;
    protected String category = null;
    protected String tag = null;

    protected PolyDataClient client;

    protected int itemPerPage = 10;

    public NewNavigator(PolyDataClient client) {
        this.client = client;
    }

    @Override
    public PolyDataClient getClient() {
        return client;
    }

    public boolean fetchMoreDocs(){
        String lastDate;
        // With an empty index there is no cursor yet, so null is passed as the date.
        if (index.size() != 0){
            lastDate = index.getLastDocument().getDate();
        } else {
            lastDate = null;
        }

        DocumentList fetchedDocs = fetchDocs(lastDate);
        if (fetchedDocs.isEmpty()){
            Log.w("PolyData", "Empty list from backend");
            return false;
        } else {
            index.addAll(fetchedDocs);
            return true;
        }
    }

    public void updatePage(){
        // Skips past the page just shown: from position 0 with 10 docs on the page it moves to 10,
        // and with 15 docs indexed, 10 + 10 >= 15 triggers a fetch.
        position += currentPageDocs.size();

        // fetch more documents when the next page runs past the end of the index
        if (position >= index.size() || position + itemPerPage >= index.size()){
            fetchMoreDocs();
        }

        // Clamps when the fetch added nothing; on an empty index this leaves position at -1.
        if (position >= index.size()){
            position = index.size()-1;
        }

        currentPageDocs.clear();

        index.copyUniqueTo(position, itemPerPage, currentPageDocs);

    }

    @Override
    public DocumentList getCurrentPageDocs() {
        return currentPageDocs;
    }

    @Override
    public int getItemPerPage() {
        return itemPerPage;
    }

    @Override
    public void setItemPerPage(int itemPerPage) {
        this.itemPerPage = itemPerPage;
    }


    protected DocumentList fetchDocs(String date){
        DocumentList returnList = client.getNewDocuments(date, category, tag, itemPerPage);

        // A null reply becomes an empty list so fetchMoreDocs can test isEmpty.
        if (returnList == null){
            return new DocumentList();
        }
        return returnList;
    }



    @Override
    public DocumentList getIndex() {
        return index;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setPosition(int offset) {
        this.position = offset;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
