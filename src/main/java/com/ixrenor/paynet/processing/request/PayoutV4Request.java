/*
 * Holds the data of a payout request: a card recurring payment id plus a full set of receiver
 * personal details, on top of what PayoutRequest holds. Each value sits in a plain field behind a
 * getter and setter pair, with no checks, conversion or defaulting. Whatever a caller sets, null
 * and empty strings included, is exactly what a later reader gets. Setters may be called in any
 * order and any number of times, and the last call wins. The getters marked @Override match
 * methods declared by a supertype, so their names and return types are fixed there, and renaming
 * one breaks compilation.
 */
package com.ixrenor.paynet.processing.request;

import java.util.Date;

public class PayoutV4Request extends PayoutRequest implements IHasReceiverPersonalData {

    /**
     * A boxed Long, so null stands for no recurring payment id; nothing in the class fills it in
     * or checks that the id exists.
     */
    private Long theCardRecurringPaymentId;
    private String theReceiverFirstName;
    private String theReceiverLastName;
    private String theReceiverMiddleName;
    /**
     * Kept as free text rather than a date, so its format is whatever the caller supplied and
     * nothing here parses it; the identity document issue date, by contrast, is a Date.
     */
    private String theReceiverBirthday;
    private String theReceiverBirthPlace;
    /**
     * The address parts from city to area are separate strings with no link enforced between them;
     * a country code, for instance, is kept exactly as given, in any case or length.
     */
    private String theReceiverCity;
    private String theReceiverCitizenship;
    private String theReceiverCountryCode;
    private String theReceiverStateCode;
    private String theReceiverStreetAddress;
    /**
     * Phone and email are stored as raw strings; no format check, trimming or normalising happens
     * on set or get.
     */
    private String theReceiverPhone;
    private String theReceiverEmail;
    private String theReceiverZipCode;
    private String theReceiverRegion;
    private String theReceiverArea;
    /**
     * A boxed Boolean with three states: true, false and null, where null means residency was not
     * given. Unboxing it into a boolean while it is null throws a NullPointerException.
     */
    private Boolean theReceiverResident;
    /**
     * The identity document fields from here to the issue date are independent values; the class
     * does not require them to be set together or to agree with each other.
     */
    private String theReceiverIdentityDocumentId;
    private String theReceiverIdentityDocumentSeries;
    private String theReceiverIdentityDocumentNumber;
    private String theReceiverIdentityDocumentIssuerName;
    private String theReceiverIdentityDocumentIssuerDepartmentCode;
    /**
     * A mutable java.util.Date held by reference, so this object and whoever passed it in share
     * the same instance.
     */
    private Date theReceiverIdentityDocumentIssueDate;

    public Long getCardRecurringPaymentId() {
        return theCardRecurringPaymentId;
    }

    /**
     * Accepts null, which clears a previously set id.
     */
    public void setCardRecurringPaymentId(Long aCardRecurringPaymentId) {
        theCardRecurringPaymentId = aCardRecurringPaymentId;
    }

    @Override
    public String getReceiverFirstName() {
        return theReceiverFirstName;
    }

    public void setReceiverFirstName(String aReceiverFirstName) {
        theReceiverFirstName = aReceiverFirstName;
    }

    @Override
    public String getReceiverLastName() {
        return theReceiverLastName;
    }

    public void setReceiverLastName(String aReceiverLastName) {
        theReceiverLastName = aReceiverLastName;
    }

    @Override
    public String getReceiverMiddleName() {
        return theReceiverMiddleName;
    }

    public void setReceiverMiddleName(String aReceiverMiddleName) {
        theReceiverMiddleName = aReceiverMiddleName;
    }

    @Override
    public String getReceiverBirthday() {
        return theReceiverBirthday;
    }

    public void setReceiverBirthday(String aReceiverBirthday) {
        theReceiverBirthday = aReceiverBirthday;
    }

    @Override
    public String getReceiverBirthPlace() {
        return theReceiverBirthPlace;
    }

    public void setReceiverBirthPlace(String aReceiverBirthPlace) {
        theReceiverBirthPlace = aReceiverBirthPlace;
    }

    @Override
    public String getReceiverCity() {
        return theReceiverCity;
    }

    public void setReceiverCity(String aReceiverCity) {
        theReceiverCity = aReceiverCity;
    }

    @Override
    public String getReceiverCitizenship() {
        return theReceiverCitizenship;
    }

