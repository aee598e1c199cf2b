/*
 * Holds the values of one status response as a serializable bean: each instance field is paired
 * with a getter and setter that store and return values unchanged, with no computation, defaulting
 * or validation between them. Getters carry @AResponseParameter, which labels each value with the
 * external parameter name it is reported under; getResponseType, getOrigAmount and getOrigCurrency
 * carry no such label. The request serial number goes to the superclass at construction, and
 * getResponseType returns the same fixed type string for every instance. The 3-D Secure setters
 * marked @Override let code typed on a supertype fill the TDS fields; every other value is set
 * through this class directly. Nothing is synchronized, so writing and reading one instance from
 * several threads needs outside coordination.
 */
package com.ixrenor.paynet.processing.response;

import com.ixrenor.paynet.processing.request.reader.ReaderEntryType;
import com.ixrenor.paynet.processing.tds.status.TdsStatusType;
import com.ixrenor.paynet.processing.validation.AResponseParameter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 * Adds the status-specific values on top of AbstractNonHtmlResponse. Because the class is
 * Serializable, Java serialization writes every non-static, non-transient field, so any object
 * stored in one (for example the account-info map) must itself be serializable, or writing the
 * response fails with NotSerializableException.
 */
public class StatusResponse extends AbstractNonHtmlResponse implements ITdsResponseSetter, Serializable {


    /**
     * Fixed tag returned by getResponseType; it does not depend on any field, so every status
     * response reports this same string whatever it contains.
     */
    private static final String TYPE = "status-response";
    /**
     * Kept explicit so that adding or removing fields does not by itself change the stream
     * version; changing this number makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 3-D Secure status reported as tds-status; its setter overrides a supertype method, so code
     * holding this object as that supertype can set it.
     */
    private TdsStatusType tdsStatusType;

    /**
     * The four tds-pareq-form fields hold the PaReq form values (PaReq, ACS URL, MD and term URL),
     * each reported under its own tds-pareq-form-* name.
     */
    private String tdsPaReqFormPaReq;

    private String tdsPaReqFormAcsUrl;

    private String tdsPaReqFormMd;

    private String tdsPaReqFormTermUrl;

    /**
     * The two values for a 3DS method frame, the server transaction id and the method URL,
     * reported under the tds-method-url-frame-* names.
     */
    private String tdsMethodUrlThreeDSServerTransID;

    private String tdsMethodUrlThreeDSMethodUrl;

    /**
     * CReq form values, the CReq itself and the ACS URL that goes with it, reported as
     * tds-creq-form-creq and tds-creq-form-acs-url.
     */
    private String tdsCReqFormCReq;

    private String tdsCReqFormAcsUrl;

    private String tdsMethodForm;

    /**
     * Returns the TYPE constant and never reads instance state, so it gives the same answer before
     * and after any setter is called.
     */
    public String getResponseType() {
        return TYPE;
    }

    /**
     * Конструктор ответа
     *
     * @param aRequestSerialNumber трансляция серийного номера запроса к параметру
     */
    public StatusResponse(UUID aRequestSerialNumber) {
        // Hands the serial number to the superclass; no field of this class keeps its own copy, so
        // it is read back through inherited members only.
        super(aRequestSerialNumber);
    }

    /**
     * Order stage is kept as free text and reported as order-stage; no enum or check restricts the
     * values it may take.
     */
    private String theOrderStage;

    private String theOriginalGateDescriptor;

    private String theGateMethod2;

    private String isignthisTransactionId;
    private String isignthisReturnUrl;
    private String theLastName;
    private String theFirstName;
    /**
     * Wrapper types used here and below (Long, Boolean, Integer) default to null, so an unset
     * value reads as null rather than 0 or false, and a consumer can tell "not filled" apart from
     * a real zero or false.
     */
    private Long customerId;
    private String customerLevel;
    private String merchantCustomerIdentifier;
    private Boolean customerWantsToRegisterCard;

    private String event;

    /**
     * Reported as initial-amount, separately from amount; the class never derives one from the
     * other, so both must be set by whoever builds the response.
     */
    private BigDecimal theInitialAmount;

    /**
     * Holds the caller's map instance itself: the setter stores the reference and the getter
     * returns it, so later changes to that map show through this response, and a null map stays
     * null.
     */
    private Map<String, String> theAccountInfo;
    private String theAssociatedOrderParamKey;
    private Long theAssociatedOrderId;
    private TransactionStatus theAssociatedTransactionStatus;
    private BigDecimal theAssociatedTransactionAmount;

    /**
     * The exchange values are independent fields; nothing here checks that the exchanged amount
     * matches amount times a rate, so whoever fills them keeps them consistent.
     */
    private BigDecimal theEffectiveExchangeRate;
    private BigDecimal theExchangeRate;
    private String theExchangedToCurrency;
    private BigDecimal theExchangedAmount;

    private String theAccountNumber;

    private String theEci;
    /**
     * Address parts are reported under short names: street as address1, zip code as zip_code, then
     * city, country and state.
     */
    private String theAddressStateCode;
    private String theAddressCountryCode;
    private String theAddressCity;
    private String theAddressZipCode;
    private String theAddressStreet;
    private String theAVSResponseMessage;
    private String theAVSResponseCode;

    private String theDestinationPurpose;

    /**
     * Processor reference numbers for the debit and credit legs, each reported under its own
     * processor-* name (processor-debit-arn, processor-credit-arn, processor-credit-rrn).
     */
    private String theDebitARN;
    private String theCreditARN;
    private String theCreditRRN;

    /**
     * Both verification statuses are plain strings, reported as verified-rsc-status and
     * verified-3d-status; no status values are defined or checked here.
     */
    private String theRandomSumCheckVerificationStatus;
    private String the3DVerificationStatus;
    private String theBusinessLoungeProductBrandName;
    private String theBusinessLoungeResponse;

    private Long theCardRefId;

