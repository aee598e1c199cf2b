/*
 * Adds a card ref id, a Long, to the login and order id of AbstractOrderRequest.
 */
package com.ixrenor.paynet.processing.request;

public class GetCardInfoRequest extends AbstractOrderRequest {

    private Long theCardRefId;

    public Long getCardRefId() {
        return theCardRefId;
    }

    public void setCardRefId(Long aCardRefId) {
        theCardRefId = aCardRefId;
    }
}
