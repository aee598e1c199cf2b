/*
 * Mutable holder for a withdrawal request: amount, currency, order description, client IP address,
 * phone, merchant data and destination purpose. Each value is set and read through a plain getter
 * and setter pair, and nothing here checks or links the values.
 */
package com.ixrenor.paynet.processing.request;

import java.math.BigDecimal;

public class WithdrawalSbpV4Request extends AbstractRequest {

    /**
     * BigDecimal keeps the amount as an exact decimal, so 0.10 stays 0.10 instead of being rounded
     * as a double would round it. The field is null until setAmount is called.
     */
    private BigDecimal theAmount;
    /**
     * Currency is a free string. Nothing here checks it against a code list or against the amount.
     */
    private String theCurrency;
    private String theOrderDescription;
    private String theIpAddress;
    private String thePhone;
    private String theMerchantData;
    private String theDestinationPurpose;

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

    public String getOrderDescription() {
        return theOrderDescription;
    }

    public void setOrderDescription(String aOrderDescription) {
        theOrderDescription = aOrderDescription;
    }

    public String getIpAddress() {
        return theIpAddress;
    }

    public void setIpAddress(String aIpAddress) {
        theIpAddress = aIpAddress;
    }

    public String getPhone() {
        return thePhone;
    }

    public void setPhone(String aPhone) {
        thePhone = aPhone;
    }

    public String getMerchantData() {
        return theMerchantData;
    }

    public void setMerchantData(String aMerchantData) {
        theMerchantData = aMerchantData;
    }

    public String getDestinationPurpose() {
        return theDestinationPurpose;
    }

    public void setDestinationPurpose(String aDestinationPurpose) {
        theDestinationPurpose = aDestinationPurpose;
    }
}
