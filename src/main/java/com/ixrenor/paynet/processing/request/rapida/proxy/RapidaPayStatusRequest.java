/*
 * Carries the lookup keys for querying a Rapida payment: a required pay_order_id and an optional
 * client_order_id, tagged with the RAPIDA_PAY operation. The client id parameter here is named
 * client_order_id, while the check status request names it client_orderid.
 */
package com.ixrenor.paynet.processing.request.rapida.proxy;

import com.ixrenor.paynet.processing.request.AbstractRequest;
import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

@ARequestOperation(RequestOperation.RAPIDA_PAY)
public class RapidaPayStatusRequest extends AbstractRequest {
    private static final long serialVersionUID = 1L;

    private Long sid;

    private String clientOrderId;

    private Long payOrderId;

    @ARequestParameter(required = true, name="pay_order_id")
    public Long getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    @Override
    @ARequestParameter(name = "client_order_id")
    public String getClientOrderId() {
        return clientOrderId;
    }

    @Override
    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    /**
     * Always returns null; the annotation sets no required flag.
     */
    @Override
    @ARequestParameter(name="control")
    public String getControl() {
        return null;
    }
}
