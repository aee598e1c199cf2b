package com.ixrenor.paynet.processing.request;

import java.util.Date;

public class PayoutV4Request extends PayoutRequest implements IHasReceiverPersonalData {

    private Long theCardRecurringPaymentId;
    private String theReceiverFirstName;
    private String theReceiverLastName;
    private String theReceiverMiddleName;
    private String theReceiverBirthday;
    private String theReceiverBirthPlace;
    private String theReceiverCity;
    private String theReceiverCitizenship;
    private String theReceiverCountryCode;
    private String theReceiverStateCode;
    private String theReceiverStreetAddress;
    private String theReceiverPhone;
    private String theReceiverEmail;
    private String theReceiverZipCode;
    private String theReceiverRegion;
    private String theReceiverArea;
    private Boolean theReceiverResident;
    private String theReceiverIdentityDocumentId;
    private String theReceiverIdentityDocumentSeries;
    private String theReceiverIdentityDocumentNumber;
    private String theReceiverIdentityDocumentIssuerName;
    private String theReceiverIdentityDocumentIssuerDepartmentCode;
    private Date theReceiverIdentityDocumentIssueDate;

    public Long getCardRecurringPaymentId() {
        return theCardRecurringPaymentId;
    }

    public void setCardRecurringPaymentId(Long aCardRecurringPaymentId) {
        theCardRecurringPaymentId = aCardRecurringPaymentId;
    }

    public String getReceiverFirstName() {
        return theReceiverFirstName;
    }

    public void setReceiverFirstName(String aReceiverFirstName) {
        theReceiverFirstName = aReceiverFirstName;
    }

    public String getReceiverLastName() {
        return theReceiverLastName;
    }

    public void setReceiverLastName(String aReceiverLastName) {
        theReceiverLastName = aReceiverLastName;
    }

    public String getReceiverMiddleName() {
        return theReceiverMiddleName;
    }

    public void setReceiverMiddleName(String aReceiverMiddleName) {
        theReceiverMiddleName = aReceiverMiddleName;
    }

    public String getReceiverBirthday() {
        return theReceiverBirthday;
    }

    public void setReceiverBirthday(String aReceiverBirthday) {
        theReceiverBirthday = aReceiverBirthday;
    }

    public String getReceiverBirthPlace() {
        return theReceiverBirthPlace;
    }

    public void setReceiverBirthPlace(String aReceiverBirthPlace) {
        theReceiverBirthPlace = aReceiverBirthPlace;
    }

    public String getReceiverCity() {
        return theReceiverCity;
    }

    public void setReceiverCity(String aReceiverCity) {
        theReceiverCity = aReceiverCity;
    }

    public String getReceiverCitizenship() {
        return theReceiverCitizenship;
    }

    public void setReceiverCitizenship(String aReceiverCitizenship) {
        theReceiverCitizenship = aReceiverCitizenship;
    }

    public String getReceiverCountryCode() {
        return theReceiverCountryCode;
    }

    public void setReceiverCountryCode(String aReceiverCountryCode) {
        theReceiverCountryCode = aReceiverCountryCode;
    }

    public String getReceiverStateCode() {
        return theReceiverStateCode;
    }

    public void setReceiverStateCode(String aReceiverStateCode) {
        theReceiverStateCode = aReceiverStateCode;
    }

    public String getReceiverStreetAddress() {
        return theReceiverStreetAddress;
    }

    public void setReceiverStreetAddress(String aReceiverStreetAddress) {
        theReceiverStreetAddress = aReceiverStreetAddress;
    }

    public String getReceiverPhone() {
        return theReceiverPhone;
    }

    public void setReceiverPhone(String aReceiverPhone) {
        theReceiverPhone = aReceiverPhone;
    }

    public String getReceiverEmail() {
        return theReceiverEmail;
    }

    public void setReceiverEmail(String aReceiverEmail) {
        theReceiverEmail = aReceiverEmail;
    }

    public String getReceiverZipCode() {
        return theReceiverZipCode;
    }

    public void setReceiverZipCode(String aReceiverZipCode) {
        theReceiverZipCode = aReceiverZipCode;
    }

    public String getReceiverRegion() {
        return theReceiverRegion;
    }

    public void setReceiverRegion(String aReceiverRegion) {
        theReceiverRegion = aReceiverRegion;
    }

    public String getReceiverArea() {
        return theReceiverArea;
    }

    public void setReceiverArea(String aReceiverArea) {
        theReceiverArea = aReceiverArea;
    }

    public Boolean getReceiverResident() {
        return theReceiverResident;
    }

    public void setReceiverResident(Boolean aReceiverResident) {
        theReceiverResident = aReceiverResident;
    }

    public String getReceiverIdentityDocumentId() {
        return theReceiverIdentityDocumentId;
    }

    public void setReceiverIdentityDocumentId(String aReceiverIdentityDocumentId) {
        theReceiverIdentityDocumentId = aReceiverIdentityDocumentId;
    }

    public String getReceiverIdentityDocumentSeries() {
        return theReceiverIdentityDocumentSeries;
    }

    public void setReceiverIdentityDocumentSeries(String aReceiverIdentityDocumentSeries) {
        theReceiverIdentityDocumentSeries = aReceiverIdentityDocumentSeries;
    }

    public String getReceiverIdentityDocumentNumber() {
        return theReceiverIdentityDocumentNumber;
    }

    public void setReceiverIdentityDocumentNumber(String aReceiverIdentityDocumentNumber) {
        theReceiverIdentityDocumentNumber = aReceiverIdentityDocumentNumber;
    }

    public String getReceiverIdentityDocumentIssuerName() {
        return theReceiverIdentityDocumentIssuerName;
    }

    public void setReceiverIdentityDocumentIssuerName(String aReceiverIdentityDocumentIssuerName) {
        theReceiverIdentityDocumentIssuerName = aReceiverIdentityDocumentIssuerName;
    }

    public String getReceiverIdentityDocumentIssuerDepartmentCode() {
        return theReceiverIdentityDocumentIssuerDepartmentCode;
    }

    public void setReceiverIdentityDocumentIssuerDepartmentCode(String aReceiverIdentityDocumentIssuerDepartmentCode) {
        theReceiverIdentityDocumentIssuerDepartmentCode = aReceiverIdentityDocumentIssuerDepartmentCode;
    }

    public Date getReceiverIdentityDocumentIssueDate() {
        return theReceiverIdentityDocumentIssueDate;
    }

    public void setReceiverIdentityDocumentIssueDate(Date aReceiverIdentityDocumentIssueDate) {
        theReceiverIdentityDocumentIssueDate = aReceiverIdentityDocumentIssueDate;
    }
}
