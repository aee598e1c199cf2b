/*
 * Holds a payout as plain properties on top of AbstractRequestWithPreferredLanguage, without the
 * AbstractPaymentRequest fields. It carries the order and amount, the recipient's person and
 * address, several destination groups (bank account, EWallet, crypto wallet and card), and
 * identity and legal person documents. Each setter stores its argument as given and each getter
 * returns it, so every field is null until set, and nothing here checks which destination group is
 * filled. Several names differ from AbstractPaymentRequest: currencyCode for currency, firstName
 * and lastName with a capital N, and streetAddress for address1.
 */
package com.ixrenor.paynet.processing.request;

import java.math.BigDecimal;

public class PayoutRequest extends AbstractRequestWithPreferredLanguage {

    private String theOrderDescription;
    /**
     * A BigDecimal keeps the scale it is given: new BigDecimal("5.00") compares equal to 5 with
     * compareTo but not with equals. getAmount matches IHasAmount, and nothing here rounds the
     * value or checks its sign.
     */
    private BigDecimal theAmount;
    /**
     * Read through getCurrencyCode, so code written against AbstractPaymentRequest.getCurrency
     * does not apply to this class.
     */
    private String theCurrencyCode;
    private String theFirstName;
    private String theLastName;
    /**
     * The birthday is a String, as in AbstractPaymentRequest, so its format is whatever the caller
     * stores.
     */
    private String theBirthday;
    /**
     * getCountry, getState and setState match IHasCountry2AlphaCodeAndState, so a subclass that
     * declares that interface needs no new methods for it.
     */
    private String theCountry;
    private String theState;
    private String theCity;
    private String theZipCode;
    /**
     * One street address String, where AbstractPaymentRequest calls the same kind of value
     * address1.
     */
    private String theStreetAddress;
    private String thePhone;
    private String theEmail;
    private String theIpAddress;
    /**
     * Only the success URL is held; IHasReturnUrl's fail and success redirect URLs have no field
     * here.
     */
    private String theCustomerSuccessUrl;
    private String theMerchantData;
    /**
     * The destination purpose is free text, kept alongside the merchant data with no link between
     * the two.
     */
    private String theDestinationPurpose;
    /**
     * The bank destination fields, from routing number to the bank's street address, are
     * independent Strings. A partly filled set is stored as it is, and leading zeros in numbers
     * are kept.
     */
    private String theRoutingNumber;
    private String theAccountNumber;
    private String theAccountName;
    private String theBankName;
    private String theBankBranch;
    private String theBankCity;
    private String theBankArea;
    private String theBankProvince;
    private String theBankCode;
    private String theBankZipCode;
    private String theBankAddressStreet;
    /**
     * The EWallet type and wallet are two separate Strings; setting one does not fill the other.
     */
    private String theEWalletType;
    private String theEWalletWallet;
    /**
     * The crypto wallet address is one String with no format check here.
     */
    private String theCryptoWalletAddress;
    /**
     * Card fields: the expire month and year are Strings, so "07" keeps its leading zero. getCvv2,
     * getExpireMonth, getExpireYear and getCardPrintedName match IHasCardData, but the number is
     * read through getCreditCardNumber, not getCardNumber.
     */
    private String theCreditCardNumber;
    private String theExpireMonth;
    private String theExpireYear;
    private String theCardPrintedName;
    private String theCvv2;
    /**
     * The identity document has only an id and a number, with no series, issuer or issue date as
     * in the sender and receiver interfaces.
     */
    private String theIdentityDocumentId;
    private String theIdentityDocumentNumber;
    /**
     * The legal person's name, document number and document type are three independent Strings,
     * kept apart from the individual's name and documents above.
     */
    private String theLegalPersonName;
    private String theLegalPersonDocumentNumber;
    private String theLegalPersonDocumentType;

    public String getOrderDescription() {
        return theOrderDescription;
    }

    public void setOrderDescription(String aOrderDescription) {
        theOrderDescription = aOrderDescription;
    }

    public BigDecimal getAmount() {
        return theAmount;
    }

    /**
     * BigDecimal is immutable, so storing the caller's reference cannot let later code change the
     * stored amount.
     */
    public void setAmount(BigDecimal aAmount) {
        theAmount = aAmount;
    }

    public String getCurrencyCode() {
        return theCurrencyCode;
    }

    public void setCurrencyCode(String aCurrencyCode) {
        theCurrencyCode = aCurrencyCode;
    }

    public String getFirstName() {
        return theFirstName;
    }

    public void setFirstName(String aFirstName) {
        theFirstName = aFirstName;
    }

    public String getLastName() {
        return theLastName;
    }

    public void setLastName(String aLastName) {
        theLastName = aLastName;
    }

    public String getBirthday() {
        return theBirthday;
    }

    public void setBirthday(String aBirthday) {
        theBirthday = aBirthday;
    }

    public String getCountry() {
        return theCountry;
    }

