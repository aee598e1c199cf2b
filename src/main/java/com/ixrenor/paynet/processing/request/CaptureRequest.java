/*
 * Names an existing order through AbstractOrderRequest and adds an amount and a currency for it;
 * both stay null unless set.
 */
package com.ixrenor.paynet.processing.request;

import java.math.BigDecimal;

public class CaptureRequest extends AbstractOrderRequest {

    private BigDecimal theAmount;
    private String theCurrency;

    public BigDecimal getAmount() {
        return theAmount;
    }

    public void setAmount(BigDecimal aAmount) {
        theAmount = aAmount;
    }

    public String getCurrency() {
        return theCurrency;
    }

    public void setCurrency(String aCurrency) {
        theCurrency = aCurrency;
    }
}