    /**
     * The single reversal amount and the running total are separate inputs; the total is not
     * summed here from single reversals, so setting one leaves the other as it was.
     */
    private BigDecimal theTotalReversalAmount;
    private BigDecimal theReversalAmount;
    private String theCurrencyCode;
    /**
     * Hash ids for the source and destination cards, reported as card-hash-id and
     * destination-card-hash-id; both are nullable Longs.
     */
    private Long theDestinationCardHashId;
    private Long theCardHashId;

    private String theDestinationCardCountryAlphaThreeCode;
    private String theCardCountryAlphaThreeCode;
    private Boolean theNeedVerification;

    private String theAuthCreditCode;
    private String theDrn;

    /**
     * Date is mutable and the getters return the stored instance itself, so a caller that changes
     * a returned Date also changes the value held by this response.
     */
    private Date thePaynetProcessingDate;
    private Date theAcquirerProcessingDate;

    // EMV tag values, the field name suffix is the tag
    private byte[] theEmvAppCryptogram_9f26;
    private byte[] theEmvCid_9f27;
    /**
     * A single nullable Byte rather than an array, unlike the other tag values, so it reads null
     * when no value was set.
     */
    private Byte theEmvPanSequence_5f34;
    private byte[] theEmvCvr_9F34;
    private String theEmvAppLabel_50;

    /**
     * As with the tag fields above, byte arrays are held by reference: the setter keeps the
     * caller's array and the getter hands back that same array, so a change made by either side is
     * seen by the other.
     */
    private byte[] theEmvTvr_95;
    private byte[] theEmvTerminalAid_9F06;

    private Date theReaderProcessingDate;
    private ReaderEntryType theReaderEntryType;
    private String theTerminalId;
    /**
     * Separate from the serial number given to the constructor; this one is set later through its
     * setter and reported as by-request-sn.
     */
    private UUID theByRequestSerial;
    private String theDestinationBankName;

    private String theBankName;
    /**
     * Year and month are separate nullable Integers stored as given; no range check is made on
     * them here, so a month of 13 would be kept unchanged.
     */
    private Integer theExpirationYear;
    private Integer theExpirationMonth;
    private String theReasonCode;
    private String theMerchantData;
    private String theReversalComment;
    private String theCustomerEmail;
    /**
     * Amounts are BigDecimal so they keep exact decimal digits and scale; for example 10.50 stays
     * 10.50 instead of becoming a binary double.
     */
    private BigDecimal theAmount;

    private String theDestinationCardType;
    private String theDestinationCardLastFourDigits;

    private String theDestinationBankBin;

    private String theRapidaBalance;

    /**
     * Loyalty balance, bonus, program and message are all kept as text, so no arithmetic or number
     * formatting happens in this class.
     */
    private String theLoyaltyMessage;
    private String theLoyaltyBalance;
    private String theLoyaltyProgram;
    private String theLoyaltyBonus;

    private String theReceiverAddress;

    private String theReceiverName;
    private String theTransactionType;
    private String theEmvIssuerResponse;
    /**
     * Html and redirect target are the only fields of this class that toString prints.
     */
    private String theHtml;
    private String theRedirectTo;

    /**
     * Boolean wrappers: null means the gate flag was never filled, which a consumer can tell apart
     * from an explicit false.
     */
    private Boolean theGatePartialReversalEnabled;
    private Boolean theGatePartialCaptureEnabled;

    private String theReceiptId;

    private String theRrn;

    private String theAuthApprCode;

    private String thePoliId;

    private String thePoliBankReceipt;

    private String theAuthResponseCode;

    private String theProcessorSideSelectedBankCode;

    /**
     * Brand fields come in two kinds for each card: product brands map to ips-*-payment-product-*
     * names and acceptance brands to ips-*-payment-type-*, with src for the source card and dst
     * for the destination card.
     */
    private String theSourceCardProductBrandCode;
    private String theSourceCardProductBrandName;

    private String theSourceCardAcceptanceBrandCode;
    private String theSourceCardAcceptanceBrandName;

    private String theDestinationCardProductBrandCode;
    private String theDestinationCardProductBrandName;

    private String theDestinationCardAcceptanceBrandCode;
    private String theDestinationCardAcceptanceBrandName;

    private String theOtpStatus;

    private String theExternalPaymentMethod;

    private String theMotivationalMessage;
    private String theAuxiliarySessions;

    private Date theTransactionDate;

    private BigDecimal theOrigAmount;
    private String theOrigCurrency;

    /**
     * Commissions for acquirer and seller are reported as acquirer-commission and
     * seller-commission; nothing here adds them to or subtracts them from any amount.
     */
    private BigDecimal theAcquirerCommission;
    private BigDecimal theSellerCommission;

    /**
     * The QR code string is reported as qr-code, separately from the payload type and value pair
     * declared below it.
     */
    private String qrCode;

    private String theQrCodePayloadValue;
    private QrCodePayloadType theQrCodePayloadType;

    private String theProcessorToken;

    @AResponseParameter(name="customer-id")
    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    @AResponseParameter(name="customer-level")
    public String getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    @AResponseParameter(name="merchant-customer-identifier")
    public String getMerchantCustomerIdentifier() {
        return merchantCustomerIdentifier;
    }

    public void setMerchantCustomerIdentifier(String merchantCustomerIdentifier) {
        this.merchantCustomerIdentifier = merchantCustomerIdentifier;
    }

    /**
     * Html and redirect target are also the values that toString prints.
     */
    @AResponseParameter(name="html")
    public String getHtml() {
        return theHtml;
    }

    public void setHtml(String aHtml) {
        theHtml = aHtml;
    }

    @AResponseParameter(name="redirect-to")
    public String getRedirectTo() {
        return theRedirectTo;
    }

    public void setRedirectTo(String aRedirectTo) {
        theRedirectTo = aRedirectTo;
    }

    /**
     * Returns null when the flag was never set, which differs from an explicit false.
     */
    @AResponseParameter(name="gate-partial-reversal")
    public Boolean getGatePartialReversalEnabled() {
        return theGatePartialReversalEnabled;
    }

    public void setGatePartialReversalEnabled(Boolean aGatePartialReversalEnabled) {
        theGatePartialReversalEnabled = aGatePartialReversalEnabled;
    }

