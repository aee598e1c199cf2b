/*
 * Gson reads orderId, clientOrderId and status into these fields. The status is kept as the raw
 * string and is not mapped to any enum here.
 */
package com.ixrenor.paynet.processing.v3.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a v3 status request.
 */
public class V3StatusResponse {

    @SerializedName("orderId")
    private Long theOrderId;

    @SerializedName("clientOrderId")
    private String theClientOrderId;

    /**
     * Holds the service's text exactly as sent, or null when the reply has no status key; callers
     * do their own comparison.
     */
    @SerializedName("status")
    private String theStatus;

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

    public String getStatus() {
        return theStatus;
    }

    public void setStatus(String aStatus) {
        theStatus = aStatus;
    }
}
