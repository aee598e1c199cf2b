/*
 * Declares only getters, so code that holds this type can read the receiver data but not change
 * it. Most values are Strings. Resident is a Boolean that can be null, and the identity document
 * issue date is a java.util.Date, while the birthday stays a String.
 */
package com.ixrenor.paynet.processing.request;

import java.util.Date;

/**
 * The receiver's personal data that AbstractFillHelper sends under the receiver_* keys.
 */
public interface IHasReceiverPersonalData {

    String getReceiverFirstName();

    String getReceiverLastName();

    String getReceiverMiddleName();

    String getReceiverBirthday();

    String getReceiverBirthPlace();

    String getReceiverCity();

    String getReceiverCitizenship();

    String getReceiverCountryCode();

    String getReceiverStateCode();

    String getReceiverStreetAddress();

    String getReceiverPhone();

    String getReceiverEmail();

    String getReceiverZipCode();

    String getReceiverRegion();

    String getReceiverArea();

    Boolean getReceiverResident();

    String getReceiverIdentityDocumentId();

    String getReceiverIdentityDocumentSeries();

    String getReceiverIdentityDocumentNumber();

    String getReceiverIdentityDocumentIssuerName();

    String getReceiverIdentityDocumentIssuerDepartmentCode();

    Date getReceiverIdentityDocumentIssueDate();
}
