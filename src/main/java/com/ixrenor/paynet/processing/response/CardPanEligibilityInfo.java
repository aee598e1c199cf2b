/*
 * Eligibility detail for one card: the verdict, plus issuer and brand data as strings. It is not
 * an AbstractResponse and has no serial number. PanEligibilityStatusResponse holds one instance
 * for the sending card and one for the receiving card. Every field is mutable and starts null.
 */
package com.ixrenor.paynet.processing.response;

/**
 * Whether one card may send or receive, with what its issuer and brands report.
 */
public class CardPanEligibilityInfo {

    /**
     * The verdict as a PanEligibility constant. If it is filled through PanEligibility.findByCode,
     * any code other than Y, N or U yields null, so a null here does not prove the reply left the
     * value out.
     */
    private PanEligibility theEligibility;
    private String theIca;
    private String theBankName;
    /**
     * Country and currency codes are raw strings, and no format or list is checked.
     */
    private String theCountryCode;
    private String theCurrencyCode;
    /**
     * Acceptance brand, product brand and the EFT brand each come as a code field and a name
     * field. Nothing keeps a code and its name in step.
     */
    private String theAcceptanceBrandCode;
    private String theAcceptanceBrandName;
    private String theProductBrandCode;
    private String theProductBrandName;
    /**
     * A String rather than a boolean, so whatever indicator value the reply carries is stored as
     * sent.
     */
    private String theVisaFastFunds;
    private String theEftBrandCode;
    private String theEftBrandName;

    public PanEligibility getEligibility() {
        return theEligibility;
    }

    public void setEligibility(PanEligibility aEligibility) {
        theEligibility = aEligibility;
    }

    public String getIca() {
        return theIca;
    }

    public void setIca(String aIca) {
        theIca = aIca;
    }

    public String getBankName() {
        return theBankName;
    }

    public void setBankName(String aBankName) {
        theBankName = aBankName;
    }

    public String getCountryCode() {
        return theCountryCode;
    }

    public void setCountryCode(String aCountryCode) {
        theCountryCode = aCountryCode;
    }

    public String getCurrencyCode() {
        return theCurrencyCode;
    }

    public void setCurrencyCode(String aCurrencyCode) {
        theCurrencyCode = aCurrencyCode;
    }

    public String getAcceptanceBrandCode() {
        return theAcceptanceBrandCode;
    }

    public void setAcceptanceBrandCode(String aAcceptanceBrandCode) {
        theAcceptanceBrandCode = aAcceptanceBrandCode;
    }

    public String getAcceptanceBrandName() {
        return theAcceptanceBrandName;
    }

    public void setAcceptanceBrandName(String aAcceptanceBrandName) {
        theAcceptanceBrandName = aAcceptanceBrandName;
    }

    public String getProductBrandCode() {
        return theProductBrandCode;
    }

    public void setProductBrandCode(String aProductBrandCode) {
        theProductBrandCode = aProductBrandCode;
    }

    public String getProductBrandName() {
        return theProductBrandName;
    }

    public void setProductBrandName(String aProductBrandName) {
        theProductBrandName = aProductBrandName;
    }

    public String getVisaFastFunds() {
        return theVisaFastFunds;
    }

    public void setVisaFastFunds(String aVisaFastFunds) {
        theVisaFastFunds = aVisaFastFunds;
    }

    public String getEftBrandCode() {
        return theEftBrandCode;
    }

    public void setEftBrandCode(String aEftBrandCode) {
        theEftBrandCode = aEftBrandCode;
    }

    public String getEftBrandName() {
        return theEftBrandName;
    }

    public void setEftBrandName(String aEftBrandName) {
        theEftBrandName = aEftBrandName;
    }
}