    public void setReceiverCitizenship(String aReceiverCitizenship) {
        theReceiverCitizenship = aReceiverCitizenship;
    }

    @Override
    public String getReceiverCountryCode() {
        return theReceiverCountryCode;
    }

    public void setReceiverCountryCode(String aReceiverCountryCode) {
        theReceiverCountryCode = aReceiverCountryCode;
    }

    @Override
    public String getReceiverStateCode() {
        return theReceiverStateCode;
    }

    public void setReceiverStateCode(String aReceiverStateCode) {
        theReceiverStateCode = aReceiverStateCode;
    }

    @Override
    public String getReceiverStreetAddress() {
        return theReceiverStreetAddress;
    }

    public void setReceiverStreetAddress(String aReceiverStreetAddress) {
        theReceiverStreetAddress = aReceiverStreetAddress;
    }

    @Override
    public String getReceiverPhone() {
        return theReceiverPhone;
    }

    public void setReceiverPhone(String aReceiverPhone) {
        theReceiverPhone = aReceiverPhone;
    }

    @Override
    public String getReceiverEmail() {
        return theReceiverEmail;
    }

    public void setReceiverEmail(String aReceiverEmail) {
        theReceiverEmail = aReceiverEmail;
    }

    @Override
    public String getReceiverZipCode() {
        return theReceiverZipCode;
    }

    public void setReceiverZipCode(String aReceiverZipCode) {
        theReceiverZipCode = aReceiverZipCode;
    }

    @Override
    public String getReceiverRegion() {
        return theReceiverRegion;
    }

    public void setReceiverRegion(String aReceiverRegion) {
        theReceiverRegion = aReceiverRegion;
    }

    @Override
    public String getReceiverArea() {
        return theReceiverArea;
    }

    public void setReceiverArea(String aReceiverArea) {
        theReceiverArea = aReceiverArea;
    }

    /**
     * May return null when residency was never set, so callers must not unbox it blindly.
     */
    @Override
    public Boolean getReceiverResident() {
        return theReceiverResident;
    }

    public void setReceiverResident(Boolean aReceiverResident) {
        theReceiverResident = aReceiverResident;
    }

    @Override
    public String getReceiverIdentityDocumentId() {
        return theReceiverIdentityDocumentId;
    }

    public void setReceiverIdentityDocumentId(String aReceiverIdentityDocumentId) {
        theReceiverIdentityDocumentId = aReceiverIdentityDocumentId;
    }

    @Override
    public String getReceiverIdentityDocumentSeries() {
        return theReceiverIdentityDocumentSeries;
    }

    public void setReceiverIdentityDocumentSeries(String aReceiverIdentityDocumentSeries) {
        theReceiverIdentityDocumentSeries = aReceiverIdentityDocumentSeries;
    }

    @Override
    public String getReceiverIdentityDocumentNumber() {
        return theReceiverIdentityDocumentNumber;
    }

    public void setReceiverIdentityDocumentNumber(String aReceiverIdentityDocumentNumber) {
        theReceiverIdentityDocumentNumber = aReceiverIdentityDocumentNumber;
    }

    @Override
    public String getReceiverIdentityDocumentIssuerName() {
        return theReceiverIdentityDocumentIssuerName;
    }

    public void setReceiverIdentityDocumentIssuerName(String aReceiverIdentityDocumentIssuerName) {
        theReceiverIdentityDocumentIssuerName = aReceiverIdentityDocumentIssuerName;
    }

    @Override
    public String getReceiverIdentityDocumentIssuerDepartmentCode() {
        return theReceiverIdentityDocumentIssuerDepartmentCode;
    }

    public void setReceiverIdentityDocumentIssuerDepartmentCode(String aReceiverIdentityDocumentIssuerDepartmentCode) {
        theReceiverIdentityDocumentIssuerDepartmentCode = aReceiverIdentityDocumentIssuerDepartmentCode;
    }

    @Override
    public Date getReceiverIdentityDocumentIssueDate() {
        // Returns the stored Date object itself, so a caller that changes it also changes the date
        // held by this request.
        return theReceiverIdentityDocumentIssueDate;
    }

    public void setReceiverIdentityDocumentIssueDate(Date aReceiverIdentityDocumentIssueDate) {
        // Keeps the caller's Date object rather than a copy; later changes to that object show up
        // in this request.
        theReceiverIdentityDocumentIssueDate = aReceiverIdentityDocumentIssueDate;
    }
}
