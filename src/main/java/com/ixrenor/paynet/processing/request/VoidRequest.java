/*
 * Void request that adds one free-text comment to the order fields it inherits from
 * AbstractOrderRequest.
 */
package com.ixrenor.paynet.processing.request;

public class VoidRequest extends AbstractOrderRequest {

    private String theComment;

    public String getComment() {
        return theComment;
    }

    public void setComment(String aComment) {
        theComment = aComment;
    }
}
