/*
 * Holds a bank wire transfer as plain properties on top of AbstractRequest: who pays, the
 * receiving account and how much, each field stored by its setter as given. It does not extend
 * AbstractPaymentRequest, so the customer, browser and return URL fields are absent, and its
 * email, phone, address and merchant data fields are its own. The amount and the VAT amount are
 * set separately and neither is computed from the other here: a caller that sets 100.00 and 20.00
 * gets exactly those two values back.
 */
package com.ixrenor.paynet.processing.request;

import java.math.BigDecimal;

public class BankWireTransferRequest extends AbstractRequest {

    /**
     * The full name and the three name parts are separate fields; setting the full name does not
     * fill the parts, and the reverse also holds.
     */
    private String thePayerFullName;
    private String thePayerFirstName;
    private String thePayerLastName;
    private String thePayerMiddleName;
    /**
     * The identity document is a single String, with no separate series or issuer as in the sender
     * and receiver interfaces.
     */
    private String thePayerIdentityDocument;
    /**
     * A single address String, unlike the split address fields of AbstractPaymentRequest.
     */
    private String theAddress;
    private String theEmail;
    private String thePhone;
    /**
     * Named requestIP here, where AbstractPaymentRequest uses ipAddress, so getRequestIP does not
     * match IHasBrowserInfo.getIpAddress.
     */
    private String theRequestIP;
    private String theMerchantData;
    /**
     * The receiving account fields, from account number to UIN, are plain Strings with no format
     * check here, so leading zeros and spaces are kept as given.
     */
    private String theAccountNumber;
    private String theBIC;
    private String theRecipientName;
    private String theINN;
    private String theUIN;
    private String theDetails;
    /**
     * A BigDecimal, like the amount, so its scale is kept exactly; it is set on its own.
     */
    private BigDecimal theVATAmount;
    /**
     * getAmount has the signature IHasAmount declares.
     */
    private BigDecimal theAmount;
    private String theCurrency;

    public String getPayerFullName() {
        return thePayerFullName;
    }

    public void setPayerFullName(String aPayerFullName) {
        thePayerFullName = aPayerFullName;
    }

    public String getPayerFirstName() {
        return thePayerFirstName;
    }

    public void setPayerFirstName(String aPayerFirstName) {
        thePayerFirstName = aPayerFirstName;
    }

    public String getPayerLastName() {
        return thePayerLastName;
    }

    public void setPayerLastName(String aPayerLastName) {
        thePayerLastName = aPayerLastName;
    }

    public String getPayerMiddleName() {
        return thePayerMiddleName;
    }

    public void setPayerMiddleName(String aPayerMiddleName) {
        thePayerMiddleName = aPayerMiddleName;
    }

    public String getPayerIdentityDocument() {
        return thePayerIdentityDocument;
    }

    public void setPayerIdentityDocument(String aPayerIdentityDocument) {
        thePayerIdentityDocument = aPayerIdentityDocument;
    }

    public String getAddress() {
        return theAddress;
    }

    public void setAddress(String aAddress) {
        theAddress = aAddress;
    }

    public String getEmail() {
        return theEmail;
    }

    public void setEmail(String aEmail) {
        theEmail = aEmail;
    }

    public String getPhone() {
        return thePhone;
    }

    public void setPhone(String aPhone) {
        thePhone = aPhone;
    }

    public String getRequestIP() {
        return theRequestIP;
    }

    public void setRequestIP(String aRequestIP) {
        theRequestIP = aRequestIP;
    }

    public String getMerchantData() {
        return theMerchantData;
    }

    public void setMerchantData(String aMerchantData) {
        theMerchantData = aMerchantData;
    }

    public String getAccountNumber() {
        return theAccountNumber;
    }

    public void setAccountNumber(String aAccountNumber) {
        theAccountNumber = aAccountNumber;
    }

    public String getBIC() {
        return theBIC;
    }

    public void setBIC(String aBIC) {
        theBIC = aBIC;
    }

    public String getRecipientName() {
        return theRecipientName;
    }

    public void setRecipientName(String aRecipientName) {
        theRecipientName = aRecipientName;
    }

    public String getINN() {
        return theINN;
    }

    public void setINN(String aINN) {
        theINN = aINN;
    }

    public String getUIN() {
        return theUIN;
    }

    public void setUIN(String aUIN) {
        theUIN = aUIN;
    }

    public String getDetails() {
        return theDetails;
    }

    public void setDetails(String aDetails) {
        theDetails = aDetails;
    }

    public BigDecimal getVATAmount() {
        return theVATAmount;
    }

    public void setVATAmount(BigDecimal aVATAmount) {
        theVATAmount = aVATAmount;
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
