/*
 * Adds only a button id, a String, to the AbstractRequest fields.
 */
package com.ixrenor.paynet.processing.request;

public class BuyNowButtonRequest extends AbstractRequest {

    private String theButtonId;

    public String getButtonId() {
        return theButtonId;
    }

    public void setButtonId(String aButtonId) {
        theButtonId = aButtonId;
    }
}