    @AResponseParameter(name="gate-partial-capture")
    public Boolean getGatePartialCaptureEnabled() {
        return theGatePartialCaptureEnabled;
    }

    public void setGatePartialCaptureEnabled(Boolean aGatePartialCaptureEnabled) {
        theGatePartialCaptureEnabled = aGatePartialCaptureEnabled;
    }

    @AResponseParameter(name="transaction-type")
    public String getTransactionType() {
        return theTransactionType;
    }

    public void setTransactionType(String aTransactionType) {
        theTransactionType = aTransactionType;
    }

    @AResponseParameter(name="receiver-name")
    public String getReceiverName() {
        return theReceiverName;
    }

    public void setReceiverName(String aReceiverName) {
        theReceiverName = aReceiverName;
    }

    /**
     * Field and label differ: the receiver address is labelled receiver-addr.
     */
    @AResponseParameter(name="receiver-addr")
    public String getReceiverAddress() {
        return theReceiverAddress;
    }

    public void setReceiverAddress(String aReceiverAddress) {
        theReceiverAddress = aReceiverAddress;
    }

    @AResponseParameter(name="receipt-id")
    public String getReceiptId() {
        return theReceiptId;
    }

    public void setReceiptId(String aReceiptId) {
        theReceiptId = aReceiptId;
    }

    /**
     * The field theRrn is labelled processor-rrn, in line with the other processor-* reference
     * values.
     */
    @AResponseParameter(name="processor-rrn")
    public String getRrn() {
        return theRrn;
    }

    public void setRrn(String aRrn) {
        theRrn = aRrn;
    }

    @AResponseParameter(name="approval-code")
    public String getAuthApprCode() {
        return theAuthApprCode;
    }

    public void setAuthApprCode(String aAuthApprCode) {
        theAuthApprCode = aAuthApprCode;
    }

    @AResponseParameter(name="order-stage")
    public String getOrderStage() {
        return theOrderStage;
    }

    public void setOrderStage(String aOrderStage) {
        theOrderStage = aOrderStage;
    }

    /**
     * Deprecated, but still annotated, so the value keeps its poli-id label; the matching setter
     * is not marked deprecated.
     */
    @AResponseParameter(name="poli-id")
    @Deprecated
    public String getPoliId() {
        return thePoliId;
    }

    public void setPoliId(String aPoliId) {
        thePoliId = aPoliId;
    }

    /**
     * Prints only html and redirect-to from this class, then appends the superclass text; no other
     * field of this class, card or customer data included, appears in the output.
     */
    @Override
    public String toString() {
        return "StatusResponse{" +
                "theHtml='" + theHtml + '\'' +
                ", theRedirectTo='" + theRedirectTo + '\'' +
                "} " + super.toString();
    }

    /**
     * Deprecated like getPoliId and still labelled, here as poli-bank-receipt; the setter carries
     * no deprecation mark.
     */
    @AResponseParameter(name="poli-bank-receipt")
    @Deprecated
    public String getPoliBankReceipt() {
        return thePoliBankReceipt;
    }

    public void setPoliBankReceipt(String aPoliBankReceipt) {
        thePoliBankReceipt = aPoliBankReceipt;
    }

    @AResponseParameter(name="loyalty-bonus")
    public String getLoyaltyBonus() {
        return theLoyaltyBonus;
    }

    public void setLoyaltyBonus(String aLoyaltyBonus) {
        theLoyaltyBonus = aLoyaltyBonus;
    }

    @AResponseParameter(name="loyalty-program")
    public String getLoyaltyProgram() {
        return theLoyaltyProgram;
    }

    public void setLoyaltyProgram(String aLoyaltyProgram) {
        theLoyaltyProgram = aLoyaltyProgram;
    }

    @AResponseParameter(name="loyalty-balance")
    public String getLoyaltyBalance() {
        return theLoyaltyBalance;
    }

    public void setLoyaltyBalance(String aLoyaltyBalance) {
        theLoyaltyBalance = aLoyaltyBalance;
    }

    @AResponseParameter(name="loyalty-message")
    public String getLoyaltyMessage() {
        return theLoyaltyMessage;
    }

    public void setLoyaltyMessage(String aLoyaltyMessage) {
        theLoyaltyMessage = aLoyaltyMessage;
    }

    @AResponseParameter(name="rapida-balance")
    public String getRapidaBalance() {
        return theRapidaBalance;
    }

    public void setRapidaBalance(String aRapidaBalance) {
        theRapidaBalance = aRapidaBalance;
    }

    @AResponseParameter(name="emv-issuer-response")
    public String getEmvIssuerResponse() {
        return theEmvIssuerResponse;
    }

    public void setEmvIssuerResponse(String aEmvIssuerResponse) {
        theEmvIssuerResponse = aEmvIssuerResponse;
    }

    @AResponseParameter(name="auth-response-code")
    public String getAuthResponseCode() {
        return theAuthResponseCode;
    }

    public void setAuthResponseCode(String aAuthResponseCode) {
        theAuthResponseCode = aAuthResponseCode;
    }

    @AResponseParameter(name="dest-bin")
    public String getDestinationBankBin() {
        return theDestinationBankBin;
    }

    public void setDestinationBankBin(String aDestinationBankBin) {
        theDestinationBankBin = aDestinationBankBin;
    }

    @AResponseParameter(name="dest-last-four-digits")
    public String getDestinationCardLastFourDigits() {
        return theDestinationCardLastFourDigits;
    }

    public void setDestinationCardLastFourDigits(String aDestinationCardLastFourDigits) {
        theDestinationCardLastFourDigits = aDestinationCardLastFourDigits;
    }

    @AResponseParameter(name="dest-card-type")
    public String getDestinationCardType() {
        return theDestinationCardType;
    }

    public void setDestinationCardType(String aDestinationCardType) {
        theDestinationCardType = aDestinationCardType;
    }

    /**
     * Returns the stored BigDecimal as is; since BigDecimal is immutable, sharing the reference
     * cannot change this value.
     */
    @AResponseParameter(name="amount")
    public BigDecimal getAmount() {
        return theAmount;
    }

    public void setAmount(BigDecimal aAmount) {
        theAmount = aAmount;
    }