    public void setCountry(String aCountry) {
        theCountry = aCountry;
    }

    public String getState() {
        return theState;
    }

    public void setState(String aState) {
        theState = aState;
    }

    public String getCity() {
        return theCity;
    }

    public void setCity(String aCity) {
        theCity = aCity;
    }

    public String getZipCode() {
        return theZipCode;
    }

    public void setZipCode(String aZipCode) {
        theZipCode = aZipCode;
    }

    public String getStreetAddress() {
        return theStreetAddress;
    }

    public void setStreetAddress(String aStreetAddress) {
        theStreetAddress = aStreetAddress;
    }

    public String getPhone() {
        return thePhone;
    }

    public void setPhone(String aPhone) {
        thePhone = aPhone;
    }

    public String getEmail() {
        return theEmail;
    }

    public void setEmail(String aEmail) {
        theEmail = aEmail;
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

    public String getAccountName() {
        return theAccountName;
    }

    public void setAccountName(String aAccountName) {
        theAccountName = aAccountName;
    }

    public String getBankName() {
        return theBankName;
    }

    public void setBankName(String aBankName) {
        theBankName = aBankName;
    }

    public String getBankBranch() {
        return theBankBranch;
    }

    public void setBankBranch(String aBankBranch) {
        theBankBranch = aBankBranch;
    }

    public String getBankCity() {
        return theBankCity;
    }

    public void setBankCity(String aBankCity) {
        theBankCity = aBankCity;
    }

    public String getBankArea() {
        return theBankArea;
    }

    public void setBankArea(String aBankArea) {
        theBankArea = aBankArea;
    }

    public String getBankProvince() {
        return theBankProvince;
    }

    public void setBankProvince(String aBankProvince) {
        theBankProvince = aBankProvince;
    }

    public String getBankCode() {
        return theBankCode;
    }

    public void setBankCode(String aBankCode) {
        theBankCode = aBankCode;
    }

    public String getBankZipCode() {
        return theBankZipCode;
    }

    public void setBankZipCode(String aBankZipCode) {
        theBankZipCode = aBankZipCode;
    }

    public String getBankAddressStreet() {
        return theBankAddressStreet;
    }

    public void setBankAddressStreet(String aBankAddressStreet) {
        theBankAddressStreet = aBankAddressStreet;
    }

    public String getEWalletType() {
        return theEWalletType;
    }

    public void setEWalletType(String aEWalletType) {
        theEWalletType = aEWalletType;
    }

    public String getEWalletWallet() {
        return theEWalletWallet;
    }

    public void setEWalletWallet(String aEWalletWallet) {
        theEWalletWallet = aEWalletWallet;
    }

    public String getCryptoWalletAddress() {
        return theCryptoWalletAddress;
    }

    public void setCryptoWalletAddress(String aCryptoWalletAddress) {
        theCryptoWalletAddress = aCryptoWalletAddress;
    }

    public String getCreditCardNumber() {
        return theCreditCardNumber;
    }

    public void setCreditCardNumber(String aCreditCardNumber) {
        theCreditCardNumber = aCreditCardNumber;
    }

    public String getExpireMonth() {
        return theExpireMonth;
    }

    public void setExpireMonth(String aExpireMonth) {
        theExpireMonth = aExpireMonth;
    }

    public String getExpireYear() {
        return theExpireYear;
    }

    public void setExpireYear(String aExpireYear) {
        theExpireYear = aExpireYear;
    }

    public String getCardPrintedName() {
        return theCardPrintedName;
    }

    public void setCardPrintedName(String aCardPrintedName) {
        theCardPrintedName = aCardPrintedName;
    }

    public String getCvv2() {
        return theCvv2;
    }

    public void setCvv2(String aCvv2) {
        theCvv2 = aCvv2;
    }

    public String getIdentityDocumentId() {
        return theIdentityDocumentId;
    }

    public void setIdentityDocumentId(String aIdentityDocumentId) {
        theIdentityDocumentId = aIdentityDocumentId;
    }

    public String getIdentityDocumentNumber() {
        return theIdentityDocumentNumber;
    }

    public void setIdentityDocumentNumber(String aIdentityDocumentNumber) {
        theIdentityDocumentNumber = aIdentityDocumentNumber;
    }

    public String getLegalPersonName() {
        return theLegalPersonName;
    }

    public void setLegalPersonName(String aLegalPersonName) {
        theLegalPersonName = aLegalPersonName;
    }

    public String getLegalPersonDocumentNumber() {
        return theLegalPersonDocumentNumber;
    }

    public void setLegalPersonDocumentNumber(String aLegalPersonDocumentNumber) {
        theLegalPersonDocumentNumber = aLegalPersonDocumentNumber;
    }

    public String getLegalPersonDocumentType() {
        return theLegalPersonDocumentType;
    }

    public void setLegalPersonDocumentType(String aLegalPersonDocumentType) {
        theLegalPersonDocumentType = aLegalPersonDocumentType;
    }
}
