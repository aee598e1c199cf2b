/*
 * Adds a single cvv2 String; its getter matches IHasCardData.getCvv2.
 */
package com.ixrenor.paynet.processing.request;

public abstract class AbstractPaymentRequestWithCvv2 extends AbstractPaymentRequest {

    private String theCvv2;

    public String getCvv2() {
        return theCvv2;
    }

    public void setCvv2(String aCvv2) {
        theCvv2 = aCvv2;
    }
}
