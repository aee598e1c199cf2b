package com.ixrenor.paynet.processing.v3.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an asynchronous v3 request; the outcome is read later through a status call.
 */
public class AsyncResponse {

    @SerializedName("orderId")
    private Long theOrderId;

    @SerializedName("clientOrderId")
    private String theClientOrderId;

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
}
