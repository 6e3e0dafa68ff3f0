/*
 * Envelope of a server reply with a message and an untyped data field, which PolyDataClient casts
 * to a list of strings or a list of maps depending on the call.
 */
package com.dradato.polydata;

public class Response {

    private String message;
    private Object data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Response{" +
                "message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
