/*
 * Stores the request header returned through IRequest.getHeader, together with the values named in
 * the class comment, each behind a plain getter and setter with no checks, so any of them is null
 * until set. The class implements Serializable, so a subclass instance serializes with Java
 * serialization only if every field it holds is serializable. Apart from the header, the fields
 * declared in these files are all Strings, boxed numbers, Booleans, BigDecimals or Dates.
 */
package com.ixrenor.paynet.processing.request;

import java.io.Serializable;

/**
 * Values every request carries: the merchant's order id, the notify and server callback URLs, the
 * control signature, the developer identity and the endpoint group it may be sent to instead of an
 * endpoint.
 */
public abstract class AbstractRequest implements IRequest, Serializable {

    private RequestHeader theHeader;
    /**
     * The merchant's order id is a String, while the gateway order id in AbstractOrderRequest is a
     * Long.
     */
    private String theClientOrderId;
    private String theNotifyUrl;
    private String theControl;
    private String theDeveloperIdentity;
    private Long theEndPointGroupId;
    private String theServerCallbackUrl;

    @Override
    public RequestHeader getHeader() {
        return theHeader;
    }

    public void setHeader(RequestHeader aHeader) {
        theHeader = aHeader;
    }

    public String getClientOrderId() {
        return theClientOrderId;
    }

    public void setClientOrderId(String aClientOrderId) {
        theClientOrderId = aClientOrderId;
    }

    public String getNotifyUrl() {
        return theNotifyUrl;
    }

    public void setNotifyUrl(String aNotifyUrl) {
        theNotifyUrl = aNotifyUrl;
    }

    public String getControl() {
        return theControl;
    }

    public void setControl(String aControl) {
        theControl = aControl;
    }

    public String getDeveloperIdentity() {
        return theDeveloperIdentity;
    }

    public void setDeveloperIdentity(String aDeveloperIdentity) {
        theDeveloperIdentity = aDeveloperIdentity;
    }

    public String getServerCallbackUrl() {
        return theServerCallbackUrl;
    }

    public void setServerCallbackUrl(String aServerCallbackUrl) {
        theServerCallbackUrl = aServerCallbackUrl;
    }

    public Long getEndPointGroupId() {
        return theEndPointGroupId;
    }

    public void setEndPointGroupId(Long aEndPointGroupId) {
        theEndPointGroupId = aEndPointGroupId;
    }
}
