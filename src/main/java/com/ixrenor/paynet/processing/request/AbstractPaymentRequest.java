/*
 * Holds everything a payment request states about the order, the customer and the customer's
 * browser, on top of the merchant, callback and language values inherited from
 * AbstractRequestWithPreferredLanguage and AbstractRequest. Each getter returns its field
 * unchanged and each setter stores its argument as given, with no check, conversion or copy, so
 * every field is null until set. Its public getters already have the signatures that
 * IHasBrowserInfo, IHasReturnUrl, IHasAmount, IHasVTLogin and IHasCountry2AlphaCodeAndState
 * declare, so a subclass can declare those interfaces without adding methods.
 */
package com.ixrenor.paynet.processing.request;

import java.math.BigDecimal;

/**
 * The order, customer and browser fields shared by payment requests.
 */
public abstract class AbstractPaymentRequest extends AbstractRequestWithPreferredLanguage {

    private String theOrderDescription;
    /**
     * A BigDecimal keeps the exact digits and scale the caller gives: new BigDecimal("10.50")
     * keeps scale 2, so it is not equals() to 10.5, although compareTo returns 0. Nothing here
     * rounds the amount or checks its sign. getAmount has the exact signature IHasAmount asks for.
     */
    private BigDecimal theAmount;
    /**
     * The currency is free text; this class does not compare it against any list of codes.
     */
    private String theCurrency;
    /**
     * The accessors use a lower-case n (getFirstname, getLastname), while PayoutRequest uses
     * getFirstName and getLastName, so code that moves names between the two types must map them
     * by hand.
     */
    private String theFirstname;
    private String theLastname;
    private String theMiddleName;
    /**
     * The birthday is a String, not a Date, so its format is whatever the caller stores; nothing
     * here parses it.
     */
    private String theBirthday;
    private String theSsn;
    /**
     * The postal address has a single address line. getCountry, getState and setState match
     * IHasCountry2AlphaCodeAndState, so code that holds only that interface can still replace the
     * state value on this object.
     */
    private String theAddress1;
    private String theCity;
    private String theState;
    private String theZipCode;
    private String theCountry;
    /**
     * Phone and cell phone are independent fields; setting one leaves the other null.
     */
    private String thePhone;
    private String theCellPhone;
    private String theEmail;
    /**
     * Also read through IHasBrowserInfo.getIpAddress, the only getter in that interface without
     * the Customer prefix.
     */
    private String theIpAddress;
    /**
     * Merchant data is opaque text to this class; nothing here reads or splits it.
     */
    private String theMerchantData;
    private String theSiteUrl;
    private String theDestinationPurpose;
    /**
     * A Long, unlike the String client order id from AbstractRequest, so it can hold only a
     * numeric id or null.
     */
    private Long theOriginOrderId;
    /**
     * These three URLs are the values IHasReturnUrl reads; each one is set separately, and a
     * missing one stays null.
     */
    private String theCustomerSuccessUrl;
    private String theCustomerFailRedirectUrl;
    private String theCustomerSuccessRedirectUrl;
    private String theCustomerLocalTime;
    /**
     * The screen size is one String, while the screen height and width are separate Integers, so
     * the same screen can be given in either form and nothing here keeps the two in step.
     */
    private String theCustomerScreenSize;
    private String theCustomerUserAgent;
    private String theCustomerAcceptLanguage;
    private String theCustomerAccept;
    private String theCustomerCSID;
    /**
     * These three are Boolean wrappers, not boolean, so an unset flag is null rather than false.
     */
    private Boolean theCustomerBrowserInfo;
    private Boolean theCustomerJavaEnabled;
    private Boolean theCustomerJavascriptEnabled;
    /**
     * These four are Integer wrappers for the same reason: an unset value is null, not 0. Only
     * whole numbers fit, including the time zone.
     */
    private Integer theCustomerColorDepth;
    private Integer theCustomerScreenHeight;
    private Integer theCustomerScreenWidth;
    private Integer theCustomerTimeZone;
    /**
     * This is the only IHasTdsAReqParameters value this class holds. That interface's
     * getTdsChallengeWindowSize has no field here, so a subclass that declares the interface must
     * add it.
     */
    private String theTdsAReqNotificationUrl;
    /**
     * Read through IHasVTLogin; like every field here, it stays null unless set.
     */
    private String theVTLogin;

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
     * BigDecimal is immutable, so keeping the caller's reference means later code cannot change
     * the stored amount through it.
     */
    public void setAmount(BigDecimal aAmount) {
        theAmount = aAmount;
    }

    public String getCurrency() {
        return theCurrency;
    }

    public void setCurrency(String aCurrency) {
        theCurrency = aCurrency;
    }

    public String getFirstname() {
        return theFirstname;
    }

    public void setFirstname(String aFirstname) {
        theFirstname = aFirstname;
    }

    public String getLastname() {
        return theLastname;
    }

    public void setLastname(String aLastname) {
        theLastname = aLastname;
    }

    public String getMiddleName() {
        return theMiddleName;
    }

    public void setMiddleName(String aMiddleName) {
        theMiddleName = aMiddleName;
    }

    public String getBirthday() {
        return theBirthday;
    }

    public void setBirthday(String aBirthday) {
        theBirthday = aBirthday;
    }

    public String getSsn() {
        return theSsn;
    }

    public void setSsn(String aSsn) {
        theSsn = aSsn;
    }

    public String getAddress1() {
        return theAddress1;
    }

    public void setAddress1(String aAddress1) {
        theAddress1 = aAddress1;
    }

    public String getCity() {
        return theCity;
    }

    public void setCity(String aCity) {
        theCity = aCity;
    }

    public String getState() {
        return theState;
    }

