package com.ixrenor.paynet.processing.response;

import java.util.UUID;

/**
 * A hosted form was started; the customer is sent to the redirect URL.
 */
public class AsyncCheckoutFormRedirect extends AsyncResponse {

    private String theRedirectUrl;

    public AsyncCheckoutFormRedirect(UUID aSerialNumber) {
        super(aSerialNumber);
    }

    public String getRedirectUrl() {
        return theRedirectUrl;
    }

    public void setRedirectUrl(String aRedirectUrl) {
        theRedirectUrl = aRedirectUrl;
    }
}
