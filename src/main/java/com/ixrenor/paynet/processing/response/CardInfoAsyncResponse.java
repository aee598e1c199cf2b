/*
 * Card information reply holding the printed name, bank bin, last four digits, expiry month and
 * year, and two result strings. It extends AbstractResponse directly rather than AsyncResponse, so
 * it carries no order ids.
 */
package com.ixrenor.paynet.processing.response;

import java.util.UUID;

public class CardInfoAsyncResponse extends AbstractResponse {

    public CardInfoAsyncResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }

    private String theCardPrintedName;
    /**
     * The bank bin is a primitive int, so an unset value reads 0 and a leading zero in the number
     * is lost. AbstractNonHtmlResponse keeps the bank bin as a String instead.
     */
    private int theBankBin;
    /**
     * The last four digits stay a String, so leading zeros such as 0007 are kept.
     */
    private String theLasFourDigits;
    /**
     * Expiry month and year are primitives, so a reply that never sets them reads 0, not null. No
     * range is checked.
     */
    private int theExpiredMonth;
    private int theExpiredYear;
    /**
     * Both result strings stay null until their setters are called.
     */
    private String theRSCResult;
    private String the3DResult;

    public String getCardPrintedName() {
        return theCardPrintedName;
    }

    public void setCardPrintedName(String aCardPrintedName) {
        theCardPrintedName = aCardPrintedName;
    }

    public int getBankBin() {
        return theBankBin;
    }

    public void setBankBin(int aBankBin) {
        theBankBin = aBankBin;
    }

    public String getLasFourDigits() {
        return theLasFourDigits;
    }

    public void setLasFourDigits(String aLasFourDigits) {
        theLasFourDigits = aLasFourDigits;
    }

    public int getExpiredMonth() {
        return theExpiredMonth;
    }

    public void setExpiredMonth(int aExpiredMonth) {
        theExpiredMonth = aExpiredMonth;
    }

    public int getExpiredYear() {
        return theExpiredYear;
    }

    public void setExpiredYear(int aExpiredYear) {
        theExpiredYear = aExpiredYear;
    }

    public String getRSCResult() {
        return theRSCResult;
    }

    public void setRSCResult(String aRSCResult) {
        theRSCResult = aRSCResult;
    }

    public String get3DResult() {
        return the3DResult;
    }

    public void set3DResult(String a3DResult) {
        the3DResult = a3DResult;
    }
}
