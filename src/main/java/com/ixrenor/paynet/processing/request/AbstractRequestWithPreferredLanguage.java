/*
 * Adds five customer fields to AbstractRequest, each a plain getter and setter that stores its
 * argument without checks. AbstractPaymentRequest and PayoutRequest both extend it, so payment and
 * payout requests both carry these values.
 */
package com.ixrenor.paynet.processing.request;

/**
 * A request made for a customer: the language the customer prefers, how the merchant knows the
 * customer, and the online cheque (fiscal receipt) data of the order.
 */
public abstract class AbstractRequestWithPreferredLanguage extends AbstractRequest {

    private String thePreferredLanguage;
    /**
     * The customer id is a Long, while the merchant's own customer identifier is a separate
     * String; setting one does not fill the other.
     */
    private Long theCustomerId;
    private String theCustomerLevel;
    private String theMerchantCustomerIdentifier;
    /**
     * The online cheque is a single String; nothing here builds or parses any structure inside it.
     */
    private String theOnlineCheque;

    public String getPreferredLanguage() {
        return thePreferredLanguage;
    }

    public void setPreferredLanguage(String aPreferredLanguage) {
        thePreferredLanguage = aPreferredLanguage;
    }

    public Long getCustomerId() {
        return theCustomerId;
    }

    public void setCustomerId(Long aCustomerId) {
        theCustomerId = aCustomerId;
    }

    public String getCustomerLevel() {
        return theCustomerLevel;
    }

    public void setCustomerLevel(String aCustomerLevel) {
        theCustomerLevel = aCustomerLevel;
    }

    public String getMerchantCustomerIdentifier() {
        return theMerchantCustomerIdentifier;
    }

    public void setMerchantCustomerIdentifier(String aMerchantCustomerIdentifier) {
        theMerchantCustomerIdentifier = aMerchantCustomerIdentifier;
    }

    public String getOnlineCheque() {
        return theOnlineCheque;
    }

    public void setOnlineCheque(String aOnlineCheque) {
        theOnlineCheque = aOnlineCheque;
    }
}
