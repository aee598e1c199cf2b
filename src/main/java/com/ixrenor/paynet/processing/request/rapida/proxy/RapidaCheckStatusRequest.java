/*
 * Carries the lookup keys for querying a Rapida check: the required check_order_id and an optional
 * client_orderid, both exposed through annotated getters. It is tagged with the RAPIDA_CHECK
 * operation, the same tag the check request uses.
 */
package com.ixrenor.paynet.processing.request.rapida.proxy;

import com.ixrenor.paynet.processing.request.AbstractRequest;
import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

@ARequestOperation(RequestOperation.RAPIDA_CHECK)
public class RapidaCheckStatusRequest extends AbstractRequest {
    private static final long serialVersionUID = 1L;

    private Long checkOrderId;

    private String clientOrderId;

    @ARequestParameter(required = true, name="check_order_id")
    public Long getCheckOrderId() {
        return checkOrderId;
    }

    public void setCheckOrderId(Long checkOrderId) {
        this.checkOrderId = checkOrderId;
    }

    @Override
    @ARequestParameter(name = "client_orderid")
    public String getClientOrderId() {
        return clientOrderId;
    }

    @Override
    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    /**
     * Returns null in every case; unlike the check request, the annotation here gives no required
     * flag.
     */
    @Override
    @ARequestParameter(name="control")
    public String getControl() {
        return null;
    }
}
