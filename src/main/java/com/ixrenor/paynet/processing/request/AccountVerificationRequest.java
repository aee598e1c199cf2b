/*
 * Adds an account number (a String) and a card ref id (a Long) to
 * AbstractCreditCardPaymentRequest; both stay null unless set.
 */
package com.ixrenor.paynet.processing.request;

public class AccountVerificationRequest extends AbstractCreditCardPaymentRequest {

    private String theAccountNumber;
    private Long theCardRefId;

    public String getAccountNumber() {
        return theAccountNumber;
    }

    public void setAccountNumber(String aAccountNumber) {
        theAccountNumber = aAccountNumber;
    }

    public Long getCardRefId() {
        return theCardRefId;
    }

    public void setCardRefId(Long aCardRefId) {
        theCardRefId = aCardRefId;
    }
}
