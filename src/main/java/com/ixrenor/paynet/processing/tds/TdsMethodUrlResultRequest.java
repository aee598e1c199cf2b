/*
 * Plain holder for the result of the 3-D Secure method URL step and the customer's browser
 * details, with no logic of its own. The client turns its getters into form parameters. The tests
 * show the transaction id sent as "threeDSServerTransID", a false Java flag sent as the text
 * "false", and the inherited client order id sent as "client-order-id". All of these go to the 3ds
 * v1 method URL upload path.
 */
package com.ixrenor.paynet.processing.tds;

import com.ixrenor.paynet.processing.request.AbstractOrderRequest;

/**
 * The result of the 3-D Secure method URL step, with the customer's browser data.
 */
public class TdsMethodUrlResultRequest extends AbstractOrderRequest implements TdsRequest {

    /**
     * Sent under this camel-case key as it stands, unlike the hyphenated client-order-id that goes
     * out in the same request.
     */
    private String theThreeDSServerTransID;
    private String theThreeDSCompInd;
    private String theNotificationUrl;
    private String theChallengeWindowSize;
    private String theBrowserAcceptHeader;
    private String theBrowserIP;
    private String theBrowserLanguage;
    private String theBrowserUserAgent;
    /**
     * The Boolean flags are boxed, so a flag never set stays null and can be told apart from
     * false; a false that was set still goes out as "false".
     */
    private Boolean theBrowserJavaEnabled;
    private Boolean theBrowserJavascriptEnabled;
    /**
     * The whole-number browser values are also boxed, so a value that was never read stays null
     * rather than turning into zero.
     */
    private Integer theBrowserColorDepth;
    private Integer theBrowserScreenHeight;
    private Integer theBrowserScreenWidth;
    /**
     * The class only stores the time zone value; it does not check its unit or range.
     */
    private Integer theBrowserTZ;

    public String getThreeDSServerTransID() {
        return theThreeDSServerTransID;
    }

    public void setThreeDSServerTransID(String aThreeDSServerTransID) {
        theThreeDSServerTransID = aThreeDSServerTransID;
    }

    public String getThreeDSCompInd() {
        return theThreeDSCompInd;
    }

    public void setThreeDSCompInd(String aThreeDSCompInd) {
        theThreeDSCompInd = aThreeDSCompInd;
    }

    public String getNotificationUrl() {
        return theNotificationUrl;
    }

    public void setNotificationUrl(String aNotificationUrl) {
        theNotificationUrl = aNotificationUrl;
    }

    public String getChallengeWindowSize() {
        return theChallengeWindowSize;
    }

    public void setChallengeWindowSize(String aChallengeWindowSize) {
        theChallengeWindowSize = aChallengeWindowSize;
    }

    public String getBrowserAcceptHeader() {
        return theBrowserAcceptHeader;
    }

    public void setBrowserAcceptHeader(String aBrowserAcceptHeader) {
        theBrowserAcceptHeader = aBrowserAcceptHeader;
    }

    public String getBrowserIP() {
        return theBrowserIP;
    }

    public void setBrowserIP(String aBrowserIP) {
        theBrowserIP = aBrowserIP;
    }

    public String getBrowserLanguage() {
        return theBrowserLanguage;
    }

    public void setBrowserLanguage(String aBrowserLanguage) {
        theBrowserLanguage = aBrowserLanguage;
    }

    public String getBrowserUserAgent() {
        return theBrowserUserAgent;
    }

    public void setBrowserUserAgent(String aBrowserUserAgent) {
        theBrowserUserAgent = aBrowserUserAgent;
    }

    public Boolean getBrowserJavaEnabled() {
        return theBrowserJavaEnabled;
    }

    public void setBrowserJavaEnabled(Boolean aBrowserJavaEnabled) {
        theBrowserJavaEnabled = aBrowserJavaEnabled;
    }

    public Boolean getBrowserJavascriptEnabled() {
        return theBrowserJavascriptEnabled;
    }

    public void setBrowserJavascriptEnabled(Boolean aBrowserJavascriptEnabled) {
        theBrowserJavascriptEnabled = aBrowserJavascriptEnabled;
    }

    public Integer getBrowserColorDepth() {
        return theBrowserColorDepth;
    }

    public void setBrowserColorDepth(Integer aBrowserColorDepth) {
        theBrowserColorDepth = aBrowserColorDepth;
    }

    public Integer getBrowserScreenHeight() {
        return theBrowserScreenHeight;
    }

    public void setBrowserScreenHeight(Integer aBrowserScreenHeight) {
        theBrowserScreenHeight = aBrowserScreenHeight;
    }

    public Integer getBrowserScreenWidth() {
        return theBrowserScreenWidth;
    }

    public void setBrowserScreenWidth(Integer aBrowserScreenWidth) {
        theBrowserScreenWidth = aBrowserScreenWidth;
    }

    public Integer getBrowserTZ() {
        return theBrowserTZ;
    }

    public void setBrowserTZ(Integer aBrowserTZ) {
        theBrowserTZ = aBrowserTZ;
    }
}
