/*
 * Copies a request's sender or receiver personal data into a parameter map, one key per getter,
 * through PaynetClientServiceImpl.fill. The two methods are independent, and their key prefixes
 * differ, so both can write into the same map. Resident flags become strings and issue dates are
 * formatted with DOCUMENT_DATE_FORMAT before they reach fill.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.request.IHasReceiverPersonalData;
import com.ixrenor.paynet.processing.request.IHasSenderPersonalData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static com.ixrenor.paynet.processing.client.PaynetClientServiceImpl.fill;

/**
 * Writes the sender's and the receiver's personal data under the sender_* and receiver_* keys,
 * leaving out values that are null or empty.
 */
public abstract class AbstractFillHelper {

    /**
     * The pattern of the identity documents' issue dates.
     */
    private static final String DOCUMENT_DATE_FORMAT = "dd.MM.yyyy";

    /**
     * Calls fill for nineteen sender_* keys. Unlike the receiver set, it includes
     * sender_cell_phone but has no state code, email, region or area.
     */
    public void fillSenderPersonalData(Map<String, String> aMap, IHasSenderPersonalData aRequest) {
        fill(aMap, "sender_first_name", aRequest.getSenderFirstName());
        fill(aMap, "sender_last_name", aRequest.getSenderLastName());
        fill(aMap, "sender_middle_name", aRequest.getSenderMiddleName());
        fill(aMap, "sender_birthday", aRequest.getSenderBirthday());
        fill(aMap, "sender_birthplace", aRequest.getSenderBirthPlace());
        fill(aMap, "sender_address1", aRequest.getSenderStreetAddress());
        fill(aMap, "sender_city", aRequest.getSenderCity());
        fill(aMap, "sender_zip_code", aRequest.getSenderZipCode());
        fill(aMap, "sender_citizenship", aRequest.getSenderCitizenship());
        fill(aMap, "sender_country_code", aRequest.getSenderCountryCode());
        fill(aMap, "sender_phone", aRequest.getSenderPhone());
        fill(aMap, "sender_cell_phone", aRequest.getSenderCellPhone());
        // The null check keeps the four-letter text "null" out of the map, since String.valueOf on
        // a null reference returns that text rather than null.
        fill(aMap, "sender_resident", aRequest.getSenderResident() == null ? null : String.valueOf(aRequest.getSenderResident()));
        fill(aMap, "sender_identity_document_id", aRequest.getSenderIdentityDocumentId());
        fill(aMap, "sender_identity_document_series", aRequest.getSenderIdentityDocumentSeries());
        fill(aMap, "sender_identity_document_number", aRequest.getSenderIdentityDocumentNumber());
        fill(aMap, "sender_identity_document_issuer_name", aRequest.getSenderIdentityDocumentIssuerName());
        fill(aMap, "sender_identity_document_issuer_department_code", aRequest.getSenderIdentityDocumentIssuerDepartmentCode());
        // formatDate gives null for a missing date, so no issue date text is produced then.
        fill(aMap, "sender_identity_document_issue_date", formatDate(aRequest.getSenderIdentityDocumentIssueDate()));
    }

    /**
     * Calls fill for twenty-two receiver_* keys; receiver_address1 carries the street address, as
     * sender_address1 does.
     */
    public void fillReceiverPersonalData(Map<String, String> aMap, IHasReceiverPersonalData aRequest) {
        fill(aMap, "receiver_first_name", aRequest.getReceiverFirstName());
        fill(aMap, "receiver_last_name", aRequest.getReceiverLastName());
        fill(aMap, "receiver_middle_name", aRequest.getReceiverMiddleName());
        fill(aMap, "receiver_birthday", aRequest.getReceiverBirthday());
        fill(aMap, "receiver_birthplace", aRequest.getReceiverBirthPlace());
        fill(aMap, "receiver_city", aRequest.getReceiverCity());
        fill(aMap, "receiver_citizenship", aRequest.getReceiverCitizenship());
        fill(aMap, "receiver_country_code", aRequest.getReceiverCountryCode());
        fill(aMap, "receiver_state_code", aRequest.getReceiverStateCode());
        fill(aMap, "receiver_address1", aRequest.getReceiverStreetAddress());
        fill(aMap, "receiver_phone", aRequest.getReceiverPhone());
        fill(aMap, "receiver_email", aRequest.getReceiverEmail());
        fill(aMap, "receiver_zip_code", aRequest.getReceiverZipCode());
        fill(aMap, "receiver_region", aRequest.getReceiverRegion());
        fill(aMap, "receiver_area", aRequest.getReceiverArea());
        // Guarded like sender_resident, so a missing flag gives null instead of the text "null".
        fill(aMap, "receiver_resident", aRequest.getReceiverResident() == null ? null : String.valueOf(aRequest.getReceiverResident()));
        fill(aMap, "receiver_identity_document_id", aRequest.getReceiverIdentityDocumentId());
        fill(aMap, "receiver_identity_document_series", aRequest.getReceiverIdentityDocumentSeries());
        fill(aMap, "receiver_identity_document_number", aRequest.getReceiverIdentityDocumentNumber());
        fill(aMap, "receiver_identity_document_issuer_name", aRequest.getReceiverIdentityDocumentIssuerName());
        fill(aMap, "receiver_identity_document_issuer_department_code", aRequest.getReceiverIdentityDocumentIssuerDepartmentCode());
        fill(aMap, "receiver_identity_document_issue_date", formatDate(aRequest.getReceiverIdentityDocumentIssueDate()));
    }

    /**
     * Creates a new SimpleDateFormat per call because that class keeps mutable state and must not
     * be shared across threads. It formats in the JVM's default time zone, so the same Date can
     * yield a different day on hosts in different zones. Output is a two-digit day, a two-digit
     * month and a four-digit year, joined by dots.
     */
    private static String formatDate(Date aDate) {
        return aDate == null ? null : new SimpleDateFormat(DOCUMENT_DATE_FORMAT).format(aDate);
    }
}
