/*
 * Adds an otp value and an action to a request about an existing order; both are free Strings that
 * are not checked here.
 */
package com.ixrenor.paynet.processing.request;

public class OtpCheckRequest extends AbstractOrderRequest {

    private String theOtp;
    private String theAction;

    public String getOtp() {
        return theOtp;
    }

    public void setOtp(String aOtp) {
        theOtp = aOtp;
    }

    public String getAction() {
        return theAction;
    }

    public void setAction(String aAction) {
        theAction = aAction;
    }
}
