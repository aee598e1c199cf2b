/*
 * Reply for an accepted order that adds an SMS short phone and SMS text to the inherited order
 * ids. Both strings stay null until their setters are called.
 */
package com.ixrenor.paynet.processing.response;

import java.util.UUID;

public class SmsAsyncResponse extends AsyncResponse {

    public SmsAsyncResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }

    private String theSmsShortPhone;
    private String theSmsText;

    public String getSmsShortPhone() {
        return theSmsShortPhone;
    }

    public void setSmsShortPhone(String aSmsShortPhone) {
        theSmsShortPhone = aSmsShortPhone;
    }

    public String getSmsText() {
        return theSmsText;
    }

    public void setSmsText(String aSmsText) {
        theSmsText = aSmsText;
    }
}
