/*
 * Carries every parameter of one card-to-card transfer: source card, destination card, sender and
 * receiver identity, browser details, 3-D Secure results, redirect URLs and the amount. The
 * class-level annotation binds the type to the TRANSFER_V4 operation, the v4/transfer/ path and a
 * control-key signature kind. The ARequestParameter annotation on each getter gives the wire name,
 * aliases, length bounds and digit rules that the validation package reads, so the checks live in
 * those annotations and not in any method body. An instance starts empty through the no-arg
 * constructor, is filled through setters and read through getters. Several interface getters
 * delegate to annotated ones, so one stored field answers under two names.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;
import com.ixrenor.paynet.processing.validation.ASystemParameter;
import com.ixrenor.paynet.processing.validation.ControlKeySignatureType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Transfer V4 request is used to put money from credit card to credit card in single transaction.
 */
@ARequestOperation(value = RequestOperation.TRANSFER_V4, apiPath = "v4/transfer/", controlKeySignature = ControlKeySignatureType.FullRsaSha256OAuthProtected)
public class TransferV4Request extends AbstractRequestWithPreferredLanguage implements IHasSenderPersonalData, IHasReceiverPersonalData, IHasCardData,
        IHasDestinationCardData, IHasCountry2AlphaCodeAndState, IHasAmount, IHasCardViaInternalIdentifier, IHasDestinationCardViaInternalIdentifier, IHasBrowserInfo,
        IHasTdsAuthenticationResult, IHasTdsAReqParameters, IHasReturnUrl, IHasVTLogin {

    /**
     * It is CFT (card-to-card fund transfer).
     */
    private boolean deposit2card = false;

    /**
     * Source-card fields stay null until their setters run. None of their getters is marked
     * required, so any subset of them may be present on a valid-looking request, and readers must
     * null-check each one.
     */
    private String creditCardNumber;
    private String cvv2;
    private String expireMonth;
    private String expireYear;
    private String cardPrintedName;
    /**
     * A boxed Long, so an absent id stays null instead of becoming zero; callers that unbox it
     * without a null check get a NullPointerException.
     */
    private Long cardRecurringPaymentId;

    /**
     * Destination-card fields mirror the source-card group. No destination temporary record id
     * field exists here, because the getter for it returns a constant null.
     */
    private String destinationCardNo;
    private Long destinationCardRecurringPaymentId;
    private String destinationExpireMonth;
    private String destinationExpireYear;
    private String destinationCardPrintedName;

    /**
     * Sender identity fields. senderAddress1 also backs getSenderStreetAddress, senderState also
     * backs getState and setState, and senderCountryCode is returned directly by getCountry, so
     * each of these fields is read under two names.
     */
    private String senderFirstName;
    private String senderLastName;
    private String senderMiddleName;
    private String senderSsn;
    private String senderBirthday;
    private String senderBirthPlace;
    private String senderAddress1;
    private String senderCity;
    private String senderState;
    private String senderZipCode;
    private String senderCitizenship;
    private String senderCountryCode;
    private String senderPhone;
    private String senderCellPhone;
    private String senderEmail;
    /**
     * A boxed Boolean, so null (never set) stays distinct from an explicit false.
     */
    private Boolean senderResident;
    private String senderIdentityDocumentId;
    private String senderIdentityDocumentSeries;
    private String senderIdentityDocumentNumber;
    private String senderIdentityDocumentIssuerName;
    private String senderIdentityDocumentIssuerDepartmentCode;
    /**
     * The setter stores the given Date object itself and the getter returns that same object, with
     * no copy made in either direction, so later changes to it by a caller show through here.
     */
    private Date senderIdentityDocumentIssueDate;

    /**
     * Receiver identity fields. receiverStreetAddress is read under the wire name
     * receiver_address1, and the receiver group has region and area fields that the sender group
     * lacks.
     */
    private String receiverFirstName;
    private String receiverLastName;
    private String receiverMiddleName;
    private String receiverBirthday;
    private String receiverBirthPlace;
    private String receiverCity;
    private String receiverCitizenship;
    private String receiverCountryCode;
    private String receiverStateCode;
    private String receiverStreetAddress;
    private String receiverPhone;
    private String receiverEmail;
    private String receiverZipCode;
    private String receiverRegion;
    private String receiverArea;
    private Boolean receiverResident;
    private String receiverIdentityDocumentId;
    private String receiverIdentityDocumentSeries;
    private String receiverIdentityDocumentNumber;
    private String receiverIdentityDocumentIssuerName;
    private String receiverIdentityDocumentIssuerDepartmentCode;
    /**
     * Same handling as the sender issue date: the Date object is stored and returned as given,
     * with no copy.
     */
    private Date receiverIdentityDocumentIssueDate;

    /**
     * Raw browser strings that are kept as text; the typed browser fields further down hold the
     * parsed booleans and integers.
     */
    private String customerUserAgent;
    private String customerLocalTime;
    private String customerScreenSize;
    private String customerAcceptLanguage;
    private String customerAccept;

    /**
     * The only required field among the customer details; its getter fixes a 7 to 45 character
     * bound.
     */
    private String ipAddress;

    /**
     * Description of order
     */
    private String orderDescription;

    /**
     * Transaction currency code
     */
    private String currency;

    /**
     * Transaction amount
     */
    private BigDecimal amount;

    /**
     * URL of merchant customer supervising page
     */
    private String siteUrl;

    /**
     * No length bound is declared for this value on its getter, unlike most string fields here.
     */
    private String merchantData;

    /**
     * URL for redirecting customer after success transaction.
     */
    private String customerSuccessUrl;


    /**
     * URL for redirecting customer if payment is completed with unsuccessful result.
     */
    private String theCustomerFailRedirectUrl;

    /**
     * URL for redirecting customer after success transaction.
     */
    private String theCustomerSuccessRedirectUrl;

    /**
     * Read under the short wire name purpose, not destination_purpose.
     */
    private String destinationPurpose;

    private String customerCSID;

    private String bankCode;

    private String bankPhone;

    /**
     * Its getter names a dedicated validator class in addition to a 2048 character limit.
     */
    private String onlineCheque;

    /**
     * The field name starts with capitals to match the getVTLogin and setVTLogin accessor pair.
     */
    private String VTLogin;

    /**
     * Boxed Boolean and Integer browser fields stay null when absent. Unboxing any of them without
     * a null check throws a NullPointerException.
     */
    private Boolean theCustomerBrowserInfo;

    private Boolean customerJavascriptEnabled;

    private Boolean customerJavaEnabled;

    private Integer customerColorDepth;

    private Integer customerScreenWidth;

    private Integer customerScreenHeight;

    private Integer customerTimeZone;

    /**
     * 3-D Secure result fields. Each getter fixes an exact or tight character length, so these
     * values are stored verbatim as strings even where they look numeric.
     */
    private String theTdsAuthenticationResultType;

    private String theTdsAuthenticationResultAuthenticationType;

    private String theTdsAuthenticationResultAuthenticationValue;

    private String theTdsAuthenticationResultTransactionId;

    private String theTdsAuthenticationResultTransactionStatus;

    private String theTdsAuthenticationResultMessageVersion;

    /**
     * Filled from any of three wire names, the main name or one of the two aliases on its getter.
     */
    private String theTdsAReqNotificationUrl;

    private String theTdsChallengeWindowSize;

    /**
     * Leaves every field at its default: null for object fields and false for deposit2card, so
     * nothing is set until the setters run.
     */
    public TransferV4Request() {
    }

    /**
     * A primitive, so an absent parameter leaves it false. A bound of 5 fits both literals: "true"
     * has 4 characters and "false" has 5.
     */
    @ARequestParameter(name = "deposit2card", max = 5)
    public boolean isDeposit2card() {
        return deposit2card;
    }

    public void setDeposit2card(boolean deposit2card) {
        this.deposit2card = deposit2card;
    }

    /**
     * At most 19 characters, digits only. This getter carries the wire name, while getCardNumber
     * below reads the same field for the card-data interface.
     */
    @ARequestParameter(name = "credit_card_number", max = 19, digitsonly = true)
    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    /**
     * Delegates so that the interface name and the annotated getter always agree. Only the
     * annotated getter declares the parameter, so the value arrives once, under
     * credit_card_number.
     */
    @Override
    public String getCardNumber() {
        return getCreditCardNumber();
    }

    /**
     * The 3 to 4 character bound admits both three-digit and four-digit codes.
     */
    @ARequestParameter(name = "cvv2", min = 3, max = 4)
    @Override
    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    /**
     * At most two characters, so a month such as "7" or "07" both fit.
     */
    @ARequestParameter(name = "expire_month", max = 2)
    @Override
    public String getExpireMonth() {
        return expireMonth;
    }

    public void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    /**
     * The 2 to 4 character bound admits both the two-digit and the four-digit year form.
     */
    @ARequestParameter(name = "expire_year", min = 2, max = 4)
    @Override
    public String getExpireYear() {
        return expireYear;
    }

    public void setExpireYear(String expireYear) {
        this.expireYear = expireYear;
    }

    @ARequestParameter(name = "card_printed_name", max = 128)
    @Override
    public String getCardPrintedName() {
        return cardPrintedName;
    }

    public void setCardPrintedName(String cardPrintedName) {
        this.cardPrintedName = cardPrintedName;
    }

    /**
     * The length bound here is 36, while the value is held as a Long.
     */
    @ARequestParameter(name = "card_recurring_payment_id", max = 36)
    @Override
    public Long getCardRecurringPaymentId() {
        return cardRecurringPaymentId;
    }

    public void setCardRecurringPaymentId(Long cardRecurringPaymentId) {
        this.cardRecurringPaymentId = cardRecurringPaymentId;
    }

    /**
     * Always null: this request type has no temporary card record for the source card.
     */
    @Override
    public String getTemporaryCardRecordId() {
        return null;
    }

    //-------------Destination
    @ARequestParameter(name = "destination-card-no", max = 19, digitsonly = true, aliases = {"destination"})
    @Override
    public String getDestinationCardNo() {
        // Read from destination-card-no, the only wire name here that uses hyphens, or from its
        // alias destination. It allows at most 19 characters, digits only.
        return destinationCardNo;
    }

    public void setDestinationCardNo(String destinationCardNo) {
        this.destinationCardNo = destinationCardNo;
    }

    @ARequestParameter(name = "destination_card_recurring_payment_id", max = 36)
    @Override
    public Long getDestinationCardRecurringPaymentId() {
        // Nullable Long; unbox it only after a null check.
        return destinationCardRecurringPaymentId;
    }

    public void setDestinationCardRecurringPaymentId(Long destinationCardRecurringPaymentId) {
        this.destinationCardRecurringPaymentId = destinationCardRecurringPaymentId;
    }

    @Override
    public String getDestinationTemporaryCardRecordId() {
        // Always null, matching getTemporaryCardRecordId: there is no temporary record for the
        // destination card either.
        return null;
    }

    @ARequestParameter(name = "destination_expire_month", max = 2)
    @Override
    public String getDestinationExpireMonth() {
        return destinationExpireMonth;
    }

    /**
     * The parameter is named expireMonth, yet the setter writes the destination field and never
     * the source card's expiry month.
     */
    public void setDestinationExpireMonth(String expireMonth) {
        this.destinationExpireMonth = expireMonth;
    }

    @ARequestParameter(name = "destination_expire_year", min = 2, max = 4)
    @Override
    public String getDestinationExpireYear() {
        return destinationExpireYear;
    }

    /**
     * Marked as an override, so an implemented interface declares this setter, unlike the
     * destination month setter above, which has no override marker.
     */
    @Override
    public void setDestinationExpireYear(String expireYear) {
        this.destinationExpireYear = expireYear;
    }

    @ARequestParameter(name = "destination_card_printed_name", max = 128)
    @Override
    public String getDestinationCardPrintedName() {
        return destinationCardPrintedName;
    }

    /**
     * Writes only the destination printed name, despite sharing its parameter name with the
     * source-card setter.
     */
    public void setDestinationCardPrintedName(String cardPrintedName) {
        this.destinationCardPrintedName = cardPrintedName;
    }
//------------

    @ARequestParameter(name = "sender_first_name", max = 128)
    @Override
    public String getSenderFirstName() {
        // The sender name parts each allow up to 128 characters and none is required.
        return senderFirstName;
    }

    public void setSenderFirstName(String senderFirstName) {
        this.senderFirstName = senderFirstName;
    }

    @ARequestParameter(name = "sender_last_name", max = 128)
    @Override
    public String getSenderLastName() {
        return senderLastName;
    }

    public void setSenderLastName(String senderLastName) {
        this.senderLastName = senderLastName;
    }

    @ARequestParameter(name = "sender_middle_name", max = 128)
    @Override
    public String getSenderMiddleName() {
        return senderMiddleName;
    }

    public void setSenderMiddleName(String senderMiddleName) {
        this.senderMiddleName = senderMiddleName;
    }

    /**
     * Unlike most sender getters, this one carries no override marker, so no implemented interface
     * in the declaration requires it.
     */
    @ARequestParameter(name = "sender_ssn", max = 32)
    public String getSenderSsn() {
        return senderSsn;
    }

    public void setSenderSsn(String senderSsn) {
        this.senderSsn = senderSsn;
    }

    @ARequestParameter(name = "sender_birthday", max = 30)
    @Override
    public String getSenderBirthday() {
        return senderBirthday;
    }

    public void setSenderBirthday(String senderBirthday) {
        this.senderBirthday = senderBirthday;
    }

    /**
     * Accepts both sender_birthplace and sender_birth_place as wire names for the same value.
     */
    @ARequestParameter(name = "sender_birthplace", aliases = {"sender_birth_place"}, max = 128)
    @Override
    public String getSenderBirthPlace() {
        return senderBirthPlace;
    }

    public void setSenderBirthPlace(String senderBirthPlace) {
        this.senderBirthPlace = senderBirthPlace;
    }

    /**
     * Stores the raw sender_address1 value, which getSenderStreetAddress then exposes under the
     * interface name.
     */
    @ARequestParameter(name = "sender_address1", max = 256)
    public String getSenderAddress1() {
        return senderAddress1;
    }

    public void setSenderAddress1(String senderAddress1) {
        this.senderAddress1 = senderAddress1;
    }

    /**
     * Delegates rather than reading the field, so a subclass that overrides getSenderAddress1
     * changes this result too.
     */
    @Override
    public String getSenderStreetAddress() {
        return getSenderAddress1();
    }

    @ARequestParameter(name = "sender_city", max = 128)
    @Override
    public String getSenderCity() {
        return senderCity;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    /**
     * Allows up to 4 characters, while the receiver state code allows only 3.
     */
    @ARequestParameter(name = "sender_state", max = 4)
    public String getSenderState() {
        return senderState;
    }

    public void setSenderState(String senderState) {
        this.senderState = senderState;
    }

    /**
     * Returns the sender state, so the state reported through the country-and-state interface is
     * always the sender's, never the receiver's.
     */
    @Override
    public String getState() {
        return getSenderState();
    }

    /**
     * Writes through setSenderState, so a state set through the interface shows up as
     * sender_state.
     */
    @Override
    public void setState(String aStateCode) {
        setSenderState(aStateCode);
    }

    @ARequestParameter(name = "sender_zip_code", max = 32)
    @Override
    public String getSenderZipCode() {
        return senderZipCode;
    }

    public void setSenderZipCode(String senderZipCode) {
        this.senderZipCode = senderZipCode;
    }

    @ARequestParameter(name = "sender_citizenship", max = 128)
    @Override
    public String getSenderCitizenship() {
        return senderCitizenship;
    }

    public void setSenderCitizenship(String senderCitizenship) {
        this.senderCitizenship = senderCitizenship;
    }

    /**
     * At most 3 characters, enough for a two-letter or three-letter country code.
     */
    @ARequestParameter(name = "sender_country_code", max = 3)
    @Override
    public String getSenderCountryCode() {
        return senderCountryCode;
    }

    public void setSenderCountryCode(String senderCountryCode) {
        this.senderCountryCode = senderCountryCode;
    }

    /**
     * Reads the field directly instead of calling getSenderCountryCode, so an override of that
     * getter in a subclass would not change this result.
     */
    @Override
    public String getCountry() {
        return senderCountryCode;
    }

    @ARequestParameter(name = "sender_phone", max = 128)
    @Override
    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    @ARequestParameter(name = "sender_cell_phone", max = 128)
    @Override
    public String getSenderCellPhone() {
        return senderCellPhone;
    }

    public void setSenderCellPhone(String senderCellPhone) {
        this.senderCellPhone = senderCellPhone;
    }

    @ARequestParameter(name = "sender_email", max = 128)
    public String getSenderEmail() {
        return senderEmail;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    /**
     * A bound of 5 fits "true" (4 characters) and "false" (5); the value stays null when absent.
     */
    @ARequestParameter(name = "sender_resident", max = 5)
    @Override
    public Boolean getSenderResident() {
        return senderResident;
    }

    public void setSenderResident(Boolean senderResident) {
        this.senderResident = senderResident;
    }

    @ARequestParameter(name = "sender_identity_document_id", max = 128)
    @Override
    public String getSenderIdentityDocumentId() {
        return senderIdentityDocumentId;
    }

    public void setSenderIdentityDocumentId(String senderIdentityDocumentId) {
        this.senderIdentityDocumentId = senderIdentityDocumentId;
    }

    /**
     * The sender document series allows 12 characters and the number allows 16, while the matching
     * receiver fields allow 128 each.
     */
    @ARequestParameter(name = "sender_identity_document_series", max = 12)
    @Override
    public String getSenderIdentityDocumentSeries() {
        return senderIdentityDocumentSeries;
    }

    public void setSenderIdentityDocumentSeries(String senderIdentityDocumentSeries) {
        this.senderIdentityDocumentSeries = senderIdentityDocumentSeries;
    }

    @ARequestParameter(name = "sender_identity_document_number", max = 16)
    @Override
    public String getSenderIdentityDocumentNumber() {
        return senderIdentityDocumentNumber;
    }

    public void setSenderIdentityDocumentNumber(String senderIdentityDocumentNumber) {
        this.senderIdentityDocumentNumber = senderIdentityDocumentNumber;
    }

    @ARequestParameter(name = "sender_identity_document_issuer_name", max = 128)
    @Override
    public String getSenderIdentityDocumentIssuerName() {
        return senderIdentityDocumentIssuerName;
    }

    public void setSenderIdentityDocumentIssuerName(String senderIdentityDocumentIssuerName) {
        this.senderIdentityDocumentIssuerName = senderIdentityDocumentIssuerName;
    }

    @ARequestParameter(name = "sender_identity_document_issuer_department_code", max = 32)
    @Override
    public String getSenderIdentityDocumentIssuerDepartmentCode() {
        return senderIdentityDocumentIssuerDepartmentCode;
    }

    public void setSenderIdentityDocumentIssuerDepartmentCode(String senderIdentityDocumentIssuerDepartmentCode) {
        this.senderIdentityDocumentIssuerDepartmentCode = senderIdentityDocumentIssuerDepartmentCode;
    }

    @ARequestParameter(name = "sender_identity_document_issue_date", max = 128)
    @Override
    public Date getSenderIdentityDocumentIssueDate() {
        return senderIdentityDocumentIssueDate;
    }

    public void setSenderIdentityDocumentIssueDate(Date senderIdentityDocumentIssueDate) {
        this.senderIdentityDocumentIssueDate = senderIdentityDocumentIssueDate;
    }

    @ARequestParameter(name = "receiver_first_name", max = 128)
    @Override
    public String getReceiverFirstName() {
        return receiverFirstName;
    }

    public void setReceiverFirstName(String receiverFirstName) {
        this.receiverFirstName = receiverFirstName;
    }

    @ARequestParameter(name = "receiver_last_name", max = 128)
    @Override
    public String getReceiverLastName() {
        return receiverLastName;
    }

    public void setReceiverLastName(String receiverLastName) {
        this.receiverLastName = receiverLastName;
    }

    @ARequestParameter(name = "receiver_middle_name", max = 128)
    @Override
    public String getReceiverMiddleName() {
        return receiverMiddleName;
    }

    public void setReceiverMiddleName(String receiverMiddleName) {
        this.receiverMiddleName = receiverMiddleName;
    }

    @ARequestParameter(name = "receiver_birthday", max = 30)
    @Override
    public String getReceiverBirthday() {
        return receiverBirthday;
    }

    public void setReceiverBirthday(String receiverBirthday) {
        this.receiverBirthday = receiverBirthday;
    }

    /**
     * Accepts both receiver_birthplace and receiver_birth_place as wire names for the same value.
     */
    @ARequestParameter(name = "receiver_birthplace", aliases = {"receiver_birth_place"}, max = 128)
    @Override
    public String getReceiverBirthPlace() {
        return receiverBirthPlace;
    }

    public void setReceiverBirthPlace(String receiverBirthPlace) {
        this.receiverBirthPlace = receiverBirthPlace;
    }

    @ARequestParameter(name = "receiver_city", max = 128)
    @Override
    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    @ARequestParameter(name = "receiver_citizenship", max = 128)
    @Override
    public String getReceiverCitizenship() {
        return receiverCitizenship;
    }

    public void setReceiverCitizenship(String receiverCitizenship) {
        this.receiverCitizenship = receiverCitizenship;
    }

    @ARequestParameter(name = "receiver_country_code", max = 3)
    @Override
    public String getReceiverCountryCode() {
        return receiverCountryCode;
    }

    public void setReceiverCountryCode(String receiverCountryCode) {
        this.receiverCountryCode = receiverCountryCode;
    }

    /**
     * At most 3 characters, one fewer than the sender state allows.
     */
    @ARequestParameter(name = "receiver_state_code", max = 3)
    @Override
    public String getReceiverStateCode() {
        return receiverStateCode;
    }

    public void setReceiverStateCode(String receiverStateCode) {
        this.receiverStateCode = receiverStateCode;
    }

    /**
     * Read under receiver_address1 even though the getter and field use the street-address name.
     */
    @ARequestParameter(name = "receiver_address1", max = 128)
    @Override
    public String getReceiverStreetAddress() {
        return receiverStreetAddress;
    }

    public void setReceiverStreetAddress(String receiverStreetAddress) {
        this.receiverStreetAddress = receiverStreetAddress;
    }

    @ARequestParameter(name = "receiver_phone", max = 128)
    @Override
    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    @ARequestParameter(name = "receiver_email", max = 128)
    @Override
    public String getReceiverEmail() {
        return receiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    /**
     * Allows up to 128 characters, while sender_zip_code allows 32.
     */
    @ARequestParameter(name = "receiver_zip_code", max = 128)
    @Override
    public String getReceiverZipCode() {
        return receiverZipCode;
    }

    public void setReceiverZipCode(String receiverZipCode) {
        this.receiverZipCode = receiverZipCode;
    }

    /**
     * The region allows 30 characters and the area allows 50; the sender side has neither field.
     */
    @ARequestParameter(name = "receiver_region", max = 30)
    @Override
    public String getReceiverRegion() {
        return receiverRegion;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    @ARequestParameter(name = "receiver_area", max = 50)
    @Override
    public String getReceiverArea() {
        return receiverArea;
    }

    public void setReceiverArea(String receiverArea) {
        this.receiverArea = receiverArea;
    }

    @ARequestParameter(name = "receiver_resident", max = 5)
    @Override
    public Boolean getReceiverResident() {
        return receiverResident;
    }

    public void setReceiverResident(Boolean receiverResident) {
        this.receiverResident = receiverResident;
    }

    @ARequestParameter(name = "receiver_identity_document_id", max = 128)
    @Override
    public String getReceiverIdentityDocumentId() {
        return receiverIdentityDocumentId;
    }

    public void setReceiverIdentityDocumentId(String receiverIdentityDocumentId) {
        this.receiverIdentityDocumentId = receiverIdentityDocumentId;
    }

    @ARequestParameter(name = "receiver_identity_document_series", max = 128)
    @Override
    public String getReceiverIdentityDocumentSeries() {
        return receiverIdentityDocumentSeries;
    }

    public void setReceiverIdentityDocumentSeries(String receiverIdentityDocumentSeries) {
        this.receiverIdentityDocumentSeries = receiverIdentityDocumentSeries;
    }

    @ARequestParameter(name = "receiver_identity_document_number", max = 128)
    @Override
    public String getReceiverIdentityDocumentNumber() {
        return receiverIdentityDocumentNumber;
    }

    public void setReceiverIdentityDocumentNumber(String receiverIdentityDocumentNumber) {
        this.receiverIdentityDocumentNumber = receiverIdentityDocumentNumber;
    }

    @ARequestParameter(name = "receiver_identity_document_issuer_name", max = 128)
    @Override
    public String getReceiverIdentityDocumentIssuerName() {
        return receiverIdentityDocumentIssuerName;
    }

    public void setReceiverIdentityDocumentIssuerName(String receiverIdentityDocumentIssuerName) {
        this.receiverIdentityDocumentIssuerName = receiverIdentityDocumentIssuerName;
    }

    @ARequestParameter(name = "receiver_identity_document_issuer_department_code", max = 128)
    @Override
    public String getReceiverIdentityDocumentIssuerDepartmentCode() {
        return receiverIdentityDocumentIssuerDepartmentCode;
    }

    public void setReceiverIdentityDocumentIssuerDepartmentCode(String receiverIdentityDocumentIssuerDepartmentCode) {
        this.receiverIdentityDocumentIssuerDepartmentCode = receiverIdentityDocumentIssuerDepartmentCode;
    }

    @ARequestParameter(name = "receiver_identity_document_issue_date", max = 128)
    @Override
    public Date getReceiverIdentityDocumentIssueDate() {
        return receiverIdentityDocumentIssueDate;
    }

    public void setReceiverIdentityDocumentIssueDate(Date receiverIdentityDocumentIssueDate) {
        this.receiverIdentityDocumentIssueDate = receiverIdentityDocumentIssueDate;
    }

    /**
     * User-Agent header from user's browser.
     */
    @ARequestParameter(name = "customer_user_agent", max = 512, aliases = {"customer_agent", "customer_browser_user_agent"})
    @Override
    public String getCustomerUserAgent() {
        // Also filled from customer_agent or customer_browser_user_agent, and allows up to 512
        // characters.
        return customerUserAgent;
    }

    public void setCustomerUserAgent(String customerUserAgent) {
        this.customerUserAgent = customerUserAgent;
    }

    /**
     * User's local time.
     */
    @ARequestParameter(name = "customer_localtime", max = 128)
    public String getCustomerLocalTime() {
        // Stored as free text up to 128 characters and never parsed here; the numeric offset lives
        // in customerTimeZone.
        return customerLocalTime;
    }

    public void setCustomerLocalTime(String customerLocalTime) {
        this.customerLocalTime = customerLocalTime;
    }

    /**
     * User's screen size.
     */
    @ARequestParameter(name = "customer_screen_size", max = 32, aliases = {"customer_screen"})
    public String getCustomerScreenSize() {
        // Also accepted as customer_screen. This is one free-text size string, separate from the
        // integer width and height fields below.
        return customerScreenSize;
    }

    public void setCustomerScreenSize(String customerScreenSize) {
        this.customerScreenSize = customerScreenSize;
    }

    /**
     * <p>Value of Accept-Language header from user request.</p>
     * <p>Example:<pre>it,de-DE;q=0.5,de;q=0.3</pre></p>
     */
    @Override
    @ARequestParameter(name = "customer_accept_language", max = 128, aliases = {"customer_browser_accept_language"})
    public String getCustomerAcceptLanguage() {
        // Also accepted as customer_browser_accept_language.
        return customerAcceptLanguage;
    }

    public void setCustomerAcceptLanguage(String customerAcceptLanguage) {
        this.customerAcceptLanguage = customerAcceptLanguage;
    }

    /**
     * <p>Value of Accept header from user request.</p>
     * <p>Example:<pre>text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*&#47;*;q=0.8</pre></p>
     */
    @Override
    @ARequestParameter(name = "customer_accept", max = 512, aliases = {"customer_browser_accept_header"})
    public String getCustomerAccept() {
        // Also accepted as customer_browser_accept_header, and allows up to 512 characters.
        return customerAccept;
    }

    public void setCustomerAccept(String customerAccept) {
        this.customerAccept = customerAccept;
    }

    @ARequestParameter(name = "ipaddress", required = true, min = 7, max = 45)
    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Required, and no length bound is declared for it.
     */
    @ARequestParameter(name = "order_desc", required = true)
    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    /**
     * Required, at most 3 characters, which fits a three-letter currency code.
     */
    @ARequestParameter(name = "currency", required = true, max = 3)
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Required. BigDecimal keeps the exact decimal value and its scale, so an amount such as 10.50
     * does not pick up binary rounding.
     */
    @ARequestParameter(name = "amount", required = true)
    @Override
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * At most 100 characters, a much tighter limit than the 1024 allowed for the redirect URLs.
     */
    @ARequestParameter(name = "site_url", max = 100)
    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    @ARequestParameter(name = "merchant_data")
    public String getMerchantData() {
        return merchantData;
    }

    public void setMerchantData(String merchantData) {
        this.merchantData = merchantData;
    }


    /**
     * One of three redirect URLs: redirect_url, redirect_fail_url and redirect_success_url. Only
     * this one is also marked as a system parameter.
     */
    @Override
    @ARequestParameter(name = "redirect_url", max = 1024)
    @ASystemParameter
    public String getCustomerSuccessUrl() {
        return customerSuccessUrl;
    }

    public void setCustomerSuccessUrl(String customerSuccessUrl) {
        this.customerSuccessUrl = customerSuccessUrl;
    }

    /**
     * Stored in a field with the "the" prefix; the setter writes that field directly.
     */
    @Override
    @ARequestParameter(name = "redirect_fail_url", max = 1024)
    public String getCustomerFailRedirectUrl() {
        return theCustomerFailRedirectUrl;
    }

    public void setCustomerFailRedirectUrl(String aCustomerFailRedirectUrl) {
        theCustomerFailRedirectUrl = aCustomerFailRedirectUrl;
    }

    /**
     * Kept apart from redirect_url although both describe success, so each wire name keeps its own
     * value.
     */
    @Override
    @ARequestParameter(name = "redirect_success_url", max = 1024)
    public String getCustomerSuccessRedirectUrl() {
        return theCustomerSuccessRedirectUrl;
    }

    public void setCustomerSuccessRedirectUrl(String aCustomerSuccessRedirectUrl) {
        theCustomerSuccessRedirectUrl = aCustomerSuccessRedirectUrl;
    }

    /**
     * Wire name purpose, at most 128 characters.
     */
    @ARequestParameter(name = "purpose", max = 128)
    public String getDestinationPurpose() {
        return destinationPurpose;
    }

    public void setDestinationPurpose(String destinationPurpose) {
        this.destinationPurpose = destinationPurpose;
    }

    /**
     * Get customer CSID, as passed to {@link #setCustomerCSID(java.lang.String)}.
     */
    @ARequestParameter(name = "customer_csid", max = 16384)
    public String getCustomerCSID() {
        // The largest bound in the class at 16384 characters, so a long opaque client token fits.
        return customerCSID;
    }

    public void setCustomerCSID(String customerCSID) {
        this.customerCSID = customerCSID;
    }

    /**
     * Bank code and bank phone each allow up to 32 characters and neither is required.
     */
    @ARequestParameter(name = "bank_code", max = 32)
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @ARequestParameter(name = "bank_phone", max = 32)
    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    /**
     * Besides the 2048 character limit, the annotation names a separate validator class for the
     * cheque content.
     */
    @ARequestParameter(name = "cheque", validatorClassName = "com.ixrenor.paynet.processing.support.validation.validators.OnlineChequeValidator", max = 2048)
    @Override
    public String getOnlineCheque() {
        return onlineCheque;
    }

    @Override
    public void setOnlineCheque(String onlineCheque) {
        this.onlineCheque = onlineCheque;
    }

    /**
     * Explicitly not required, with up to 512 characters.
     */
    @ARequestParameter(name = "vt_login", required = false, max = 512)
    @Override
    public String getVTLogin() {
        return VTLogin;
    }

    public void setVTLogin(String VTLogin) {
        this.VTLogin = VTLogin;
    }

    /**
     * Bounded from 4 to 5 characters, so only strings as long as "true" or "false" pass the length
     * check; the stored value stays null when absent.
     */
    @ARequestParameter(name = "customer_browser_info", min = 4, max = 5)
    @Override
    public Boolean getCustomerBrowserInfo() {
        return theCustomerBrowserInfo;
    }

    public void setCustomerBrowserInfo(Boolean aCustomerBrowserInfo) {
        theCustomerBrowserInfo = aCustomerBrowserInfo;
    }

    /**
     * Same 4 to 5 character Boolean bound as the browser-info flag.
     */
    @ARequestParameter(name = "customer_browser_javascript_enabled", min = 4, max = 5)
    @Override
    public Boolean getCustomerJavascriptEnabled() {
        return customerJavascriptEnabled;
    }

    public void setCustomerJavascriptEnabled(Boolean aCustomerJavascriptEnabled) {
        customerJavascriptEnabled = aCustomerJavascriptEnabled;
    }

    /**
     * Same 4 to 5 character Boolean bound as the other browser flags.
     */
    @ARequestParameter(name = "customer_browser_java_enabled", min = 4, max = 5)
    @Override
    public Boolean getCustomerJavaEnabled() {
        return customerJavaEnabled;
    }

    public void setCustomerJavaEnabled(Boolean aCustomerJavaEnabled) {
        customerJavaEnabled = aCustomerJavaEnabled;
    }

    /**
     * One or two digits only, so the largest color depth that fits is 99.
     */
    @ARequestParameter(name = "customer_browser_color_depth", min = 1, max = 2, digitsonly = true)
    @Override
    public Integer getCustomerColorDepth() {
        return customerColorDepth;
    }

    public void setCustomerColorDepth(Integer aCustomerColorDepth) {
        customerColorDepth = aCustomerColorDepth;
    }

    /**
     * Up to six digits. The screen width and height share the same bound, so the largest value
     * either can hold is 999999.
     */
    @ARequestParameter(name = "customer_browser_screen_width", min = 1, max = 6, digitsonly = true)
    @Override
    public Integer getCustomerScreenWidth() {
        return customerScreenWidth;
    }

    public void setCustomerScreenWidth(Integer aCustomerScreenWidth) {
        customerScreenWidth = aCustomerScreenWidth;
    }

    @ARequestParameter(name = "customer_browser_screen_height", min = 1, max = 6, digitsonly = true)
    @Override
    public Integer getCustomerScreenHeight() {
        return customerScreenHeight;
    }

    public void setCustomerScreenHeight(Integer aCustomerScreenHeight) {
        customerScreenHeight = aCustomerScreenHeight;
    }

    /**
     * Not marked digits-only, so a signed offset such as "-300", four characters long, fits the 1
     * to 5 character bound.
     */
    @ARequestParameter(name = "customer_browser_time_zone", min = 1, max = 5)
    @Override
    public Integer getCustomerTimeZone() {
        return customerTimeZone;
    }

    public void setCustomerTimeZone(Integer aCustomerTimeZone) {
        customerTimeZone = aCustomerTimeZone;
    }

    /**
     * Exactly six characters.
     */
    @ARequestParameter(name = "tds_authentication_result_type", min = 6, max = 6)
    @Override
    public String getTdsAuthenticationResultType() {
        return theTdsAuthenticationResultType;
    }

    public void setTdsAuthenticationResultType(String aTdsAuthenticationResultType) {
        theTdsAuthenticationResultType = aTdsAuthenticationResultType;
    }

    /**
     * Exactly two characters, digits only, though the value is stored as a String.
     */
    @ARequestParameter(name = "tds_authentication_result_authentication_type", min = 2, max = 2, digitsonly = true)
    @Override
    public String getTdsAuthenticationResultAuthenticationType() {
        return theTdsAuthenticationResultAuthenticationType;
    }

    public void setTdsAuthenticationResultAuthenticationType(String aTdsAuthenticationResultAuthenticationType) {
        theTdsAuthenticationResultAuthenticationType = aTdsAuthenticationResultAuthenticationType;
    }

    /**
     * Between 19 and 28 characters, kept verbatim as a String.
     */
    @ARequestParameter(name = "tds_authentication_result_authentication_value", min = 19, max = 28)
    @Override
    public String getTdsAuthenticationResultAuthenticationValue() {
        return theTdsAuthenticationResultAuthenticationValue;
    }

    public void setTdsAuthenticationResultAuthenticationValue(String aTdsAuthenticationResultAuthenticationValue) {
        theTdsAuthenticationResultAuthenticationValue = aTdsAuthenticationResultAuthenticationValue;
    }

    /**
     * Between 19 and 36 characters.
     */
    @ARequestParameter(name = "tds_authentication_result_transaction_id", min = 19, max = 36)
    @Override
    public String getTdsAuthenticationResultTransactionId() {
        return theTdsAuthenticationResultTransactionId;
    }

    public void setTdsAuthenticationResultTransactionId(String aTdsAuthenticationResultTransactionId) {
        theTdsAuthenticationResultTransactionId = aTdsAuthenticationResultTransactionId;
    }

    /**
     * Exactly one character.
     */
    @ARequestParameter(name = "tds_authentication_result_transaction_status", min = 1, max = 1)
    @Override
    public String getTdsAuthenticationResultTransactionStatus() {
        return theTdsAuthenticationResultTransactionStatus;
    }

    public void setTdsAuthenticationResultTransactionStatus(String aTdsAuthenticationResultTransactionStatus) {
        theTdsAuthenticationResultTransactionStatus = aTdsAuthenticationResultTransactionStatus;
    }

    /**
     * Exactly five characters, which fits a dotted version string of the form "2.2.0".
     */
    @ARequestParameter(name = "tds_authentication_result_message_version", min = 5, max = 5)
    @Override
    public String getTdsAuthenticationResultMessageVersion() {
        return theTdsAuthenticationResultMessageVersion;
    }

    public void setTdsAuthenticationResultMessageVersion(String aTdsAuthenticationResultMessageVersion) {
        theTdsAuthenticationResultMessageVersion = aTdsAuthenticationResultMessageVersion;
    }

    /**
     * Filled from tds_areq_notification_url or from either of its two aliases, and bounded from 11
     * to 256 characters.
     */
    @ARequestParameter(
            name = "tds_areq_notification_url",
            min = 11,
            max = 256,
            aliases = {
                    "tds_creq_notification_url",
                    "tds_cres_notification_url"
            }
    )
    @Override
    public String getTdsAReqNotificationUrl() {
        return theTdsAReqNotificationUrl;
    }

    public void setTdsAReqNotificationUrl(String aAReqNotificationUrl) {
        theTdsAReqNotificationUrl = aAReqNotificationUrl;
    }

    /**
     * Between 2 and 11 characters, kept as text rather than as a number.
     */
    @ARequestParameter(name = "tds_challenge_window_size", min = 2, max = 11)
    @Override
    public String getTdsChallengeWindowSize() {
        return theTdsChallengeWindowSize;
    }

    public void setTdsChallengeWindowSize(String aTdsChallengeWindowSize) {
        theTdsChallengeWindowSize = aTdsChallengeWindowSize;
    }

    /**
     * Overrides only to attach the control parameter name and the system-parameter marker; the
     * value itself is whatever the parent class holds.
     */
    @ARequestParameter(name = "control")
    @ASystemParameter
    @Override
    public String getControl() {
        return super.getControl();
    }
}
