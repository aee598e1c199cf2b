/*
 * Send eligibility request that describes the sending card by number or reference id, with expiry
 * year, expiry month and printed name. PanSendReceiveEligibilityRequest extends this class, so a
 * field added here also reaches the combined request.
 */
package com.ixrenor.paynet.processing.request.eligibility;

import com.ixrenor.paynet.processing.request.AbstractRequest;

public class PanSendEligibilityRequest extends AbstractRequest {

    private String theSendingCardNumber;
    /**
     * Card number and reference id are separate fields, and nothing here makes one exclude the
     * other.
     */
    private Long theSendingCardRefId;
    /**
     * Expiry year and month are boxed Longs, so an unset value reads null rather than 0. No range
     * is checked, so a month of 13 is kept as given.
     */
    private Long theExpiryYear;
    private Long theExpiryMonth;
    private String theCardPrintedName;

    public String getSendingCardNumber() {
        return theSendingCardNumber;
    }

    public void setSendingCardNumber(String aSendingCardNumber) {
        theSendingCardNumber = aSendingCardNumber;
    }

    public Long getSendingCardRefId() {
        return theSendingCardRefId;
    }

    public void setSendingCardRefId(Long aSendingCardRefId) {
        theSendingCardRefId = aSendingCardRefId;
    }

    public Long getExpiryYear() {
        return theExpiryYear;
    }

    public void setExpiryYear(Long aExpiryYear) {
        theExpiryYear = aExpiryYear;
    }

    public Long getExpiryMonth() {
        return theExpiryMonth;
    }

    public void setExpiryMonth(Long aExpiryMonth) {
        theExpiryMonth = aExpiryMonth;
    }

    public String getCardPrintedName() {
        return theCardPrintedName;
    }

    public void setCardPrintedName(String aCardPrintedName) {
        theCardPrintedName = aCardPrintedName;
    }
}
