/*
 * Status lookup request that carries only an order id. The Long stays null until setOrderId is
 * called.
 */
package com.ixrenor.paynet.processing.request.eligibility;

import com.ixrenor.paynet.processing.request.AbstractRequest;

public class PanEligibilityStatusRequest extends AbstractRequest {

    private Long theOrderId;

    public Long getOrderId() {
        return theOrderId;
    }

    public void setOrderId(Long aOrderId) {
        theOrderId = aOrderId;
    }
}