    @AResponseParameter(name="email")
    public String getCustomerEmail() {
        return theCustomerEmail;
    }

    public void setCustomerEmail(String aCustomerEmail) {
        theCustomerEmail = aCustomerEmail;
    }

    /**
     * The reversal comment is labelled with the generic name comment, not with a reversal-specific
     * one.
     */
    @AResponseParameter(name="comment")
    public String getReversalComment() {
        return theReversalComment;
    }

    public void setReversalComment(String aReversalComment) {
        theReversalComment = aReversalComment;
    }

    /**
     * Labelled merchantdata, written as one word without a hyphen, unlike most other labels.
     */
    @AResponseParameter(name="merchantdata")
    public String getMerchantData() {
        return theMerchantData;
    }

    public void setMerchantData(String aMerchantData) {
        theMerchantData = aMerchantData;
    }

    @AResponseParameter(name="reason-code")
    public String getReasonCode() {
        return theReasonCode;
    }

    public void setReasonCode(String aReasonCode) {
        theReasonCode = aReasonCode;
    }

    /**
     * Returns null when no month was set; no default month is supplied.
     */
    @AResponseParameter(name="card-exp-month")
    public Integer getExpirationMonth() {
        return theExpirationMonth;
    }

    public void setExpirationMonth(Integer aExpirationMonth) {
        theExpirationMonth = aExpirationMonth;
    }

    @AResponseParameter(name="card-exp-year")
    public Integer getExpirationYear() {
        return theExpirationYear;
    }

    public void setExpirationYear(Integer aExpirationYear) {
        theExpirationYear = aExpirationYear;
    }

    @AResponseParameter(name="bank-name")
    public String getBankName() {
        return theBankName;
    }

    public void setBankName(String aBankName) {
        theBankName = aBankName;
    }

    @AResponseParameter(name="dest-bank-name")
    public String getDestinationBankName() {
        return theDestinationBankName;
    }

    public void setDestinationBankName(String aDestinationBankName) {
        theDestinationBankName = aDestinationBankName;
    }

    /**
     * Returns the separately set serial, not the one passed to the constructor; null until
     * setByRequestSerial is called.
     */
    @AResponseParameter(name="by-request-sn")
    public UUID getByRequestSerial() {
        return theByRequestSerial;
    }

    public void setByRequestSerial(UUID aByRequestSerial) {
        this.theByRequestSerial = aByRequestSerial;
    }

    @AResponseParameter(name="terminal-id")
    public String getTerminalId() {
        return theTerminalId;
    }

    public void setTerminalId(String aTerminalId) {
        theTerminalId = aTerminalId;
    }

    @AResponseParameter(name="paynet-processing-date")
    public Date getPaynetProcessingDate() {
        return thePaynetProcessingDate;
    }

    public void setPaynetProcessingDate(Date aPaynetProcessingDate) {
        thePaynetProcessingDate = aPaynetProcessingDate;
    }

    @AResponseParameter(name="acquirer-processing-date")
    public Date getAcquirerProcessingDate() {
        return theAcquirerProcessingDate;
    }

    public void setAcquirerProcessingDate(Date aAcquirerProcessingDate) {
        theAcquirerProcessingDate = aAcquirerProcessingDate;
    }

    @AResponseParameter(name="reader-processing-date")
    public Date getReaderProcessingDate() {
        return theReaderProcessingDate;
    }

    public void setReaderProcessingDate(Date aReaderProcessingDate) {
        theReaderProcessingDate = aReaderProcessingDate;
    }

    /**
     * Returns the stored array itself, not a copy; the same holds for every byte-array getter in
     * this group.
     */
    @AResponseParameter(name="emv-terminal-aid-9f06")
    public byte[] getEmvTerminalAid_9F06() {
        return theEmvTerminalAid_9F06;
    }

    public void setEmvTerminalAid_9F06(byte[] aEmvTerminalAid_9F06) {
        theEmvTerminalAid_9F06 = aEmvTerminalAid_9F06;
    }

    @AResponseParameter(name="emv-tvr-95")
    public byte[] getEmvTvr_95() {
        return theEmvTvr_95;
    }

    public void setEmvTvr_95(byte[] aEmvTvr_95) {
        theEmvTvr_95 = aEmvTvr_95;
    }

    @AResponseParameter(name="emv-app-label-50")
    public String getEmvAppLabel_50() {
        return theEmvAppLabel_50;
    }

    public void setEmvAppLabel_50(String aEmvAppLabel_50) {
        theEmvAppLabel_50 = aEmvAppLabel_50;
    }

    @AResponseParameter(name="emv-cvr-9f34")
    public byte[] getEmvCvr_9F34() {
        return theEmvCvr_9F34;
    }

    public void setEmvCvr_9F34(byte[] aEmvCvr_9F34) {
        theEmvCvr_9F34 = aEmvCvr_9F34;
    }

    /**
     * Returns a boxed Byte that may be null, unlike the array getters, which return an array or
     * null.
     */
    @AResponseParameter(name="emv-pan-sequence-5f34")
    public Byte getEmvPanSequence_5f34() {
        return theEmvPanSequence_5f34;
    }

    public void setEmvPanSequence_5f34(Byte aEmvPanSequence_5f34) {
        theEmvPanSequence_5f34 = aEmvPanSequence_5f34;
    }

    @AResponseParameter(name="emv-cid-9f27")
    public byte[] getEmvCid_9f27() {
        return theEmvCid_9f27;
    }

    public void setEmvCid_9f27(byte[] aEmvCid_9f27) {
        theEmvCid_9f27 = aEmvCid_9f27;
    }

    @AResponseParameter(name="emv-app-cryptogram-9f26")
    public byte[] getEmvAppCryptogram_9f26() {
        return theEmvAppCryptogram_9f26;
    }

    public void setEmvAppCryptogram_9f26(byte[] aEmvAppCryptogram_9f26) {
        theEmvAppCryptogram_9f26 = aEmvAppCryptogram_9f26;
    }

    @AResponseParameter(name="reader-entry-type")
    public ReaderEntryType getReaderEntryType() {
        return theReaderEntryType;
    }

