/*
 * Adds one merchant form data string to TransferV4Request, stored and returned exactly as set,
 * null included.
 */
package com.ixrenor.paynet.processing.request;

public class TransferFormV4Request extends TransferV4Request {

    private String theMerchantFormData;

    public String getMerchantFormData() {
        return theMerchantFormData;
    }

    public void setMerchantFormData(String aMerchantFormData) {
        theMerchantFormData = aMerchantFormData;
    }
}
