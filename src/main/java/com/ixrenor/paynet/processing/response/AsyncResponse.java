/*
 * Base reply for an order the gateway accepted, holding the merchant order id and the numeric
 * gateway order id. The AResponseParameter annotations on the two getters give the properties the
 * parameter names merchant-order-id and paynet-order-id.
 */
package com.ixrenor.paynet.processing.response;

import com.ixrenor.paynet.processing.validation.AResponseParameter;

import java.util.UUID;

/**
 * The gateway took the order; its outcome is read later through a status call.
 */
public class AsyncResponse extends AbstractResponse {

    private String theMerchantOrderId;
    /**
     * A Long, so the gateway order id is null until setPaynetOrderId is called.
     */
    private Long thePaynetOrderId;

    public AsyncResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }

    @AResponseParameter(name = "merchant-order-id")
    public String getMerchantOrderId() {
        return theMerchantOrderId;
    }

    public void setMerchantOrderId(String aMerchantOrderId) {
        theMerchantOrderId = aMerchantOrderId;
    }

    @AResponseParameter(name = "paynet-order-id")
    public Long getPaynetOrderId() {
        return thePaynetOrderId;
    }

    public void setPaynetOrderId(Long aPaynetOrderId) {
        thePaynetOrderId = aPaynetOrderId;
    }
}
