/*
 * Common base for the eligibility form requests, adding a customer success URL to AbstractRequest.
 * The send, receive and send-receive form requests extend it and add no fields.
 */
package com.ixrenor.paynet.processing.request.eligibility;

import com.ixrenor.paynet.processing.request.AbstractRequest;

public abstract class AbstractPanEligibilityFormRequest extends AbstractRequest {

    private String theCustomerSuccessUrl;

    public String getCustomerSuccessUrl() {
        return theCustomerSuccessUrl;
    }

    public void setCustomerSuccessUrl(String aCustomerSuccessUrl) {
        theCustomerSuccessUrl = aCustomerSuccessUrl;
    }
}
