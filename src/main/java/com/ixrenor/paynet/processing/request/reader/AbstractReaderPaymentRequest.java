/*
 * Base for card-reader payment requests, adding encrypted card data, a fallback flag and a mobile
 * reader id to the CVV2-capable payment request. Several inherited getters are overridden only to
 * delegate to the parent and attach new annotations. These declare control, the three redirect
 * URLs and cvv2 as not required, and set max bounds on the URLs and on cvv2. The sale and pre-auth
 * reader requests subclass it without changes.
 */
package com.ixrenor.paynet.processing.request.reader;

import com.ixrenor.paynet.processing.request.AbstractPaymentRequestWithCvv2;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

public abstract class AbstractReaderPaymentRequest extends AbstractPaymentRequestWithCvv2 {

    private String encryptedType;
    private String encryptedData;
    private Boolean fallbackMode;

    private Long mobileReaderId;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @ARequestParameter(name="fallback", required = false)
    public Boolean getFallbackMode() {
        return fallbackMode;
    }

    public void setFallbackMode(Boolean fallbackMode) {
        this.fallbackMode = fallbackMode;
    }

    @ARequestParameter(name="encrypted-type", required = true)
    public String getEncryptedType() {
        return encryptedType;
    }

    public void setEncryptedType(String encryptedType) {
        this.encryptedType = encryptedType;
    }

    @ARequestParameter(name="encrypted-data", required = true)
    public String getEncryptedData() {
        return encryptedData;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    @Override
    @ARequestParameter(name= "control", required = false)
    public String getControl() {
        return super.getControl();
    }

    @Override
    @ARequestParameter(name="redirect_url", max = 1024, required = false)
    public String getCustomerSuccessUrl() {
        return super.getCustomerSuccessUrl();
    }

    @Override
    @ARequestParameter(name="redirect_fail_url", required = false, max = 1024)
    public String getCustomerFailRedirectUrl() {
        return super.getCustomerFailRedirectUrl();
    }

    @Override
    @ARequestParameter(name="redirect_success_url", required = false, max = 1024)
    public String getCustomerSuccessRedirectUrl() {
        return super.getCustomerSuccessRedirectUrl();
    }

    /**
     * Delegates to the parent; the annotation makes cvv2 optional and bounds it by min 3 and max
     * 4.
     */
    @Override
    @ARequestParameter(name="cvv2", required = false, max = 4, min = 3)
    public String getCvv2() {
        return super.getCvv2();
    }

    /**
     * Carries no ARequestParameter annotation, unlike the other getters in this class.
     */
    public Long getMobileReaderId() {
        return mobileReaderId;
    }

    public void setMobileReaderId(Long mobileReaderId) {
        this.mobileReaderId = mobileReaderId;
    }
}
