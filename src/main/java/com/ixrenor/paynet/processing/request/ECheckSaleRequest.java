/*
 * Adds bank account and check details to the payment fields of AbstractPaymentRequest, each stored
 * by its setter as given.
 */
package com.ixrenor.paynet.processing.request;

import java.util.Date;

public class ECheckSaleRequest extends AbstractPaymentRequest {

    /**
     * Routing and account numbers are Strings, so a value that starts with 0 keeps its leading
     * zero.
     */
    private String theRoutingNumber;
    private String theAccountNumber;
    private String theBankName;
    /**
     * Account type and holder type are free text; no fixed set of values is enforced here.
     */
    private String theAccountType;
    private String theAccountHolderType;
    /**
     * java.util.Date is mutable, and the setter keeps the caller's object, not a copy. Changing
     * that Date afterwards therefore changes this request, and getCheckDate returns the same
     * object.
     */
    private Date theCheckDate;
    private String theCheckNumber;

    public String getRoutingNumber() {
        return theRoutingNumber;
    }

    public void setRoutingNumber(String aRoutingNumber) {
        theRoutingNumber = aRoutingNumber;
    }

    public String getAccountNumber() {
        return theAccountNumber;
    }

    public void setAccountNumber(String aAccountNumber) {
        theAccountNumber = aAccountNumber;
    }

    public String getBankName() {
        return theBankName;
    }

    public void setBankName(String aBankName) {
        theBankName = aBankName;
    }

    public String getAccountType() {
        return theAccountType;
    }

    public void setAccountType(String aAccountType) {
        theAccountType = aAccountType;
    }

    public String getAccountHolderType() {
        return theAccountHolderType;
    }

    public void setAccountHolderType(String aAccountHolderType) {
        theAccountHolderType = aAccountHolderType;
    }

    public Date getCheckDate() {
        return theCheckDate;
    }

    public void setCheckDate(Date aCheckDate) {
        theCheckDate = aCheckDate;
    }

    public String getCheckNumber() {
        return theCheckNumber;
    }

    public void setCheckNumber(String aCheckNumber) {
        theCheckNumber = aCheckNumber;
    }
}
