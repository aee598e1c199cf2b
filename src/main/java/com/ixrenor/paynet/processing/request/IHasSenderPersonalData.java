/*
 * Getters only, like the receiver interface, but this one has a cell phone and lacks email, state
 * code, region and area. Resident is a Boolean that can be null, and the document issue date is a
 * java.util.Date, while the birthday is a String.
 */
package com.ixrenor.paynet.processing.request;

import java.util.Date;

/**
 * The sender's personal data that AbstractFillHelper sends under the sender_* keys.
 */
public interface IHasSenderPersonalData {

    String getSenderFirstName();

    String getSenderLastName();

    String getSenderMiddleName();

    String getSenderBirthday();

    String getSenderBirthPlace();

    String getSenderStreetAddress();

    String getSenderCity();

    String getSenderZipCode();

    String getSenderCitizenship();

    String getSenderCountryCode();

    String getSenderPhone();

    String getSenderCellPhone();

    Boolean getSenderResident();

    String getSenderIdentityDocumentId();

    String getSenderIdentityDocumentSeries();

    String getSenderIdentityDocumentNumber();

    String getSenderIdentityDocumentIssuerName();

    String getSenderIdentityDocumentIssuerDepartmentCode();

    Date getSenderIdentityDocumentIssueDate();
}