    public void setReaderEntryType(ReaderEntryType aReaderEntryType) {
        theReaderEntryType = aReaderEntryType;
    }

    @AResponseParameter(name="processor-drn")
    public String getDrn() {
        return theDrn;
    }

    public void setDrn(String aDrn) {
        theDrn = aDrn;
    }

    @AResponseParameter(name="processor-auth-credit-code")
    public String getAuthCreditCode() {
        return theAuthCreditCode;
    }

    public void setAuthCreditCode(String aAuthCreditCode) {
        theAuthCreditCode = aAuthCreditCode;
    }

    /**
     * Returns null when never set; only an explicit Boolean.TRUE or Boolean.FALSE comes back as a
     * definite answer.
     */
    @AResponseParameter(name="need-verification")
    public Boolean getNeedVerification() {
        return theNeedVerification;
    }

    public void setNeedVerification(Boolean aNeedVerification) {
        theNeedVerification = aNeedVerification;
    }

    @AResponseParameter(name="card-hash-id")
    public Long getCardHashId() {
        return theCardHashId;
    }

    public void setCardHashId(Long aCardHashId) {
        theCardHashId = aCardHashId;
    }

    @AResponseParameter(name="destination-card-hash-id")
    public Long getDestinationCardHashId() {
        return theDestinationCardHashId;
    }

    public void setDestinationCardHashId(Long aDestinationCardHashId) {
        theDestinationCardHashId = aDestinationCardHashId;
    }

    @AResponseParameter(name="card-country-alpha-three-code")
    public String getCardCountryAlphaThreeCode() {
        return theCardCountryAlphaThreeCode;
    }

    public void setCardCountryAlphaThreeCode(String aCardCountryAlphaThreeCode) {
        theCardCountryAlphaThreeCode = aCardCountryAlphaThreeCode;
    }

    @AResponseParameter(name="destination-card-country-alpha-three-code")
    public String getDestinationCardCountryAlphaThreeCode() {
        return theDestinationCardCountryAlphaThreeCode;
    }

    public void setDestinationCardCountryAlphaThreeCode(String aDestinationCardCountryAlphaThreeCode) {
        theDestinationCardCountryAlphaThreeCode = aDestinationCardCountryAlphaThreeCode;
    }

    /**
     * The currency code is labelled currency and stored as a plain string with no format check.
     */
    @AResponseParameter(name="currency")
    public String getCurrencyCode() {
        return theCurrencyCode;
    }

    public void setCurrencyCode(String aCurrencyCode) {
        theCurrencyCode = aCurrencyCode;
    }

    /**
     * Returns the amount of one reversal; the total across reversals comes from
     * getTotalReversalAmount and is set independently.
     */
    @AResponseParameter(name="reversal-amount")
    public BigDecimal getReversalAmount() {
        return theReversalAmount;
    }

    public void setReversalAmount(BigDecimal aReversalAmount) {
        theReversalAmount = aReversalAmount;
    }

    @AResponseParameter(name="total-reversal-amount")
    public BigDecimal getTotalReversalAmount() {
        return theTotalReversalAmount;
    }

    public void setTotalReversalAmount(BigDecimal aTotalReversalAmount) {
        theTotalReversalAmount = aTotalReversalAmount;
    }

    @AResponseParameter(name="card-ref-id")
    public Long getCardRefId() {
        return theCardRefId;
    }

    public void setCardRefId(Long aCardRefId) {
        theCardRefId = aCardRefId;
    }

    @AResponseParameter(name="business-lounge-response")
    public String getBusinessLoungeResponse() {
        return theBusinessLoungeResponse;
    }

    public void setBusinessLoungeResponse(String aBusinessLoungeResponse) {
        theBusinessLoungeResponse = aBusinessLoungeResponse;
    }

    @AResponseParameter(name="business-lounge-product-brand-name")
    public String getBusinessLoungeProductBrandName() {
        return theBusinessLoungeProductBrandName;
    }

    public void setBusinessLoungeProductBrandName(String aBusinessLoungeProductBrandName) {
        theBusinessLoungeProductBrandName = aBusinessLoungeProductBrandName;
    }

    /**
     * The method name starts with a digit after get, and the label is verified-3d-status.
     */
    @AResponseParameter(name="verified-3d-status")
    public String get3DVerificationStatus() {
        return the3DVerificationStatus;
    }

    public void set3DVerificationStatus(String a3DVerificationStatus) {
        this.the3DVerificationStatus = a3DVerificationStatus;
    }

    @AResponseParameter(name="verified-rsc-status")
    public String getRandomSumCheckVerificationStatus() {
        return theRandomSumCheckVerificationStatus;
    }

    public void setRandomSumCheckVerificationStatus(String aRandomSumCheckVerificationStatus) {
        theRandomSumCheckVerificationStatus = aRandomSumCheckVerificationStatus;
    }

    @AResponseParameter(name="processor-credit-rrn")
    public String getCreditRRN() {
        return theCreditRRN;
    }

    public void setCreditRRN(String aCreditRRN) {
        theCreditRRN = aCreditRRN;
    }

    @AResponseParameter(name="processor-credit-arn")
    public String getCreditARN() {
        return theCreditARN;
    }

    public void setCreditARN(String aCreditARN) {
        theCreditARN = aCreditARN;
    }

    @AResponseParameter(name="processor-debit-arn")
    public String getDebitARN() {
        return theDebitARN;
    }

    public void setDebitARN(String aDebitARN) {
        theDebitARN = aDebitARN;
    }

    @AResponseParameter(name="purpose")
    public String getDestinationPurpose() {
        return theDestinationPurpose;
    }

    public void setDestinationPurpose(String aDestinationPurpose) {
        theDestinationPurpose = aDestinationPurpose;
    }

    @AResponseParameter(name="avs-response-code")
    public String getAVSResponseCode() {
        return theAVSResponseCode;
    }

    public void setAVSResponseCode(String aAVSResponseCode) {
        theAVSResponseCode = aAVSResponseCode;
    }

    @AResponseParameter(name="avs-response-message")
    public String getAVSResponseMessage() {
        return theAVSResponseMessage;
    }

