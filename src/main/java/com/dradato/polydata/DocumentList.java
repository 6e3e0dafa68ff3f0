/*
 * Stores an ordered list of raw maps and wraps each one in a new Document when asked, through
 * getDocument, the iterator or getLastDocument. The maps themselves are shared, so adding a
 * Document stores its map and later changes through that Document show up in the list.
 * copyUniqueTo merges a window of this list into another list, skipping ids the target already
 * holds. Parcelling writes the list as one JSON array string through DocumentHelper's mapper.
 */
package com.dradato.polydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * List of poly documents
 */
public class DocumentList implements Parcelable, Serializable, Iterable<Document> {

    protected List<Map<String, Object>> documents;

    public DocumentList() {
        documents = new ArrayList<Map<String, Object>>();
    }

    /**
     * Copies the references into a new ArrayList; the maps are shared, and a null list throws
     * NullPointerException.
     */
    public DocumentList(List<Map<String, Object>> list) {
        documents = new ArrayList<Map<String, Object>>();
        documents.addAll(list);
    }

    public DocumentList(Parcel in){
        String data = in.readString();
        try {
            // On a parse failure the exception is only printed and documents is left null.
            this.documents = DocumentHelper.mapper.readValue(data, List.class) ;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public List<Map<String, Object>> getList() {
        return documents;
    }

    public Document getDocument(int i) {
        Map<String, Object> item = documents.get(i);
        // Builds a new wrapper on each call; an index outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return new Document(item);
    }

    public void clear() {
        documents.clear();
    }

    public int size() {
        return documents.size();
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public void addAll(DocumentList list) {
        List<Map<String, Object>> newList = list.getList();
        documents.addAll(newList);
    }

    public void add(Document document) {
        Map<String, Object> map = document.getData();
        documents.add(map);
    }

    public boolean containsId(String id) {
        for (Map doc : documents) {
            // Ids are compared as text, so containsId("null") is true for any entry that has no
            // _id.
            if (id.equals("" + doc.get("_id"))) {
                return true;
            }
        }
        return false;
    }

    public Document getLastDocument() {
        // On an empty list this asks for index -1 and throws IndexOutOfBoundsException.
        return getDocument(size() - 1);
    }

    /**
     * count is a number of positions starting at from. For example, from 10 and count 5 checks 10
     * through 14, skips positions past the end, and adds only ids the target lacks.
     */
    public void copyUniqueTo(int from, int count, DocumentList target) {

        // containsId scans the target after each add, so two entries in the window with the same
        // id add only the first; a count of zero or less adds nothing.
        for (int i = 0; i < count; i++) {
            int pos = from + i;
            if (pos >= size()) continue;

            Document document = getDocument(pos);
            if (!target.containsId(document.getId())) {
                target.add(document);
            }

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(DocumentHelper.mapper.writeValueAsString(documents));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Map<String, Object> doc : documents) {
            builder.append(formatMap(doc) + "\n");
        }
        return builder.toString();
    }

    /**
     * One "key : value" line per entry; toString appends another newline, so documents are
     * separated by a blank line.
     */
    protected String formatMap(Map<String, Object> map) {
        StringBuilder builder = new StringBuilder();
        for (String key : map.keySet()) {
            builder.append(key + " : " + map.get(key) + "\n");
        }
        return builder.toString();
    }

    @Override
    public Iterator<Document> iterator() {
        return new Iterator<Document>() {

            // Position of the document the next call to next returns.
            int index = 0;

            @Override
            public boolean hasNext() {
                return index < documents.size();
            }

            @Override
            public Document next() {
                return nextDocument();
            }

            public Document nextDocument() {
                Document document = getDocument(index);
                index++;
                return document;
            }

            @Override
            public void remove() {
                // Removes the element last returned by next and steps back, so the element that
                // slides into its place comes next: after next returns position 2, index is 3, and
                // remove deletes 2 and sets index to 2. Calling remove before any next call asks
                // for -1 and throws.
                documents.remove(--index);
            }
        };
    }

    /**
     * Android finds this static field by name to rebuild a DocumentList from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public DocumentList createFromParcel(Parcel in) {
            return new DocumentList(in);
        }

        public DocumentList[] newArray(int size) {
            return new DocumentList[size];
        }
    };
}
