package com.ixrenor.paynet.processing.v3.common.model;

import java.util.Map;

/**
 * Base of all v3 envelopes: the endpoint id and client order id that go into the request path,
 * and the JSON request body.
 */
public abstract class V3Envelope {

    private final long theEndpointId;
    private final String theClientOrderId;
    private final Map<String, Object> theRequest;

    protected V3Envelope(long aEndpointId, String aClientOrderId, Map<String, Object> aRequest) {
        theEndpointId = aEndpointId;
        theClientOrderId = aClientOrderId;
        theRequest = aRequest;
    }

    public long getEndpointId() {
        return theEndpointId;
    }

    public String getClientOrderId() {
        return theClientOrderId;
    }

    public Map<String, Object> getRequest() {
        return theRequest;
    }
}
