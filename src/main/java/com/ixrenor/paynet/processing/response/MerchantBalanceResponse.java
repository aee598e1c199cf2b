/*
 * Gson mapping target for one merchant balance in a JSON reply: a balance name, a currency and an
 * amount.
 */
package com.ixrenor.paynet.processing.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One balance of a merchant, as the JSON reply lists them.
 */
public class MerchantBalanceResponse {

    /**
     * Each SerializedName fixes the JSON key. If a key in the reply differs, the matching field
     * stays null.
     */
    @SerializedName("balanceName")
    private String theBalanceName;
    @SerializedName("currency")
    private String theCurrency;
    /**
     * Gson reads the JSON number straight into a BigDecimal, so 10.05 stays 10.05 instead of
     * passing through a double.
     */
    @SerializedName("amount")
    private BigDecimal theAmount;

    public String getBalanceName() {
        return theBalanceName;
    }

    public void setBalanceName(String aBalanceName) {
        theBalanceName = aBalanceName;
    }

    public String getCurrency() {
        return theCurrency;
    }

    public void setCurrency(String aCurrency) {
        theCurrency = aCurrency;
    }

    public BigDecimal getAmount() {
        return theAmount;
    }

    public void setAmount(BigDecimal aAmount) {
        theAmount = aAmount;
    }
}
