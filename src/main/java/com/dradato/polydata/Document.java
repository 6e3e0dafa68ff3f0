/*
 * Wraps a string-keyed map, such as one record from the server, and offers typed accessors over
 * fixed keys like _id, status, date, url, votes and ratio. The string getters concatenate with "",
 * so a missing key yields the text "null" rather than null. Parcelling writes the whole map as one
 * JSON string with the shared DocumentHelper mapper and the Parcel constructor reads it back, so
 * only JSON-representable values survive the trip. equals and hashCode depend only on the map.
 */
package com.dradato.polydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Poly data document
 */
public class Document implements Parcelable, Serializable {

    protected Map<String, Object> data;

    public Document(){
        this.data = new HashMap<String, Object>();
    }

    /**
     * The map is stored as given, not copied, so setters write into the caller's map, for example
     * the list entry behind DocumentList.getDocument.
     */
    public Document(Map<String, Object> data) {
        this.data = data;
    }

    public Document(Parcel in) {
        String data = in.readString();
        try {
            // On a parse failure the exception is only printed and data is left null.
            this.data = DocumentHelper.mapper.readValue(data, Map.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public Object getField(String name) {
        return data.get(name);
    }

    public String getId() {
        return "" + data.get("_id");
    }

    public String getStatus() { return "" + data.get("status"); }

    public void setStatus(String status) {
        data.put("status", status);
    }

    public String getDate() { return "" + data.get("date"); }

    public void setDate(String date) { data.put("date", date);}

    public String getUrl() {
        return "" + data.get("url");
    }

    public void setUrl(String url){
        data.put("url", url);
    }

    public Map<String, Integer> getVotes() {
        // Unchecked cast: an absent key gives null, and a value that is not a map throws
        // ClassCastException.
        return (Map<String, Integer>) data.get("vote_stats");
    }

    public Integer getTotalVotes() {
        try {
            // A stored 12 becomes "12" and parses to 12; a missing key gives "null" and a stored
            // 12.5 gives "12.5", both throw and fall back to 0.
            return Integer.parseInt("" + data.get("votes"));
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    public Float getRatio() {
        try {
            // A stored 0.75 becomes "0.75" and parses to 0.75f; a missing or non-numeric value
            // falls back to 0f.
            return Float.parseFloat("" + data.get("ratio"));
        } catch (Throwable e) {
            e.printStackTrace();
            return 0f;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            builder.append(entry.getKey() + " : " + entry.getValue());
            builder.append("\n");
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Document document = (Document) o;
        // Equal when both maps are equal or both are null.
        return !(data != null ? !data.equals(document.data) : document.data != null);
    }

    @Override
    public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            String data = DocumentHelper.mapper.writeValueAsString(this.data);
            dest.writeString(data);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Android finds this static field by name to rebuild a Document from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        public Document[] newArray(int size) {
            return new Document[size];
        }
    };
}
