/*
 * Gson fills the three fields from the keys orderId, clientOrderId and redirectUrl. Any key
 * missing from the reply leaves its field null.
 */
package com.ixrenor.paynet.processing.v3.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a v3 form request: the URL to send the customer to.
 */
public class FormRedirect {

    /**
     * Kept as a Long rather than a long, so a reply without orderId reads as null instead of 0.
     */
    @SerializedName("orderId")
    private Long theOrderId;

    @SerializedName("clientOrderId")
    private String theClientOrderId;

    @SerializedName("redirectUrl")
    private String theRedirectUrl;

    public Long getOrderId() {
        return theOrderId;
    }

    public void setOrderId(Long aOrderId) {
        theOrderId = aOrderId;
    }

    public String getClientOrderId() {
        return theClientOrderId;
    }

    public void setClientOrderId(String aClientOrderId) {
        theClientOrderId = aClientOrderId;
    }

    public String getRedirectUrl() {
        return theRedirectUrl;
    }

    public void setRedirectUrl(String aRedirectUrl) {
        theRedirectUrl = aRedirectUrl;
    }
}