    public void setAVSResponseMessage(String aAVSResponseMessage) {
        theAVSResponseMessage = aAVSResponseMessage;
    }

    /**
     * Street is labelled address1 rather than with a street-based name.
     */
    @AResponseParameter(name="address1")
    public String getAddressStreet() {
        return theAddressStreet;
    }

    public void setAddressStreet(String aAddressStreet) {
        theAddressStreet = aAddressStreet;
    }

    /**
     * The label uses an underscore, zip_code, where almost every other label here uses hyphens.
     */
    @AResponseParameter(name="zip_code")
    public String getAddressZipCode() {
        return theAddressZipCode;
    }

    public void setAddressZipCode(String aAddressZipCode) {
        theAddressZipCode = aAddressZipCode;
    }

    @AResponseParameter(name="city")
    public String getAddressCity() {
        return theAddressCity;
    }

    public void setAddressCity(String aAddressCity) {
        theAddressCity = aAddressCity;
    }

    @AResponseParameter(name="country")
    public String getAddressCountryCode() {
        return theAddressCountryCode;
    }

    public void setAddressCountryCode(String aAddressCountryCode) {
        theAddressCountryCode = aAddressCountryCode;
    }

    @AResponseParameter(name="state")
    public String getAddressStateCode() {
        return theAddressStateCode;
    }

    public void setAddressStateCode(String aAddressStateCode) {
        theAddressStateCode = aAddressStateCode;
    }

    @AResponseParameter(name="eci")
    public String getEci() {
        return theEci;
    }

    public void setEci(String aEci) {
        theEci = aEci;
    }

    @AResponseParameter(name="account-number")
    public String getAccountNumber() {
        return theAccountNumber;
    }

    public void setAccountNumber(String aAccountNumber) {
        theAccountNumber = aAccountNumber;
    }

    @AResponseParameter(name="processor-side-selected-bank-code")
    public String getProcessorSideSelectedBankCode() {
        return theProcessorSideSelectedBankCode;
    }

    public void setProcessorSideSelectedBankCode(String aProcessorSideSelectedBankCode) {
        theProcessorSideSelectedBankCode = aProcessorSideSelectedBankCode;
    }

    /**
     * Source product brand code is labelled ips-src-payment-product-code, while the acceptance
     * brand getters below use the ips-src-payment-type-* labels.
     */
    @AResponseParameter(name="ips-src-payment-product-code")
    public String getSourceCardProductBrandCode() {
        return theSourceCardProductBrandCode;
    }

    public void setSourceCardProductBrandCode(String aSourceCardProductBrandCode) {
        theSourceCardProductBrandCode = aSourceCardProductBrandCode;
    }

    @AResponseParameter(name="ips-src-payment-product-name")
    public String getSourceCardProductBrandName() {
        return theSourceCardProductBrandName;
    }

    public void setSourceCardProductBrandName(String aSourceCardProductBrandName) {
        theSourceCardProductBrandName = aSourceCardProductBrandName;
    }

    @AResponseParameter(name="ips-src-payment-type-code")
    public String getSourceCardAcceptanceBrandCode() {
        return theSourceCardAcceptanceBrandCode;
    }

    public void setSourceCardAcceptanceBrandCode(String aSourceCardAcceptanceBrandCode) {
        theSourceCardAcceptanceBrandCode = aSourceCardAcceptanceBrandCode;
    }

    @AResponseParameter(name="ips-src-payment-type-name")
    public String getSourceCardAcceptanceBrandName() {
        return theSourceCardAcceptanceBrandName;
    }

    public void setSourceCardAcceptanceBrandName(String aSourceCardAcceptanceBrandName) {
        theSourceCardAcceptanceBrandName = aSourceCardAcceptanceBrandName;
    }

    @AResponseParameter(name="ips-dst-payment-product-code")
    public String getDestinationCardProductBrandCode() {
        return theDestinationCardProductBrandCode;
    }

    public void setDestinationCardProductBrandCode(String aDestinationCardProductBrandCode) {
        theDestinationCardProductBrandCode = aDestinationCardProductBrandCode;
    }

    @AResponseParameter(name="ips-dst-payment-product-name")
    public String getDestinationCardProductBrandName() {
        return theDestinationCardProductBrandName;
    }

    public void setDestinationCardProductBrandName(String aDestinationCardProductBrandName) {
        theDestinationCardProductBrandName = aDestinationCardProductBrandName;
    }

    @AResponseParameter(name="ips-dst-payment-type-code")
    public String getDestinationCardAcceptanceBrandCode() {
        return theDestinationCardAcceptanceBrandCode;
    }

    public void setDestinationCardAcceptanceBrandCode(String aDestinationCardAcceptanceBrandCode) {
        theDestinationCardAcceptanceBrandCode = aDestinationCardAcceptanceBrandCode;
    }

    @AResponseParameter(name="ips-dst-payment-type-name")
    public String getDestinationCardAcceptanceBrandName() {
        return theDestinationCardAcceptanceBrandName;
    }

    public void setDestinationCardAcceptanceBrandName(String aDestinationCardAcceptanceBrandName) {
        theDestinationCardAcceptanceBrandName = aDestinationCardAcceptanceBrandName;
    }

    /**
     * Returns whatever amount was set; it is not computed from amount and exchange rate here.
     */
    @AResponseParameter(name="exchanged-amount")
    public BigDecimal getExchangedAmount() {
        return theExchangedAmount;
    }

    public void setExchangedAmount(BigDecimal aExchangedAmount) {
        theExchangedAmount = aExchangedAmount;
    }

    @AResponseParameter(name="exchanged-to-currency")
    public String getExchangedToCurrency() {
        return theExchangedToCurrency;
    }

    public void setExchangedToCurrency(String aExchangedToCurrency) {
        theExchangedToCurrency = aExchangedToCurrency;
    }

    @AResponseParameter(name="exchange-rate")
    public BigDecimal getExchangeRate() {
        return theExchangeRate;
    }

    public void setExchangeRate(BigDecimal aExchangeRate) {
        theExchangeRate = aExchangeRate;
    }

