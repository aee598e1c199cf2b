/*
 * Combined eligibility request that inherits the sending card fields from
 * PanSendEligibilityRequest. It adds the receiving card by number or reference id, repeating the
 * fields of PanReceiveEligibilityRequest because the two classes share no parent for them.
 */
package com.ixrenor.paynet.processing.request.eligibility;

public class PanSendReceiveEligibilityRequest extends PanSendEligibilityRequest {

    private String theReceivingCardNumber;
    private Long theReceivingCardRefId;

    public String getReceivingCardNumber() {
        return theReceivingCardNumber;
    }

    public void setReceivingCardNumber(String aReceivingCardNumber) {
        theReceivingCardNumber = aReceivingCardNumber;
    }

    public Long getReceivingCardRefId() {
        return theReceivingCardRefId;
    }

    public void setReceivingCardRefId(Long aReceivingCardRefId) {
        theReceivingCardRefId = aReceivingCardRefId;
    }
}
