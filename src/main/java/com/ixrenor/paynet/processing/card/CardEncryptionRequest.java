/*
 * Mutable holder of an order id, a card number and a CVV for IPaynetService.encryptCard.
 */
package com.ixrenor.paynet.processing.card;

public class CardEncryptionRequest {

    /**
     * Boxed, so it is null until set.
     */
    private Long theOrderId;
    private String theCardNumber;
    /**
     * A String, so a CVV such as "012" keeps its leading zero.
     */
    private String theCvv;

    public Long getOrderId() {
        return theOrderId;
    }

    public void setOrderId(Long aOrderId) {
        theOrderId = aOrderId;
    }

    public String getCardNumber() {
        return theCardNumber;
    }

    public void setCardNumber(String aCardNumber) {
        theCardNumber = aCardNumber;
    }

    public String getCvv() {
        return theCvv;
    }

    public void setCvv(String aCvv) {
        theCvv = aCvv;
    }
}
