/*
 * Extends TransferRequest with a login, source and destination card ref ids, and a full set of
 * sender personal details. All destination card and receiver fields of TransferRequest stay
 * available alongside these. Each value sits in a plain field behind a getter and setter, with no
 * checks or defaults, and the last set wins. The getters marked @Override match methods declared
 * by a supertype, so their names and return types are fixed there.
 */
package com.ixrenor.paynet.processing.request;

import java.util.Date;

/**
 * A transfer between cards given by their card ref ids.
 */
public class TransferByRefRequest extends TransferRequest implements IHasSenderPersonalData {

    private String theLogin;
    /**
     * A boxed Long; null means no source card ref id was given.
     */
    private Long theSourceCardRefId;
    /**
     * Nothing here chooses between this ref id and the inherited destination card number,
     * temporary record id or recurring payment id when several are set; each is just stored.
     */
    private Long theDestinationCardRefId;
    /**
     * The sender set differs from the receiver set in TransferRequest. It has a cell phone but no
     * email, state code, region or area, so a getter for those exists only on the receiver side.
     */
    private String theSenderFirstName;
    private String theSenderLastName;
    private String theSenderMiddleName;
    /**
     * Free text, not a date; nothing parses or checks its format.
     */
    private String theSenderBirthday;
    private String theSenderBirthPlace;
    private String theSenderStreetAddress;
    private String theSenderCity;
    private String theSenderZipCode;
    private String theSenderCitizenship;
    private String theSenderCountryCode;
    private String theSenderPhone;
    /**
     * Stored separately from the sender phone; neither is copied into the other when one is
     * missing.
     */
    private String theSenderCellPhone;
    /**
     * Three states: true, false, and null for not given. Unboxing it while null throws a
     * NullPointerException.
     */
    private Boolean theSenderResident;
    /**
     * The identity document fields from here to the issue date are independent; none is required
     * when another is set.
     */
    private String theSenderIdentityDocumentId;
    private String theSenderIdentityDocumentSeries;
    private String theSenderIdentityDocumentNumber;
    private String theSenderIdentityDocumentIssuerName;
    private String theSenderIdentityDocumentIssuerDepartmentCode;
    /**
     * A mutable Date held by reference and shared with whoever set it.
     */
    private Date theSenderIdentityDocumentIssueDate;

    public String getLogin() {
        return theLogin;
    }

    public void setLogin(String aLogin) {
        theLogin = aLogin;
    }

    public Long getSourceCardRefId() {
        return theSourceCardRefId;
    }

    public void setSourceCardRefId(Long aSourceCardRefId) {
        theSourceCardRefId = aSourceCardRefId;
    }

    public Long getDestinationCardRefId() {
        return theDestinationCardRefId;
    }

    public void setDestinationCardRefId(Long aDestinationCardRefId) {
        theDestinationCardRefId = aDestinationCardRefId;
    }

    @Override
    public String getSenderFirstName() {
        return theSenderFirstName;
    }

    public void setSenderFirstName(String aSenderFirstName) {
        theSenderFirstName = aSenderFirstName;
    }

    @Override
    public String getSenderLastName() {
        return theSenderLastName;
    }

    public void setSenderLastName(String aSenderLastName) {
        theSenderLastName = aSenderLastName;
    }

    @Override
    public String getSenderMiddleName() {
        return theSenderMiddleName;
    }

    public void setSenderMiddleName(String aSenderMiddleName) {
        theSenderMiddleName = aSenderMiddleName;
    }

    @Override
    public String getSenderBirthday() {
        return theSenderBirthday;
    }

    public void setSenderBirthday(String aSenderBirthday) {
        theSenderBirthday = aSenderBirthday;
    }

    @Override
    public String getSenderBirthPlace() {
        return theSenderBirthPlace;
    }

    public void setSenderBirthPlace(String aSenderBirthPlace) {
        theSenderBirthPlace = aSenderBirthPlace;
    }

    @Override
    public String getSenderStreetAddress() {
        return theSenderStreetAddress;
    }

    public void setSenderStreetAddress(String aSenderStreetAddress) {
        theSenderStreetAddress = aSenderStreetAddress;
    }

    @Override
    public String getSenderCity() {
        return theSenderCity;
    }

    public void setSenderCity(String aSenderCity) {
        theSenderCity = aSenderCity;
    }

    @Override
    public String getSenderZipCode() {
        return theSenderZipCode;
    }

    public void setSenderZipCode(String aSenderZipCode) {
        theSenderZipCode = aSenderZipCode;
    }

    @Override
    public String getSenderCitizenship() {
        return theSenderCitizenship;
    }

    public void setSenderCitizenship(String aSenderCitizenship) {
        theSenderCitizenship = aSenderCitizenship;
    }

    @Override
    public String getSenderCountryCode() {
        return theSenderCountryCode;
    }

    public void setSenderCountryCode(String aSenderCountryCode) {
        theSenderCountryCode = aSenderCountryCode;
    }

    @Override
    public String getSenderPhone() {
        return theSenderPhone;
    }

    public void setSenderPhone(String aSenderPhone) {
        theSenderPhone = aSenderPhone;
    }

    @Override
    public String getSenderCellPhone() {
        return theSenderCellPhone;
    }

    public void setSenderCellPhone(String aSenderCellPhone) {
        theSenderCellPhone = aSenderCellPhone;
    }

    @Override
    public Boolean getSenderResident() {
        return theSenderResident;
    }

    public void setSenderResident(Boolean aSenderResident) {
        theSenderResident = aSenderResident;
    }

    @Override
    public String getSenderIdentityDocumentId() {
        return theSenderIdentityDocumentId;
    }

    public void setSenderIdentityDocumentId(String aSenderIdentityDocumentId) {
        theSenderIdentityDocumentId = aSenderIdentityDocumentId;
    }

    @Override
    public String getSenderIdentityDocumentSeries() {
        return theSenderIdentityDocumentSeries;
    }

    public void setSenderIdentityDocumentSeries(String aSenderIdentityDocumentSeries) {
        theSenderIdentityDocumentSeries = aSenderIdentityDocumentSeries;
    }

    @Override
    public String getSenderIdentityDocumentNumber() {
        return theSenderIdentityDocumentNumber;
    }

    public void setSenderIdentityDocumentNumber(String aSenderIdentityDocumentNumber) {
        theSenderIdentityDocumentNumber = aSenderIdentityDocumentNumber;
    }

    @Override
    public String getSenderIdentityDocumentIssuerName() {
        return theSenderIdentityDocumentIssuerName;
    }

    public void setSenderIdentityDocumentIssuerName(String aSenderIdentityDocumentIssuerName) {
        theSenderIdentityDocumentIssuerName = aSenderIdentityDocumentIssuerName;
    }

    @Override
    public String getSenderIdentityDocumentIssuerDepartmentCode() {
        return theSenderIdentityDocumentIssuerDepartmentCode;
    }

    public void setSenderIdentityDocumentIssuerDepartmentCode(String aSenderIdentityDocumentIssuerDepartmentCode) {
        theSenderIdentityDocumentIssuerDepartmentCode = aSenderIdentityDocumentIssuerDepartmentCode;
    }

    @Override
    public Date getSenderIdentityDocumentIssueDate() {
        // Returns the stored Date instance itself, so changes made by the caller alter this
        // request.
        return theSenderIdentityDocumentIssueDate;
    }

    public void setSenderIdentityDocumentIssueDate(Date aSenderIdentityDocumentIssueDate) {
        // Keeps the passed Date object rather than a copy.
        theSenderIdentityDocumentIssueDate = aSenderIdentityDocumentIssueDate;
    }
}
