/*
 * Plain bean holding the text of one comment.
 */
package com.dradato.polydata;

public class CommentRequest {

    protected String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