    @AResponseParameter(name="effective-exchange-rate")
    public BigDecimal getEffectiveExchangeRate() {
        return theEffectiveExchangeRate;
    }

    public void setEffectiveExchangeRate(BigDecimal aEffectiveExchangeRate) {
        theEffectiveExchangeRate = aEffectiveExchangeRate;
    }

    @AResponseParameter(name="TODO")
    public BigDecimal getAssociatedTransactionAmount() {
        return theAssociatedTransactionAmount;
    }

    public void setAssociatedTransactionAmount(BigDecimal aAssociatedTransactionAmount) {
        theAssociatedTransactionAmount = aAssociatedTransactionAmount;
    }

    @AResponseParameter(name="TODO")
    public TransactionStatus getAssociatedTransactionStatus() {
        return theAssociatedTransactionStatus;
    }

    public void setAssociatedTransactionStatus(TransactionStatus aAssociatedTransactionStatus) {
        theAssociatedTransactionStatus = aAssociatedTransactionStatus;
    }

    @AResponseParameter(name="TODO")
    public Long getAssociatedOrderId() {
        return theAssociatedOrderId;
    }

    public void setAssociatedOrderId(Long aAssociatedOrderId) {
        theAssociatedOrderId = aAssociatedOrderId;
    }

    @AResponseParameter(name="TODO")
    public String getAssociatedOrderParamKey() {
        return theAssociatedOrderParamKey;
    }

    public void setAssociatedOrderParamKey(String aAssociatedOrderParamKey) {
        theAssociatedOrderParamKey = aAssociatedOrderParamKey;
    }

    @AResponseParameter(name="TODO")
    public Map<String, String> getAccountInfo() {
        return theAccountInfo;
    }

    public void setAccountInfo(Map<String, String> aAccountInfo) {
        theAccountInfo = aAccountInfo;
    }

    /**
     * Independent of getAmount: both return whatever was set through their own setters.
     */
    @AResponseParameter(name="initial-amount")
    public BigDecimal getInitialAmount() {
        return theInitialAmount;
    }

    public void setInitialAmount(BigDecimal aInitialAmount) {
        theInitialAmount = aInitialAmount;
    }

    @AResponseParameter(name="external-payment-method")
    public String getExternalPaymentMethod() {
        return theExternalPaymentMethod;
    }

    public void setExternalPaymentMethod(String aExternalPaymentMethod) {
        theExternalPaymentMethod = aExternalPaymentMethod;
    }

    @AResponseParameter(name="acquirer-commission")
    public BigDecimal getAcquirerCommission() {
        return theAcquirerCommission;
    }

    public void setAcquirerCommission(BigDecimal aAcquirerCommission) {
        theAcquirerCommission = aAcquirerCommission;
    }

    @AResponseParameter(name="seller-commission")
    public BigDecimal getSellerCommission() {
        return theSellerCommission;
    }

    public void setSellerCommission(BigDecimal aSellerCommission) {
        theSellerCommission = aSellerCommission;
    }

    /**
     * Returns the stored descriptor unchanged under the label original-gate-descriptor.
     */
    @AResponseParameter(name="original-gate-descriptor")
    public String getOriginalGateDescriptor() {
        return theOriginalGateDescriptor;
    }

    public void setOriginalGateDescriptor(String aOriginalGateDescriptor) {
        theOriginalGateDescriptor = aOriginalGateDescriptor;
    }

    @AResponseParameter(name="isignthis-transaction-id")
    public String getIsignthisTransactionId() {
        return isignthisTransactionId;
    }

    public void setIsignthisTransactionId(String isignthisTransactionId) {
        this.isignthisTransactionId = isignthisTransactionId;
    }

    @AResponseParameter(name="tds-status")
    public TdsStatusType getTdsStatusType() {
        return tdsStatusType;
    }

    /**
     * Overrides a supertype setter, so code that fills TDS data through that supertype reaches
     * this field without knowing StatusResponse.
     */
    @Override
    public void setTdsStatusType(TdsStatusType tdsStatusType) {
        this.tdsStatusType = tdsStatusType;
    }

    @AResponseParameter(name="tds-pareq-form-pareq")
    public String getTdsPaReqFormPaReq() {
        return tdsPaReqFormPaReq;
    }

    @Override
    public void setTdsPaReqFormPaReq(String tdsPaReqFormPaReq) {
        this.tdsPaReqFormPaReq = tdsPaReqFormPaReq;
    }

    @AResponseParameter(name="tds-pareq-form-acs-url")
    public String getTdsPaReqFormAcsUrl() {
        return tdsPaReqFormAcsUrl;
    }

    @Override
    public void setTdsPaReqFormAcsUrl(String tdsPaReqFormAcsUrl) {
        this.tdsPaReqFormAcsUrl = tdsPaReqFormAcsUrl;
    }

    @AResponseParameter(name="tds-pareq-form-md")
    public String getTdsPaReqFormMd() {
        return tdsPaReqFormMd;
    }

    @Override
    public void setTdsPaReqFormMd(String tdsPaReqFormMd) {
        this.tdsPaReqFormMd = tdsPaReqFormMd;
    }

    @AResponseParameter(name="tds-pareq-form-term-url")
    public String getTdsPaReqFormTermUrl() {
        return tdsPaReqFormTermUrl;
    }

    public void setTdsPaReqFormTermUrl(String tdsPaReqFormTermUrl) {
        this.tdsPaReqFormTermUrl = tdsPaReqFormTermUrl;
    }

    /**
     * The label says method-url-frame while the field says MethodUrl; the label string in the
     * annotation is what the value is reported under.
     */
    @AResponseParameter(name="tds-method-url-frame-3ds-server-trans-id")
    public String getTdsMethodUrlThreeDSServerTransID() {
        return tdsMethodUrlThreeDSServerTransID;
    }

    @Override
    public void setTdsMethodUrlThreeDSServerTransID(String tdsMethodUrlThreeDSServerTransID) {
        this.tdsMethodUrlThreeDSServerTransID = tdsMethodUrlThreeDSServerTransID;
    }

