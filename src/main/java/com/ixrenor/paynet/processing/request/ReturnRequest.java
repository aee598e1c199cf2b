/*
 * Adds a free-text comment, an amount and a currency to the order data from AbstractOrderRequest,
 * each stored unchecked.
 */
package com.ixrenor.paynet.processing.request;

import java.math.BigDecimal;

public class ReturnRequest extends AbstractOrderRequest {

    private String theComment;
    /**
     * Null is allowed; nothing here compares it with any other amount or with the currency field.
     */
    private BigDecimal theAmount;
    private String theCurrency;

    public String getComment() {
        return theComment;
    }

    public void setComment(String aComment) {
        theComment = aComment;
    }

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
