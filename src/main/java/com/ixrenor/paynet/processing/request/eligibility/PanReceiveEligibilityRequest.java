/*
 * Receive eligibility request that names the receiving card by number or by card reference id. The
 * two fields are independent, and nothing here checks whether one, both or neither is set.
 */
package com.ixrenor.paynet.processing.request.eligibility;

import com.ixrenor.paynet.processing.request.AbstractRequest;

public class PanReceiveEligibilityRequest extends AbstractRequest {

    private String theReceivingCardNumber;
    /**
     * A Long rather than a long, so an unset reference id is null, not 0.
     */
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