    public void setState(String aState) {
        theState = aState;
    }

    public String getZipCode() {
        return theZipCode;
    }

    public void setZipCode(String aZipCode) {
        theZipCode = aZipCode;
    }

    public String getCountry() {
        return theCountry;
    }

    public void setCountry(String aCountry) {
        theCountry = aCountry;
    }

    public String getPhone() {
        return thePhone;
    }

    public void setPhone(String aPhone) {
        thePhone = aPhone;
    }

    public String getCellPhone() {
        return theCellPhone;
    }

    public void setCellPhone(String aCellPhone) {
        theCellPhone = aCellPhone;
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

    public String getMerchantData() {
        return theMerchantData;
    }

    public void setMerchantData(String aMerchantData) {
        theMerchantData = aMerchantData;
    }

    public String getSiteUrl() {
        return theSiteUrl;
    }

    public void setSiteUrl(String aSiteUrl) {
        theSiteUrl = aSiteUrl;
    }

    public String getDestinationPurpose() {
        return theDestinationPurpose;
    }

    public void setDestinationPurpose(String aDestinationPurpose) {
        theDestinationPurpose = aDestinationPurpose;
    }

    public Long getOriginOrderId() {
        return theOriginOrderId;
    }

    public void setOriginOrderId(Long aOriginOrderId) {
        theOriginOrderId = aOriginOrderId;
    }

    public String getCustomerSuccessUrl() {
        return theCustomerSuccessUrl;
    }

    public void setCustomerSuccessUrl(String aCustomerSuccessUrl) {
        theCustomerSuccessUrl = aCustomerSuccessUrl;
    }

    public String getCustomerFailRedirectUrl() {
        return theCustomerFailRedirectUrl;
    }

    public void setCustomerFailRedirectUrl(String aCustomerFailRedirectUrl) {
        theCustomerFailRedirectUrl = aCustomerFailRedirectUrl;
    }

    public String getCustomerSuccessRedirectUrl() {
        return theCustomerSuccessRedirectUrl;
    }

    public void setCustomerSuccessRedirectUrl(String aCustomerSuccessRedirectUrl) {
        theCustomerSuccessRedirectUrl = aCustomerSuccessRedirectUrl;
    }

    public String getCustomerLocalTime() {
        return theCustomerLocalTime;
    }

    public void setCustomerLocalTime(String aCustomerLocalTime) {
        theCustomerLocalTime = aCustomerLocalTime;
    }

    public String getCustomerScreenSize() {
        return theCustomerScreenSize;
    }

    public void setCustomerScreenSize(String aCustomerScreenSize) {
        theCustomerScreenSize = aCustomerScreenSize;
    }

    public String getCustomerUserAgent() {
        return theCustomerUserAgent;
    }

    public void setCustomerUserAgent(String aCustomerUserAgent) {
        theCustomerUserAgent = aCustomerUserAgent;
    }

    public String getCustomerAcceptLanguage() {
        return theCustomerAcceptLanguage;
    }

    public void setCustomerAcceptLanguage(String aCustomerAcceptLanguage) {
        theCustomerAcceptLanguage = aCustomerAcceptLanguage;
    }

    public String getCustomerAccept() {
        return theCustomerAccept;
    }

    public void setCustomerAccept(String aCustomerAccept) {
        theCustomerAccept = aCustomerAccept;
    }

    public String getCustomerCSID() {
        return theCustomerCSID;
    }

    public void setCustomerCSID(String aCustomerCSID) {
        theCustomerCSID = aCustomerCSID;
    }

    public Boolean getCustomerBrowserInfo() {
        return theCustomerBrowserInfo;
    }

    public void setCustomerBrowserInfo(Boolean aCustomerBrowserInfo) {
        theCustomerBrowserInfo = aCustomerBrowserInfo;
    }

    public Boolean getCustomerJavaEnabled() {
        return theCustomerJavaEnabled;
    }

    public void setCustomerJavaEnabled(Boolean aCustomerJavaEnabled) {
        theCustomerJavaEnabled = aCustomerJavaEnabled;
    }

    public Boolean getCustomerJavascriptEnabled() {
        return theCustomerJavascriptEnabled;
    }

    public void setCustomerJavascriptEnabled(Boolean aCustomerJavascriptEnabled) {
        theCustomerJavascriptEnabled = aCustomerJavascriptEnabled;
    }

    public Integer getCustomerColorDepth() {
        return theCustomerColorDepth;
    }

    public void setCustomerColorDepth(Integer aCustomerColorDepth) {
        theCustomerColorDepth = aCustomerColorDepth;
    }

    public Integer getCustomerScreenHeight() {
        return theCustomerScreenHeight;
    }

    public void setCustomerScreenHeight(Integer aCustomerScreenHeight) {
        theCustomerScreenHeight = aCustomerScreenHeight;
    }

    public Integer getCustomerScreenWidth() {
        return theCustomerScreenWidth;
    }

    public void setCustomerScreenWidth(Integer aCustomerScreenWidth) {
        theCustomerScreenWidth = aCustomerScreenWidth;
    }

    public Integer getCustomerTimeZone() {
        return theCustomerTimeZone;
    }

    public void setCustomerTimeZone(Integer aCustomerTimeZone) {
        theCustomerTimeZone = aCustomerTimeZone;
    }

    public String getTdsAReqNotificationUrl() {
        return theTdsAReqNotificationUrl;
    }

    public void setTdsAReqNotificationUrl(String aTdsAReqNotificationUrl) {
        theTdsAReqNotificationUrl = aTdsAReqNotificationUrl;
    }

    public String getVTLogin() {
        return theVTLogin;
    }

    public void setVTLogin(String aVTLogin) {
        theVTLogin = aVTLogin;
    }
}
