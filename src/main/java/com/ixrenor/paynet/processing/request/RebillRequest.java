/*
 * Holds the inputs of a rebill: a login, an order description, an amount and currency, a stored
 * card reference with a CVV2, merchant data, an IP address, a success URL, an origin order id and
 * a destination purpose. Every field is a plain value behind a getter and setter with no checks,
 * so nulls and empty strings pass through unchanged.
 */
package com.ixrenor.paynet.processing.request;

import java.math.BigDecimal;

public class RebillRequest extends AbstractRequest {

    private String theLogin;
    private String theOrderDescription;
    /**
     * BigDecimal keeps the amount exact, but its scale is not fixed here: 10 and 10.00 are stored
     * with different scales and are unequal under equals.
     */
    private BigDecimal theAmount;
    /**
     * A free string; nothing here checks it or ties it to the amount.
     */
    private String theCurrency;
    /**
     * Kept as a String, not a number or a list; nothing in this class parses it.
     */
    private String theEnumerateAmounts;
    /**
     * Null means no card reference was given.
     */
    private Long theCardRefId;
    /**
     * Held as a String, so a leading zero as in "012" survives, which a numeric type would drop.
     */
    private String theCvv2;
    private String theMerchantData;
    private String theIpAddress;
    private String theCustomerSuccessUrl;
    /**
     * A boxed Long; null means no origin order is referenced.
     */
    private Long theOriginOrderId;
    private String theDestinationPurpose;

    public String getLogin() {
        return theLogin;
    }

    public void setLogin(String aLogin) {
        theLogin = aLogin;
    }

    public String getOrderDescription() {
        return theOrderDescription;
    }

    public void setOrderDescription(String aOrderDescription) {
        theOrderDescription = aOrderDescription;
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

    public String getEnumerateAmounts() {
        return theEnumerateAmounts;
    }

    public void setEnumerateAmounts(String aEnumerateAmounts) {
        theEnumerateAmounts = aEnumerateAmounts;
    }

    public Long getCardRefId() {
        return theCardRefId;
    }

    public void setCardRefId(Long aCardRefId) {
        theCardRefId = aCardRefId;
    }

    public String getCvv2() {
        return theCvv2;
    }

    public void setCvv2(String aCvv2) {
        theCvv2 = aCvv2;
    }

    public String getMerchantData() {
        return theMerchantData;
    }

    public void setMerchantData(String aMerchantData) {
        theMerchantData = aMerchantData;
    }

    public String getIpAddress() {
        return theIpAddress;
    }

    public void setIpAddress(String aIpAddress) {
        theIpAddress = aIpAddress;
    }

    public String getCustomerSuccessUrl() {
        return theCustomerSuccessUrl;
    }

    public void setCustomerSuccessUrl(String aCustomerSuccessUrl) {
        theCustomerSuccessUrl = aCustomerSuccessUrl;
    }

    public Long getOriginOrderId() {
        return theOriginOrderId;
    }

    public void setOriginOrderId(Long aOriginOrderId) {
        theOriginOrderId = aOriginOrderId;
    }

    public String getDestinationPurpose() {
        return theDestinationPurpose;
    }

    public void setDestinationPurpose(String aDestinationPurpose) {
        theDestinationPurpose = aDestinationPurpose;
    }
}
