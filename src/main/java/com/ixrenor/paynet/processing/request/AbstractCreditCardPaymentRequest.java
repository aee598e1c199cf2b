/*
 * A plain mutable holder for the card fields a card payment sends, on top of the CVV2 request it
 * extends. Each getter returns exactly what its setter stored, with no checks, defaults or
 * copying.
 */
package com.ixrenor.paynet.processing.request;

/**
 * A payment with the card given by number, by a temporary card record or by a recurring payment id.
 */
public abstract class AbstractCreditCardPaymentRequest extends AbstractPaymentRequestWithCvv2 {

    /**
     * The card number is held as text, so its digits and any formatting are kept exactly as set.
     */
    private String theCreditCardNumber;
    /**
     * Month and year are strings, so a value such as "05" keeps its leading zero.
     */
    private String theExpireMonth;
    private String theExpireYear;
    private String theCardPrintedName;
    private String theBankPhone;
    private String theBankCode;
    private String thePaymentMethod;
    /**
     * The temporary card record id is a String while the recurring payment id is a Long; this
     * class does not require that only one card source is set.
     */
    private String theTemporaryCardRecordId;
    /**
     * A boxed Long, so null means no recurring payment id was given.
     */
    private Long theCardRecurringPaymentId;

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

    public String getBankPhone() {
        return theBankPhone;
    }

    public void setBankPhone(String aBankPhone) {
        theBankPhone = aBankPhone;
    }

    public String getBankCode() {
        return theBankCode;
    }

    public void setBankCode(String aBankCode) {
        theBankCode = aBankCode;
    }

    public String getPaymentMethod() {
        return thePaymentMethod;
    }

    public void setPaymentMethod(String aPaymentMethod) {
        thePaymentMethod = aPaymentMethod;
    }

    public String getTemporaryCardRecordId() {
        return theTemporaryCardRecordId;
    }

    public void setTemporaryCardRecordId(String aTemporaryCardRecordId) {
        theTemporaryCardRecordId = aTemporaryCardRecordId;
    }

    public Long getCardRecurringPaymentId() {
        return theCardRecurringPaymentId;
    }

    public void setCardRecurringPaymentId(Long aCardRecurringPaymentId) {
        theCardRecurringPaymentId = aCardRecurringPaymentId;
    }
}
