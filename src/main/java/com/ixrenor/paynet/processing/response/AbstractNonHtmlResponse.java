/*
 * Abstract base for status replies that carry values rather than a page. It stores the status,
 * error code and error message required by IHasStatusAndError, plus order ids and card and
 * customer details. The serial number given to the constructor goes up to AbstractResponse and
 * ties the reply to its request. Every other field is a plain mutable slot that stays null until
 * its setter runs.
 */
package com.ixrenor.paynet.processing.response;

import java.util.UUID;

/**
 * The order and outcome values of a status reply.
 */
public abstract class AbstractNonHtmlResponse extends AbstractResponse implements IHasStatusAndError {

    /**
     * This is the only constructor, so every subclass must pass the serial number of the request
     * it answers.
     */
    public AbstractNonHtmlResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }

    /**
     * The interface asks only for getStatus, so setStatus is an extra public method of this class.
     */
    private TransactionStatus theStatus;
    /**
     * An Integer rather than an int, so a reply whose error code was never set holds null instead
     * of 0.
     */
    private Integer theErrorCode;
    private String theErrorMessage;
    /**
     * The client order id is text, kept apart from the numeric order id in theOrderId.
     */
    private String theClientOrderId;
    private Long theOrderId;
    private String theTransactionExternalOrderId;
    private String theGateDescriptor;
    private String theCardType;
    /**
     * The bank bin is a String here, while CardInfoAsyncResponse keeps it as an int, so moving
     * values between the two needs a conversion.
     */
    private String theBankBin;
    /**
     * Held as a String, which keeps leading zeros: 0042 stays 0042, where an int would turn it
     * into 42.
     */
    private String theLastFourDigits;
    private String theCustomerPhone;
    private String theCardHolderName;

    @Override
    public TransactionStatus getStatus() {
        return theStatus;
    }

    public void setStatus(TransactionStatus aStatus) {
        theStatus = aStatus;
    }

    @Override
    public Integer getErrorCode() {
        return theErrorCode;
    }

    /**
     * setErrorCode belongs to the IHasStatusAndError contract, so code that knows only the
     * interface can overwrite the error code.
     */
    @Override
    public void setErrorCode(Integer aErrorCode) {
        theErrorCode = aErrorCode;
    }

    @Override
    public String getErrorMessage() {
        return theErrorMessage;
    }

    /**
     * Like setErrorCode, this setter is reachable through the interface.
     */
    @Override
    public void setErrorMessage(String aErrorMessage) {
        theErrorMessage = aErrorMessage;
    }

    public String getClientOrderId() {
        return theClientOrderId;
    }

    public void setClientOrderId(String aClientOrderId) {
        theClientOrderId = aClientOrderId;
    }

    public Long getOrderId() {
        return theOrderId;
    }

    public void setOrderId(Long aOrderId) {
        theOrderId = aOrderId;
    }

    public String getTransactionExternalOrderId() {
        return theTransactionExternalOrderId;
    }

    public void setTransactionExternalOrderId(String aTransactionExternalOrderId) {
        theTransactionExternalOrderId = aTransactionExternalOrderId;
    }

    public String getGateDescriptor() {
        return theGateDescriptor;
    }

    public void setGateDescriptor(String aGateDescriptor) {
        theGateDescriptor = aGateDescriptor;
    }

    public String getCardType() {
        return theCardType;
    }

    public void setCardType(String aCardType) {
        theCardType = aCardType;
    }

    public String getBankBin() {
        return theBankBin;
    }

    public void setBankBin(String aBankBin) {
        theBankBin = aBankBin;
    }

    public String getLastFourDigits() {
        return theLastFourDigits;
    }

    public void setLastFourDigits(String aLastFourDigits) {
        theLastFourDigits = aLastFourDigits;
    }

    public String getCustomerPhone() {
        return theCustomerPhone;
    }

    public void setCustomerPhone(String aCustomerPhone) {
        theCustomerPhone = aCustomerPhone;
    }

    public String getCardHolderName() {
        return theCardHolderName;
    }

    public void setCardHolderName(String aCardHolderName) {
        theCardHolderName = aCardHolderName;
    }
}
