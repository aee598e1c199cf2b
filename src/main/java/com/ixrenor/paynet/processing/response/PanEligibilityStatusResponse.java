/*
 * Reply to an eligibility status lookup. It extends AsyncResponse, so it also carries the merchant
 * and gateway order ids, and it implements IHasStatusAndError with its own status, error code and
 * message. The sending card and receiving card results are held as two CardPanEligibilityInfo
 * objects, either of which stays null until set.
 */
package com.ixrenor.paynet.processing.response;

import java.util.UUID;

public class PanEligibilityStatusResponse extends AsyncResponse implements IHasStatusAndError {

    public PanEligibilityStatusResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }

    private TransactionStatus theStatus;
    /**
     * An Integer, so a reply whose error code was never set holds null rather than 0.
     */
    private Integer theErrorCode;
    private String theErrorMessage;
    /**
     * The order stage is a raw string, separate from the typed status.
     */
    private String theOrderStage;
    private String theTransactionExternalOrderId;
    /**
     * Both sides use the same CardPanEligibilityInfo type. The setters store the given object
     * itself, so later changes to that object show through this reply.
     */
    private CardPanEligibilityInfo theSendingEligibility;
    private CardPanEligibilityInfo theReceivingEligibility;

    @Override
    public TransactionStatus getStatus() {
        return theStatus;
    }

    /**
     * setStatus is not part of IHasStatusAndError, so code that knows only the interface cannot
     * change the status.
     */
    public void setStatus(TransactionStatus aStatus) {
        theStatus = aStatus;
    }

    @Override
    public Integer getErrorCode() {
        return theErrorCode;
    }

    /**
     * Reachable through IHasStatusAndError, so interface-only code can overwrite the error code.
     */
    @Override
    public void setErrorCode(Integer aErrorCode) {
        theErrorCode = aErrorCode;
    }

    @Override
    public String getErrorMessage() {
        return theErrorMessage;
    }

    @Override
    public void setErrorMessage(String aErrorMessage) {
        theErrorMessage = aErrorMessage;
    }

    public String getOrderStage() {
        return theOrderStage;
    }

    public void setOrderStage(String aOrderStage) {
        theOrderStage = aOrderStage;
    }

    public String getTransactionExternalOrderId() {
        return theTransactionExternalOrderId;
    }

    public void setTransactionExternalOrderId(String aTransactionExternalOrderId) {
        theTransactionExternalOrderId = aTransactionExternalOrderId;
    }

    public CardPanEligibilityInfo getSendingEligibility() {
        return theSendingEligibility;
    }

    public void setSendingEligibility(CardPanEligibilityInfo aSendingEligibility) {
        theSendingEligibility = aSendingEligibility;
    }

    public CardPanEligibilityInfo getReceivingEligibility() {
        return theReceivingEligibility;
    }

    public void setReceivingEligibility(CardPanEligibilityInfo aReceivingEligibility) {
        theReceivingEligibility = aReceivingEligibility;
    }
}
