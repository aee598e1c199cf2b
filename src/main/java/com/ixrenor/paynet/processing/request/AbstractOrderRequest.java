package com.ixrenor.paynet.processing.request;

/**
 * A request about an order the gateway already has, given by its paynet order id.
 */
public abstract class AbstractOrderRequest extends AbstractRequest {

    private String theLogin;
    private Long theOrderId;

    public String getLogin() {
        return theLogin;
    }

    public void setLogin(String aLogin) {
        theLogin = aLogin;
    }

    public Long getOrderId() {
        return theOrderId;
    }

    public void setOrderId(Long aOrderId) {
        theOrderId = aOrderId;
    }
}