    @AResponseParameter(name="tds-method-url-frame-3ds-method-url")
    public String getTdsMethodUrlThreeDSMethodUrl() {
        return tdsMethodUrlThreeDSMethodUrl;
    }

    @Override
    public void setTdsMethodUrlThreeDSMethodUrl(String tdsMethodUrlThreeDSMethodUrl) {
        this.tdsMethodUrlThreeDSMethodUrl = tdsMethodUrlThreeDSMethodUrl;
    }

    @AResponseParameter(name="tds-creq-form-creq")
    public String getTdsCReqFormCReq() {
        return tdsCReqFormCReq;
    }

    @Override
    public void setTdsCReqFormCReq(String tdsCReqFormCReq) {
        this.tdsCReqFormCReq = tdsCReqFormCReq;
    }

    @AResponseParameter(name="tds-creq-form-acs-url")
    public String getTdsCReqFormAcsUrl() {
        return tdsCReqFormAcsUrl;
    }

    @Override
    public void setTdsCReqFormAcsUrl(String tdsCReqFormAcsUrl) {
        this.tdsCReqFormAcsUrl = tdsCReqFormAcsUrl;
    }

    @AResponseParameter(name="tds-method-form")
    public String getTdsMethodForm() {
        return tdsMethodForm;
    }

    public void setTdsMethodForm(String tdsMethodForm) {
        this.tdsMethodForm = tdsMethodForm;
    }

    @AResponseParameter(name="qr-code")
    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Returns the payload type that belongs with getQrCodePayloadValue; the two are set separately
     * and nothing checks that they agree.
     */
    @AResponseParameter(name="qr-code-payload-type")
    public QrCodePayloadType getQrCodePayloadType() {
        return theQrCodePayloadType;
    }

    public void setQrCodePayloadType(QrCodePayloadType aQrCodePayloadType) {
        theQrCodePayloadType = aQrCodePayloadType;
    }

    @AResponseParameter(name="qr-code-payload-value")
    public String getQrCodePayloadValue() {
        return theQrCodePayloadValue;
    }

    public void setQrCodePayloadValue(String aQrCodePayloadValue) {
        theQrCodePayloadValue = aQrCodePayloadValue;
    }

    @AResponseParameter(name="motivational-message")
    public String getMotivationalMessage() {
        return theMotivationalMessage;
    }

    public void setMotivationalMessage(String aMotivationalMessage) {
        theMotivationalMessage = aMotivationalMessage;
    }

    @AResponseParameter(name="otp-status")
    public String getOtpStatus() {
        return theOtpStatus;
    }

    public void setOtpStatus(String theOtpStatus) {
        // The parameter has the field's name, so this. is what makes the assignment reach the
        // field; without it the parameter would be assigned to itself and the field would stay
        // null.
        this.theOtpStatus = theOtpStatus;
    }

    public BigDecimal getOrigAmount() {
        return theOrigAmount;
    }

    public void setOrigAmount(BigDecimal theOrigAmount) {
        this.theOrigAmount = theOrigAmount;
    }

    /**
     * Also unlabelled, like getOrigAmount; the labelled currency value comes from getCurrencyCode.
     */
    public String getOrigCurrency() {
        return theOrigCurrency;
    }

    public void setOrigCurrency(String theOrigCurrency) {
        this.theOrigCurrency = theOrigCurrency;
    }

    @AResponseParameter(name="isignthis-return-url")
    public String getIsignthisReturnUrl() {
        return isignthisReturnUrl;
    }

    public void setIsignthisReturnUrl(String isignthisReturnUrl) {
        this.isignthisReturnUrl = isignthisReturnUrl;
    }

    @AResponseParameter(name="gate-method2")
    public String getGateMethod2() {
        return theGateMethod2;
    }

    public void setGateMethod2(String aGateMethod2) {
        theGateMethod2 = aGateMethod2;
    }

    /**
     * Reads theRedirectData, which is declared after these accessors; in Java the position of a
     * field declaration has no effect on its use.
     */
    @AResponseParameter(name="redirect-data")
    public String getRedirectData() {
        return theRedirectData;
    }

    public void setRedirectData(String aRedirectData) {
        theRedirectData = aRedirectData;
    }

    public String theRedirectData;

    @AResponseParameter(name="auxiliary-sessions")
    public String getAuxiliarySessions() {
        return theAuxiliarySessions;
    }

    public void setAuxiliarySessions(String theAuxiliarySessions) {
        this.theAuxiliarySessions = theAuxiliarySessions;
    }

    /**
     * Returns the stored Date instance itself, so changing the returned object changes this
     * response.
     */
    @AResponseParameter(name="transaction-date")
    public Date getTransactionDate() { return theTransactionDate; }

    public void setTransactionDate(Date theTransactionDate) {this.theTransactionDate =  theTransactionDate; }

    /**
     * Last and first name are separate strings labelled last-name and first-name; nothing joins
     * them into one value.
     */
    @AResponseParameter(name="last-name")
    public String getLastName() { return theLastName; }

    public void setLastName(String theLastName) {this.theLastName =  theLastName; }

    @AResponseParameter(name="first-name")
    public String getFirstName() { return theFirstName; }

    public void setFirstName(String theFirstName) { this.theFirstName =  theFirstName; }

    /**
     * Returns the token exactly as set, labelled processor-token.
     */
    @AResponseParameter(name = "processor-token")
    public String getProcessorToken() {
        return theProcessorToken;
    }

    public void setProcessorToken(String theProcessorToken) {
        this.theProcessorToken = theProcessorToken;
    }

    /**
     * Nullable Boolean: null means the preference was never filled, which differs from an explicit
     * false.
     */
    @AResponseParameter(name = "customer-wants-to-register-card")
    public Boolean getCustomerWantsToRegisterCard() {
        return customerWantsToRegisterCard;
    }

    public void setCustomerWantsToRegisterCard(Boolean customerWantsToRegisterCard) {
        this.customerWantsToRegisterCard = customerWantsToRegisterCard;
    }

    /**
     * Event is a plain string labelled event; no set of event values is defined here.
     */
    @AResponseParameter(name = "event")
    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
