package com.dradato.polydata;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

import com.dradato.ClientFactory;

import java.util.List;
import java.util.Map;

public class PolyDataClient {

    protected String baseDomain = "api.example";

    protected String poly = "";

    /**
     * Set to "https" through setSchema to change the scheme of every later URL.
     */
    protected String schema = "http";

    protected RestTemplate client;

    public PolyDataClient(String baseDomain, String poly){
        this.baseDomain = baseDomain;
        this.poly = poly;

        client = ClientFactory.createClient();
    }

    public String getPoly() {
        return poly;
    }

    public void setPoly(String poly) {
        this.poly = poly;
    }

    public String getBaseDomain() {
        return baseDomain;
    }

    public void setBaseDomain(String baseDomain) {
        this.baseDomain = baseDomain;
    }

    /**
     * Entity from the latest store call that got a response; a request that throws leaves the
     * previous value.
     */
    protected ResponseEntity<Response> lastResponse;

    public ResponseEntity<Response> getLastResponse() {
        return lastResponse;
    }

    public void setLastResponse(ResponseEntity<Response> lastResponse) {
        this.lastResponse = lastResponse;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public synchronized List<String> getCategories() {
        ResponseEntity<Response> httpResponse;
        try {
            String url = schema + "://" + baseDomain + "/store/" + poly + "/categories";

            httpResponse = client.getForEntity(url, Response.class);
            lastResponse = httpResponse;

            boolean ok = httpResponse.getStatusCode().value() == HttpStatus.OK.value();
            if (!ok) return null;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }

        Response response = httpResponse.getBody();
        // The cast is unchecked, so a list of other types surfaces only when an element is used as
        // a String.
        List<String> categories = (List<String>) response.getData();

        return categories;
    }

    public synchronized DocumentList getTags() {
        try {
            String url = schema + "://" + baseDomain + "/store/" + poly + "/tags";

            ResponseEntity<Response> httpResponse = client.getForEntity(url, Response.class);
            lastResponse = httpResponse;

            boolean ok = httpResponse.getStatusCode().value() == HttpStatus.OK.value();
            if (!ok) return null;

            Response response = httpResponse.getBody();
            List<Map<String, Object>> tags = (List<Map<String, Object>>) response.getData();

            // A null data field makes the DocumentList constructor throw, which the catch turns
            // into null.
            return new DocumentList(tags);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized DocumentList getNewDocuments(String fromId, String category, String tag, Integer count) {
        try {

            // With fromId "abc", category "x" and count 20 this builds
            // .../new/startkey/abc?&category=x&count=20; with none set it ends in "?". Values are
            // appended as given.
            String url = schema + "://" + baseDomain + "/store/" + poly + "/new";
            if (fromId != null) {
                url += "/startkey/" + fromId;
            }
            url += "?";
            if (category != null) {
                url += "&category=" + category;
            }
            if (tag != null) {
                url += "&tag=" + tag;
            }
            if (count != null) {
                url += "&count=" + count;
            }

            // The trailing baseDomain and poly fill URI template placeholders, and the built URL
            // has none unless an appended value contains braces.
            ResponseEntity<Response> httpResponse = client.getForEntity(url, Response.class, baseDomain, poly);
            lastResponse = httpResponse;

            boolean ok = httpResponse.getStatusCode().value() == HttpStatus.OK.value();
            if (!ok) return null;

            Response response = httpResponse.getBody();
            List<Map<String, Object>> docs = (List<Map<String, Object>>) response.getData();

            return new DocumentList(docs);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized byte[] getCaptchaImage() {
        try {
            // The timestamp makes each URL distinct, so a cache does not return an earlier image;
            // this call skips the status check and does not set lastResponse.
            String url = schema + "://" + baseDomain + "/captcha?" + System.currentTimeMillis();
            ResponseEntity<byte[]> httpResponse = client.getForEntity(url, byte[].class);
            return httpResponse.getBody();
        } catch (Throwable e){
            e.printStackTrace();
            return null;
        }
    }

}
