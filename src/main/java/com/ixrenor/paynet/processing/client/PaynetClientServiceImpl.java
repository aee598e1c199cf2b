/*
 * Sends each gateway call as an HTTP POST of flat string parameters and turns the plain-text reply
 * into a response object or an exception. A public method fills a HashMap from its request in one
 * of three ways: by hand, through the shared fill helpers, or through an operation object that
 * also builds the response. The map goes to a URL made from a prefix fixed in the constructor, a
 * path, and then either the endpoint id or 'group/' plus the group id. Replies are wrapped in
 * ResultMap and dispatched on their 'type' key: 'validation-error' and 'error' raise
 * RequestValidationException, the expected type becomes a response, and any other type raises
 * ParseResponseException. Status calls instead copy the known reply keys into a StatusResponse,
 * and several interface methods reject every call before sending anything.
 */
package com.ixrenor.paynet.processing.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixrenor.paynet.processing.IPaynetService;
import com.ixrenor.paynet.processing.ResponseError;
import com.ixrenor.paynet.processing.card.CardEncryptionRequest;
import com.ixrenor.paynet.processing.card.CardEncryptionResponse;
import com.ixrenor.paynet.processing.client.v2.rapida.RapidaCheckOperation;
import com.ixrenor.paynet.processing.client.v2.rapida.RapidaCheckStatusOperation;
import com.ixrenor.paynet.processing.client.v2.rapida.RapidaPayOperation;
import com.ixrenor.paynet.processing.client.v2.rapida.RapidaPayStatusOperation;
import com.ixrenor.paynet.processing.client.v2.sms.SmsSaleOperation;
import com.ixrenor.paynet.processing.client.v4.payout.PayoutV4Operation;
import com.ixrenor.paynet.processing.client.v4.sbp.WithdrawalSbpV4Operation;
import com.ixrenor.paynet.processing.client.v4.transfer.TransferByRefV4Operation;
import com.ixrenor.paynet.processing.client.v4.transfer.TransferFormV4Operation;
import com.ixrenor.paynet.processing.client.v4.transfer.TransferV4Operation;
import com.ixrenor.paynet.processing.exception.ConnectionIOException;
import com.ixrenor.paynet.processing.exception.ConnectionTimeoutException;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.exception.ProcessingException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.request.AbstractCreditCardPaymentRequest;
import com.ixrenor.paynet.processing.request.AbstractPaymentFormRequest;
import com.ixrenor.paynet.processing.request.AbstractPaymentRequest;
import com.ixrenor.paynet.processing.request.AbstractPaymentRequestWithCvv2;
import com.ixrenor.paynet.processing.request.AbstractRequest;
import com.ixrenor.paynet.processing.request.AccountVerificationFormRequest;
import com.ixrenor.paynet.processing.request.AccountVerificationRequest;
import com.ixrenor.paynet.processing.request.AuthFormRequest;
import com.ixrenor.paynet.processing.request.AuthRequest;
import com.ixrenor.paynet.processing.request.BankWireTransferRequest;
import com.ixrenor.paynet.processing.request.BitcoinSaleRequest;
import com.ixrenor.paynet.processing.request.BuyNowButtonRequest;
import com.ixrenor.paynet.processing.request.CaptureRequest;
import com.ixrenor.paynet.processing.request.CardInsuranceDocumentRequest;
import com.ixrenor.paynet.processing.request.CashAuthRequest;
import com.ixrenor.paynet.processing.request.CashSaleRequest;
import com.ixrenor.paynet.processing.request.ChinaUnionPayRequest;
import com.ixrenor.paynet.processing.request.CreateCardRefRequest;
import com.ixrenor.paynet.processing.request.CreateCardRefV4Request;
import com.ixrenor.paynet.processing.request.ECheckSaleRequest;
import com.ixrenor.paynet.processing.request.GateCloseDayRequest;
import com.ixrenor.paynet.processing.request.GetCardInfoRequest;
import com.ixrenor.paynet.processing.request.GetCustomerInfoRequest;
import com.ixrenor.paynet.processing.request.LoanRequest;
import com.ixrenor.paynet.processing.request.OtpCheckRequest;
import com.ixrenor.paynet.processing.request.PaymentFormRequest;
import com.ixrenor.paynet.processing.request.PayoutFormRequest;
import com.ixrenor.paynet.processing.request.PayoutRequest;
import com.ixrenor.paynet.processing.request.PayoutV4Request;
import com.ixrenor.paynet.processing.request.QiwiInvoiceRequest;
import com.ixrenor.paynet.processing.request.RebillRequest;
import com.ixrenor.paynet.processing.request.ReturnRequest;
import com.ixrenor.paynet.processing.request.SaleFormRequest;
import com.ixrenor.paynet.processing.request.SaleRequest;
import com.ixrenor.paynet.processing.request.SaleSmsRequest;
import com.ixrenor.paynet.processing.request.StatusRequest;
import com.ixrenor.paynet.processing.request.StatusV4Request;
import com.ixrenor.paynet.processing.request.SyncAccountVerificationRequest;
import com.ixrenor.paynet.processing.request.TransferByRefRequest;
import com.ixrenor.paynet.processing.request.TransferByRefV4Request;
import com.ixrenor.paynet.processing.request.TransferFormRequest;
import com.ixrenor.paynet.processing.request.TransferFormV4Request;
import com.ixrenor.paynet.processing.request.TransferRequest;
import com.ixrenor.paynet.processing.request.TransferV4Request;
import com.ixrenor.paynet.processing.request.VoidRequest;
import com.ixrenor.paynet.processing.request.WithdrawalSbpV4Request;
import com.ixrenor.paynet.processing.request.eligibility.AbstractPanEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanEligibilityStatusRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanReceiveEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanReceiveEligibilityRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendEligibilityRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendReceiveEligibilityFormRequest;
import com.ixrenor.paynet.processing.request.eligibility.PanSendReceiveEligibilityRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaCheckRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaCheckResponse;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaCheckStatusRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaCheckStatusResponse;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaPayRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaPayResponse;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaPayStatusRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaPayStatusResponse;
import com.ixrenor.paynet.processing.request.reader.AbstractReaderPaymentRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderAuthRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderEmvAdviceRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderEntryType;
import com.ixrenor.paynet.processing.request.reader.ReaderReturnRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderSaleRequest;
import com.ixrenor.paynet.processing.request.rp.RecurringPaymentForCreation;
import com.ixrenor.paynet.processing.request.rp.RecurringPaymentForUpdate;
import com.ixrenor.paynet.processing.request.rp.RecurringPaymentToProcess;
import com.ixrenor.paynet.processing.request.westernunion.WesternUnionPayInRequest;
import com.ixrenor.paynet.processing.request.westernunion.WesternUnionReceiverRequest;
import com.ixrenor.paynet.processing.response.AbstractResponse;
import com.ixrenor.paynet.processing.response.AsyncCheckoutFormRedirect;
import com.ixrenor.paynet.processing.response.AsyncResponse;
import com.ixrenor.paynet.processing.response.BitcoinAsyncResponse;
import com.ixrenor.paynet.processing.response.BuyNowFormRedirect;
import com.ixrenor.paynet.processing.response.CardInfoAsyncResponse;
import com.ixrenor.paynet.processing.response.CardInsuranceDocumentResponse;
import com.ixrenor.paynet.processing.response.CardPanEligibilityInfo;
import com.ixrenor.paynet.processing.response.CardRefAsyncResponse;
import com.ixrenor.paynet.processing.response.CardRefV4AsyncResponse;
import com.ixrenor.paynet.processing.response.CreateRecurringPaymentResponse;
import com.ixrenor.paynet.processing.response.CustomerInfoAsyncResponse;
import com.ixrenor.paynet.processing.response.GateCloseDayResponseDelegate;
import com.ixrenor.paynet.processing.response.LoanAsyncResponse;
import com.ixrenor.paynet.processing.response.MerchantBalanceResponse;
import com.ixrenor.paynet.processing.response.PanEligibility;
import com.ixrenor.paynet.processing.response.PanEligibilityStatusResponse;
import com.ixrenor.paynet.processing.response.ProcessRecurringPaymentResponse;
import com.ixrenor.paynet.processing.response.QrCodePayloadType;
import com.ixrenor.paynet.processing.response.SmsAsyncResponse;
import com.ixrenor.paynet.processing.response.StatusResponse;
import com.ixrenor.paynet.processing.response.TransactionStatus;
import com.ixrenor.paynet.processing.response.UpdateRecurringPaymentResponse;
import com.ixrenor.paynet.processing.tds.TdsCResResultRequest;
import com.ixrenor.paynet.processing.tds.TdsCResResultRequestV2;
import com.ixrenor.paynet.processing.tds.TdsMethodUrlResultRequest;
import com.ixrenor.paynet.processing.tds.TdsMethodUrlResultRequestV2;
import com.ixrenor.paynet.processing.tds.TdsPaResResultRequest;
import com.ixrenor.paynet.processing.tds.TdsPaResResultRequestV2;
import com.ixrenor.paynet.processing.tds.TdsStatusRequest;
import com.ixrenor.paynet.processing.tds.status.TdsStatusType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * After construction the instance holds only final fields: the HTTP service, the URL prefixes and
 * the default response creator, plus the static Gson. fillSenderPersonalData and
 * fillReceiverPersonalData are not declared in this class and come from the AbstractFillHelper
 * parent.
 */
public class PaynetClientServiceImpl extends AbstractFillHelper implements IPaynetService {

    /**
     * Reply key holding the balance figure that toBigDecimalAmount turns into a BigDecimal.
     */
    private static final String BALANCE_AMOUNT_PARAM = "balance-amount";
    /**
     * Request parameter naming the balance provider for the per-endpoint balance lookup; it is
     * always put, even when the provider is null.
     */
    private static final String BALANCE_PROVIDER_PARAM = "balance-provider";
    /**
     * Optional request parameter for the per-merchant balance lookup, left out of the map when no
     * name is given.
     */
    private static final String BALANCE_NAME_PARAM = "balance-name";
    /**
     * Both balance paths end with a slash because the endpoint id or merchant login is appended
     * directly after them, with no separator added.
     */
    private static final String BALANCE_BY_ENDPOINT_PATH_URL = "/get-balance/";
    private static final String BALANCE_BY_MERCHANT_LOGIN_PATH_URL = "/get-balance/merchant/";
    private static final Logger LOG = LoggerFactory.getLogger(PaynetClientServiceImpl.class);
    /**
     * Shared Gson instance used to read JSON day-close replies.
     */
    private static final Gson GSON = new GsonBuilder().create();
    /**
     * Transport for every remote call. It takes the full URL and the parameter map and returns the
     * raw reply body, or an input stream for invoice downloads.
     */
    private final IClientHttpService        theClientHttpService;
    /**
     * The v2, v4 and mapi prefixes have no trailing slash, so paths joined to them must start with
     * '/'. The 3-D Secure and card prefixes end with '/', so their paths must not start with one.
     */
    private final String                    theApiV2Url;
    /**
     * The bare base URL, used for invoice downloads, which sit outside the versioned API paths.
     */
    private final String                    theApiBase;
    private final String                    theMapiV1Url;
    private final String                    theApiV4Url;
    private final String                    theApiTdsV1Url;
    private final String                    theApiTdsV2Url;
    private final String                    theApiCardV1Url;


    /**
     * Derives every prefix from one base URL by plain concatenation, so aBaseUrl should have no
     * trailing slash. With base 'B', the v2 prefix is 'B/api/v2' and the v1 3-D Secure prefix is
     * 'B/api/3ds/v1/'. The base is neither checked nor normalised here.
     */
    public PaynetClientServiceImpl(String aBaseUrl, IClientHttpService aClientHttpService) {
        theClientHttpService = aClientHttpService;
        theApiV2Url = aBaseUrl + "/api/v2";
        theApiBase = aBaseUrl;
        theMapiV1Url = aBaseUrl + "/mapi/v1";
        theApiV4Url = aBaseUrl + "/api/v4";
        theApiTdsV1Url = aBaseUrl + "/api/3ds/v1/";
        theApiTdsV2Url = aBaseUrl + "/api/3ds/v2/";
        theApiCardV1Url = aBaseUrl + "/api/card/v1/";
    }

    /**
     * Card sale. The fill chain writes the card fields, the CVV2, the customer and order fields
     * and the base keys into one map. The reply must then be an async-response that carries a
     * numeric paynet-order-id.
     */
    @Override
    public AsyncResponse sale(long aEndPointId, SaleRequest aRequest) throws RequestValidationException,
            ConnectionIOException, ConnectionTimeoutException {

        Map<String, String> map = new HashMap<>();
        fillCreditCardPaymentRequest(map, aRequest);

        // The group id taken from the request overrides the endpoint id in the URL whenever it is
        // set.
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/sale/");
    }

    /**
     * Posts a bank-cheque sale under '/sale-echeck/'. Its map is built by
     * fillPaymentRequestForEcheck, which uses plain put, so null fields still arrive as keys with
     * null values.
     */
    @Override
    public AsyncResponse eCheckSale(long aEndPointId, ECheckSaleRequest aRequest) throws RequestValidationException,
            ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        Map<String, String> map = new HashMap<>();
        fillPaymentRequestForEcheck(map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/sale-echeck/");
    }

    /**
     * Never contacts the gateway. Every call fails with a RequestValidationException coded
     * INTERNAL_ERROR, which carries the request's own header serial number and client order id.
     */
    @Override
    public AsyncResponse westernUnionRequestReceiver(long aEndPointId, WesternUnionReceiverRequest aRequest)
            throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException,
            ParseResponseException {
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR,
                "Not supported", aRequest.getClientOrderId());
    }

    /**
     * Preauthorization builds the same map as sale and differs only in the '/preauth/' path.
     */
    @Override
    public AsyncResponse preAuthorize(long aEndPointId, AuthRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        Map<String, String> map = new HashMap<>();
        fillCreditCardPaymentRequest(map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/preauth/");
    }

    /**
     * Captures an earlier authorization, identified by its gateway order id. Amount and currency
     * are sent only when set, so leaving both null sends neither key.
     */
    @Override
    public AsyncResponse capture(long aEndPointId, CaptureRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        Map<String, String> map = new HashMap<>();
        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("control", aRequest.getControl());
        if (aRequest.getAmount() != null) {
            map.put("amount", aRequest.getAmount().toString());
        }
        if (aRequest.getCurrency() != null) {
            map.put("currency", aRequest.getCurrency());
        }
        fillDeveloperIdentity(map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/capture/");
    }

    /**
     * Refund request. Like capture, it adds amount and currency only when present, but it always
     * puts the comment, even a null one.
     */
    @Override
    public AsyncResponse makeReturn(long aEndPointId, ReturnRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        Map<String, String> map = new HashMap<>();
        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("control", aRequest.getControl());
        map.put("comment", aRequest.getComment());
        if (aRequest.getAmount() != null) {
            map.put("amount", aRequest.getAmount().toString());
        }
        if (aRequest.getCurrency() != null) {
            map.put("currency", aRequest.getCurrency());
        }
        fillDeveloperIdentity(map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/return/");
    }

    /**
     * Void carries no amount or currency: only the login, order identifiers, control value and
     * comment.
     */
    @Override
    public AsyncResponse makeVoid(long aEndPointId, VoidRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        Map<String, String> map = new HashMap<>();
        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("control", aRequest.getControl());
        map.put("comment", aRequest.getComment());
        fillDeveloperIdentity(map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/void/");
    }

    /**
     * Status is fetched by a direct POST rather than through makeAsyncRequest. The reply therefore
     * goes to createStatusResponse, which records error replies as fields of the StatusResponse
     * instead of throwing.
     */
    @Override
    public StatusResponse getStatus(long aEndPointId, StatusRequest aRequest) throws ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        Map<String, String> map = new HashMap<>();
        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        // by-request-sn is sent only when a request serial is given; its text form is the object's
        // toString.
        if (aRequest.getByRequestSerial() != null) {
            map.put("by-request-sn", aRequest.getByRequestSerial().toString());
        }
        map.put("control", aRequest.getControl());
        if (aRequest.getDeveloperIdentity() != null) {
            map.put("developer_identity", aRequest.getDeveloperIdentity());
        }
        // The status URL follows the same rule as every other call: the group id if set, otherwise
        // the endpoint id.
        String url = buildFullUrl(theApiV2Url + "/status/", aEndPointId, aRequest.getEndPointGroupId());
        final String answer = theClientHttpService.doPost(url, map);
        return createStatusResponse(answer, aRequest.getOrderId(), aRequest.getClientOrderId());
    }

    /**
     * True only when the string is non-null, non-empty and contains at least one non-whitespace
     * character. null, '' and '   ' give false; ' A' gives true. Used to skip blank tds-status
     * values before Enum.valueOf is called.
     */
    private static boolean hasText(String str) {
        if (!hasLength(str)) {
            return false;
        }
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }


    /**
     * Null-safe non-empty test that hasText runs before scanning characters.
     */
    private static boolean hasLength(String str) {
        return (str != null && str.length() > 0);
    }

    /**
     * Maps a reader-entry-type name to the enum by exact constant name. null passes through as
     * null, and an unknown name is logged and also becomes null, so a bad value never fails the
     * status parse.
     */
    private ReaderEntryType getReaderEntryType(String aType){
        try{
            return aType!=null?ReaderEntryType.valueOf(aType):null;
        }catch (Exception e){
            LOG.error("Cannot convert {} to ReaderEntryType", aType, e);
            return null;
        }
    }

    /**
     * Sends the one-time password and the action for the given order; both are put even when null.
     */
    @Override
    public AsyncResponse checkOtp(long aEndPointId, OtpCheckRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        Map<String, String> map = new HashMap<>();
        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("control", aRequest.getControl());
        map.put("otp", aRequest.getOtp());
        map.put("action", aRequest.getAction());
        fillDeveloperIdentity(map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/otp/check/");
    }

    /**
     * Posts the day-close totals and trims the reply so that leading whitespace cannot hide a JSON
     * body. Only a JSON reply yields a result; a key-value reply is read solely for its error
     * fields and ends in an exception.
     */
    @Override
    public GateCloseDayResponseDelegate gateCloseDay(final long endPointId, GateCloseDayRequest request) throws ConnectionIOException, ConnectionTimeoutException, RequestValidationException {
        final Map<String, String> map = new HashMap<>();
        map.put("day_close_request_id", request.getDayCloseRequestId());
        map.put("sale_approved_count", request.getSaleApprovedCount());
        map.put("sale_approved_sum", request.getSaleApprovedSum());
        map.put("reversal_approved_count", request.getReversalApprovedCount());
        map.put("reversal_approved_sum", request.getReversalApprovedSum());
        fillDeveloperIdentity(map, request);
        final String answer = theClientHttpService.doPost(
                buildFullUrl(theApiV2Url + "/close-day/", endPointId, request.getEndPointGroupId()),
                map
        ).trim();
        LOG.debug("Answer: {}", answer);
        // A reply whose first character is '{' is taken as JSON, and Gson maps it onto
        // GateCloseDayResponseDelegate. Anything else is treated as the form-style key-value
        // format.
        if (answer.startsWith("{")) {  // json response
            return GSON.fromJson(answer, GateCloseDayResponseDelegate.class);
        }
        // No success branch follows. 'validation-error' and 'error' raise
        // RequestValidationException, and any other type, including a missing one, raises
        // ParseResponseException.
        final ResultMap resultMap = createResultMap(answer);
        final String type = resultMap.get("type");
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        final String merchantOrderId = resultMap.get("merchant-order-id");
        if ("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        } else if ("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        } else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    /**
     * An absent serial number becomes the sentinel from createDefaultSerialNumber. A present but
     * malformed value makes UUID.fromString throw IllegalArgumentException; only the by-request-sn
     * read in createStatusResponse catches it.
     */
    private UUID parseSerialNumber(String serialNumberString) {
        if (serialNumberString==null) {
            return createDefaultSerialNumber();
        } else {
            return UUID.fromString(serialNumberString);
        }
    }

    /**
     * Sentinel UUID with every bit set (both halves are -1). It is used when a reply has no serial
     * number, and as the serial of ProcessingExceptions raised locally while parsing status
     * replies.
     */
    private UUID createDefaultSerialNumber() {
        return new UUID(-1L, -1L);
    }

    /**
     * The form starts differ only in their map factory and path segment. The factory builds the
     * parameters, and doStartFormCall posts them to the v2 prefix plus '/sale-form/' plus the
     * endpoint or group.
     */
    @Override
    public AsyncCheckoutFormRedirect startSaleForm(long aEndPointId, SaleFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        return startPaymentForm(aEndPointId, aRequest, new SaleFormRequestMapFactory(), "sale-form");
    }

    @Override
    public AsyncCheckoutFormRedirect startAccountVerificationForm(long aEndPointId, AccountVerificationFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        return startPaymentForm(aEndPointId, aRequest, new AccountVerificationFormRequestMapFactory(), "account-verification-form");
    }

    /**
     * Runs the same form path as the other starts, with PaymentFormRequestMapFactory and the
     * 'payment-form' segment.
     */
    @Override
    public AsyncCheckoutFormRedirect startPaymentForm(long aEndPointId, PaymentFormRequest aRequest) throws RequestValidationException {
        return startPaymentForm(aEndPointId, aRequest, new PaymentFormRequestMapFactory(), "payment-form");
    }

    /**
     * Classic payout. Parameters come from buildPayoutParameters, which also embeds the endpoint
     * id as 'sid', and the default async-response creator reads the reply.
     */
    @Override
    public AsyncResponse processPayout(long aEndPointId, PayoutRequest aRequest) throws RequestValidationException {
        final Map<String, String> map = buildPayoutParameters(aEndPointId, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/payout/");
    }

    /**
     * V4 calls hand both jobs to one operation object. buildParameters makes the map, and the same
     * object, passed as the response creator, reads an 'async-response' reply. Error and unknown
     * types are still handled by makeAsyncRequest before the operation sees anything.
     */
    @Override
    public AsyncResponse payoutV4(long aEndPointId, PayoutV4Request aRequest) throws RequestValidationException, ProcessingException {
        final PayoutV4Operation payoutV4Operation = new PayoutV4Operation(this);
        return makeAsyncRequest(
                payoutV4Operation.buildParameters(aEndPointId, aRequest),
                theApiV4Url + "/payout/",
                aEndPointId,
                aRequest.getEndPointGroupId(),
                payoutV4Operation
        );
    }

    /**
     * The Rapida proxy check uses the v2 prefix, but like the v4 calls it uses its operation as
     * the response creator, so the result type is RapidaCheckResponse. The reply still needs type
     * 'async-response' to reach the operation.
     */
    @Override
    public RapidaCheckResponse processRapidaCheck(Long aEndPointId, RapidaCheckRequest aRequest) throws RequestValidationException {
        final RapidaCheckOperation operation = new RapidaCheckOperation();
        return makeAsyncRequest(
                operation.buildParameters(aEndPointId, aRequest),
                theApiV2Url + "/rapida-proxy-check/",
                aEndPointId,
                aRequest.getEndPointGroupId(),
                operation
        );
    }

    /**
     * Same pattern as the check call: the operation builds the parameters and reads the reply,
     * under '/rapida-proxy-check-status/'.
     */
    @Override
    public RapidaCheckStatusResponse getRapidaCheckStatus(Long aEndPointId, RapidaCheckStatusRequest aRequest) throws RequestValidationException {
        final RapidaCheckStatusOperation operation = new RapidaCheckStatusOperation();
        return makeAsyncRequest(
                operation.buildParameters(aEndPointId, aRequest),
                theApiV2Url + "/rapida-proxy-check-status/",
                aEndPointId,
                aRequest.getEndPointGroupId(),
                operation
        );
    }

    /**
     * The Rapida pay call follows the check pattern under '/rapida-proxy-pay/'; its operation
     * needs no reference to this client.
     */
    @Override
    public RapidaPayResponse processRapidaPay(Long aEndPointId, RapidaPayRequest aRequest) throws RequestValidationException{
        final RapidaPayOperation operation = new RapidaPayOperation();
        return makeAsyncRequest(
                operation.buildParameters(aEndPointId, aRequest),
                theApiV2Url + "/rapida-proxy-pay/",
                aEndPointId,
                aRequest.getEndPointGroupId(),
                operation);
    }

    /**
     * Pay status under '/rapida-proxy-pay-status/', again using the operation as its reply reader.
     */
    @Override
    public RapidaPayStatusResponse getRapidaPayStatus(Long aEndPointId, RapidaPayStatusRequest aRequest) throws RequestValidationException{
        final RapidaPayStatusOperation operation = new RapidaPayStatusOperation();
        return makeAsyncRequest(
                operation.buildParameters(aEndPointId, aRequest),
                theApiV2Url + "/rapida-proxy-pay-status/",
                aEndPointId,
                aRequest.getEndPointGroupId(),
                operation);
    }

    /**
     * Downloads with a GET, not a POST, from '<base>/view-invoice/<endpoint>/<invoice>'; a null
     * invoice id leaves the last segment empty. Any failure, including a stream read error, is
     * logged with the URL. It is rethrown as ProcessingException with a fresh random serial number
     * and the invoice id in the order-id slot.
     */
    @Override
    public byte[] getInvoicePdf(Long aEndPointId, String aInvoiceId) throws ProcessingException {
        final String url = theApiBase + "/view-invoice/" + aEndPointId + "/" + (null == aInvoiceId ? "" : aInvoiceId);
        try {
            final InputStream is = theClientHttpService.get(url);
            return readStream(is);
        } catch (Exception ex) {
            LOG.error(String.format("%s - %s", url, ex.getMessage()), ex);
            throw new ProcessingException(UUID.randomUUID(), ResponseError.INTERNAL_ERROR, ex.getMessage(), aInvoiceId, ex);
        }
    }

    /**
     * Same download and error handling as getInvoicePdf, under '/view-invoice-xml/'.
     */
    @Override
    public byte[] getInvoiceXml(Long aEndPointId, String aInvoiceId) throws ProcessingException {
        final String url = theApiBase + "/view-invoice-xml/" + aEndPointId + "/" + (null == aInvoiceId ? "" : aInvoiceId);
        try {
            final InputStream is = theClientHttpService.get(url);
            return readStream(is);
        } catch (Exception ex) {
            LOG.error(String.format("%s - %s", url, ex.getMessage()), ex);
            throw new ProcessingException(UUID.randomUUID(), ResponseError.INTERNAL_ERROR, ex.getMessage(), aInvoiceId, ex);
        }
    }

    /**
     * Rejects every call with the unchecked UnsupportedOperationException, which a caller catching
     * only the declared exceptions will not intercept.
     */
    @Override
    public CardInsuranceDocumentResponse getCardInsuranceDocumentDownloadLink(CardInsuranceDocumentRequest request) throws ProcessingException {
        throw new UnsupportedOperationException("Unsupported yet");
    }

    /**
     * Rejects every call in the same way as the download-link method above.
     */
    @Override
    public File createCardInsuranceDocument(String token) throws ProcessingException, RequestValidationException {
        throw new UnsupportedOperationException("Unsupported yet");
    }

    /**
     * Reads the balance for one endpoint and provider. The reply is key-value text, and only its
     * 'balance-amount' key is used. The group id plays no part in this URL.
     */
    @Override
    public BigDecimal getBalanceByEndpointId(String balanceProvider, long endPointId) {
        final Map<String, String> parameters = new HashMap<>();
        parameters.put(BALANCE_PROVIDER_PARAM, balanceProvider);
        final String url = theApiV2Url + BALANCE_BY_ENDPOINT_PATH_URL + endPointId;
        String response = theClientHttpService.doPost(url, parameters);
        return toBigDecimalAmount(response);
    }

    /**
     * Fetches the balances of a merchant login as a JSON array and decodes it into a list. The
     * login is appended to the path as given, and balance-name is sent only when non-null.
     */
    @Override
    public List<MerchantBalanceResponse> getBalanceByMerchantLogin(String balanceName, String merchantLogin) {
        final Map<String, String> parameters = new HashMap<>();
        if (balanceName != null) {
            parameters.put(BALANCE_NAME_PARAM, balanceName);
        }
        final String url = theApiV2Url + BALANCE_BY_MERCHANT_LOGIN_PATH_URL + merchantLogin;
        String response = theClientHttpService.doPost(url, parameters);
        // The anonymous TypeToken subclass keeps the generic argument
        // List<MerchantBalanceResponse> at runtime, so Gson builds MerchantBalanceResponse
        // elements rather than generic maps.
        Type listType = new TypeToken<List<MerchantBalanceResponse>>(){}.getType();
        return new Gson().fromJson(response, listType);
    }

    /**
     * A missing 'balance-amount' makes new BigDecimal(null) throw NullPointerException, and a
     * non-numeric one throws NumberFormatException. The text '125.50' gives a BigDecimal with
     * scale 2.
     */
    private BigDecimal toBigDecimalAmount(String response) {
        ResultMap resultMap = createResultMap(response);
        String amountString = resultMap.get(BALANCE_AMOUNT_PARAM);
        return new BigDecimal(amountString);
    }

    /**
     * Copies the stream in chunks of at most 4096 bytes until read returns -1. A 10000-byte body
     * could take three reads of 4096, 4096 and 1808 bytes, though read may return fewer bytes per
     * call. The whole body is held in memory before it is returned.
     */
    private byte[] readStream(InputStream is) throws IOException {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        final byte[] data = new byte[4096];
        int nRead;

        while ((nRead = is.read(data, 0, data.length)) != -1) {
          os.write(data, 0, nRead);
        }

        os.flush();

        return os.toByteArray();
    }

    /**
     * Preauthorization form under the 'preauth-form' segment, built by AuthFormRequestMapFactory.
     */
    @Override
    public AsyncCheckoutFormRedirect startPreAuthorizeForm(long aEndPointId, AuthFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        return startPaymentForm(aEndPointId, aRequest, new AuthFormRequestMapFactory(), "preauth-form");
    }

    /**
     * Transfer form on the v2 prefix; the v4 transfer form below takes a different reply path.
     */
    @Override
    public AsyncCheckoutFormRedirect startTransferForm(long aEndPointId, TransferFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        return startPaymentForm(aEndPointId, aRequest, new TransferFormRequestMapFactory(), "transfer-form");
    }

    /**
     * Unlike the other form starts, this one posts to the v4 prefix and passes the reply straight
     * to the operation's createAndFillResponse, skipping the type dispatch in
     * handleStartFormResponse. A ParseResponseException from the operation is rewrapped with the
     * raw reply text; other exceptions pass through unchanged.
     */
    @Override
    public AsyncCheckoutFormRedirect startTransferFormV4(long aEndPointId, TransferFormV4Request aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {

        final TransferFormV4Operation transferV4Operation = new TransferFormV4Operation(this);
        final String fullUrl = buildFullUrl(  theApiV4Url + "/transfer-form/", aEndPointId, aRequest.getEndPointGroupId() );
        LOG.debug(String.format("Send to URL %s", fullUrl));
        final String answer = theClientHttpService.doPost(
                fullUrl,
                transferV4Operation.buildParameters(aEndPointId, aRequest)
        );
        LOG.debug(answer);
        final ResultMap resultMap = createResultMap(answer);
        LOG.debug(resultMap.toDebugString());
        try{
            return transferV4Operation.createAndFillResponse(resultMap);
        }catch (ParseResponseException e){
            throw new ParseResponseException(String.format("Cannot parse the following response: '%s'", answer), e);
        }
    }

    /**
     * Payout form, sharing the v2 form path with the other form starts.
     */
    @Override
    public AsyncCheckoutFormRedirect startPayoutForm(long aEndPointId, PayoutFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        return startPaymentForm(aEndPointId, aRequest, new PayoutFormRequestMapFactory(), "payout-form");
    }

    /**
     * Rebill charges a stored card reference. doMakeRebill builds one map for both rebill paths,
     * which differ only in the URL segment.
     */
    @Override
    public AsyncResponse makeRebill(long aEndPointId, RebillRequest aRequest) throws RequestValidationException {
        return doMakeRebill(aEndPointId, aRequest, "/make-rebill/");
    }

    @Override
    public AsyncResponse makeRebillPreAuthorization(long aEndPointId, RebillRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        return doMakeRebill(aEndPointId, aRequest, "/make-rebill-preauth/");
    }

    /**
     * Rejects every call with UnsupportedOperationException; this class offers no synchronous
     * rebill.
     */
    @Override
    public StatusResponse makeSyncRebillSale(long aEndPointId, RebillRequest aRequest) throws ConnectionIOException, ConnectionTimeoutException {
        throw new UnsupportedOperationException("makeSyncRebillSale is not supported");
    }

    /**
     * Registers a card reference for an existing order. makeCardRefRequest reads the reply,
     * expecting 'create-card-ref-response' rather than an async-response.
     */
    @Override
    public CardRefAsyncResponse createCardRef(long aEndPointId, CreateCardRefRequest aRequest) throws RequestValidationException {
        return makeCardRefRequest(aEndPointId, aRequest, "create-card-ref");
    }

    /**
     * The v4 variant posts the same four keys to the v4 prefix and reads recurring payment ids
     * instead of card reference ids.
     */
    @Override
    public CardRefV4AsyncResponse createCardRefV4(long aEndPointId, CreateCardRefV4Request aRequest) throws RequestValidationException, ProcessingException {
        return makeCardRefV4Request(aEndPointId, aRequest, "create-card-ref");
    }

    /**
     * Looks up a stored card by its reference; the reply is read by makeCardInfoRequest.
     */
    @Override
    public CardInfoAsyncResponse getCardInfo(long aEndPointId, GetCardInfoRequest aRequest) throws RequestValidationException {
        return makeCardInfoRequest(aEndPointId, aRequest, "get-card-info");
    }

    /**
     * Rejects every call with UnsupportedOperationException.
     */
    @Override
    public CustomerInfoAsyncResponse getCustomerInfo(long aEndPointId, GetCustomerInfoRequest aRequest) {
        throw new UnsupportedOperationException("getCustomerInfo is not supported");
    }

    /**
     * Unlike the other unsupported calls, which throw RequestValidationException or
     * UnsupportedOperationException, this one throws ProcessingException with INTERNAL_ERROR.
     */
    @Override
    public BitcoinAsyncResponse bitcoinSale(long aEndPointId, BitcoinSaleRequest aRequest) throws ProcessingException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        throw new ProcessingException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", aRequest.getClientOrderId());
    }

    /**
     * The SMS sale operation builds its own parameters and reads its own SmsAsyncResponse from an
     * 'async-response' reply.
     */
    @Override
    public SmsAsyncResponse smsSale(long aEndPointId, SaleSmsRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        final SmsSaleOperation operation = new SmsSaleOperation();
        return makeAsyncRequest(
                operation.buildParameters(aEndPointId, aRequest),
                theApiV2Url + "/sale-sms/",
                aEndPointId,
                aRequest.getEndPointGroupId(),
                operation);
    }

    @Override
    public BuyNowFormRedirect startBuyNow(Long endPointId, BuyNowButtonRequest aRequest) throws RequestValidationException {
        // Fails before any network call; the button id fills the order-id slot of the exception.
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", aRequest.getButtonId());
    }

    @Override
    public AsyncResponse westernUnionPayIn(long aEndPointId, WesternUnionPayInRequest aRequest) throws RequestValidationException {
        // The gateway order id goes through String.valueOf to fill the exception's order-id slot.
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", String.valueOf(aRequest.getOrderId()));
    }

    @Override
    public LoanAsyncResponse loan(long aEndPointId, LoanRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        // The client order id goes through String.valueOf, so a null id is reported as the text
        // 'null'.
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", String.valueOf(aRequest.getClientOrderId()));
    }

    /**
     * China UnionPay sale, handled by startChinaUnionPay with the 'sale-cup' segment.
     */
    @Override
    public AsyncResponse saleChinaUnionPay(long aEndPointId, ChinaUnionPayRequest aRequest) throws RequestValidationException {
        return startChinaUnionPay(aEndPointId, aRequest, "sale-cup");
    }

    /**
     * Card-to-card transfer. The card fill chain supplies the source card and payer data, then the
     * destination card and receiver data are added. Keys such as client_orderid, control, amount
     * and currency are written a second time; because fill skips null and empty values, a second
     * write replaces the first only when the value is set.
     */
    @Override
    public AsyncResponse transfer(long aEndPointId, TransferRequest aRequest) throws RequestValidationException {
        final Map<String, String> map = new HashMap<>();
        fillCreditCardPaymentRequest(map, aRequest);
        fill(map, "client_orderid", aRequest.getClientOrderId());
        fill(map, "destination-card-no", aRequest.getDestinationCardNo());
        fill(map, "destination_expire_month", aRequest.getDestinationExpireMonth());
        fill(map, "destination_expire_year", aRequest.getDestinationExpireYear());
        fill(map, "destination_card_printed_name", aRequest.getDestinationCardPrintedName());
        fill(map, "destination_temporary_card_record_id", aRequest.getDestinationTemporaryCardRecordId());
        if (aRequest.getDestinationCardRecurringPaymentId() != null) {
            fill(map, "destination_card_recurring_payment_id", aRequest.getDestinationCardRecurringPaymentId());
        }
        fillReceiverPersonalData(map, aRequest);
        if(aRequest.getPreferredLanguage() != null){
            fill(map, "preferred_language", aRequest.getPreferredLanguage());
        }
        fill(map, "control", aRequest.getControl());
        if (aRequest.getAmount() != null) {
            fill(map, "amount", aRequest.getAmount().toString());
        }
        if (aRequest.getCurrency() != null) {
            fill(map, "currency", aRequest.getCurrency());
        }
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/transfer/");
    }

    /**
     * The v4 transfer operation receives this client and acts as both parameter builder and reply
     * reader.
     */
    @Override
    public AsyncResponse transferV4(long aEndPointId, TransferV4Request aRequest) throws RequestValidationException, ProcessingException {
        final TransferV4Operation transferV4Operation = new TransferV4Operation(this);

        return makeAsyncRequest(
                transferV4Operation.buildParameters(aEndPointId, aRequest),
                theApiV4Url + "/transfer/",
                aEndPointId,
                aRequest.getEndPointGroupId(),
                transferV4Operation);
    }

    /**
     * By-reference v4 transfer, using the same operation pattern under '/transfer-by-ref/'.
     */
    @Override
    public AsyncResponse transferByRefV4(long aEndPointId, TransferByRefV4Request aRequest) throws RequestValidationException {
        final TransferByRefV4Operation operation = new TransferByRefV4Operation(this);
        return makeAsyncRequest(
                operation.buildParameters(aEndPointId, aRequest),
                theApiV4Url + "/transfer-by-ref/",
                aEndPointId,
                aRequest.getEndPointGroupId(),
                operation);
    }

    /**
     * The SBP withdrawal operation is built without a reference to this client, unlike the payout
     * and transfer v4 operations.
     */
    @Override
    public AsyncResponse withdrawalSbpV4(long aEndPointId, WithdrawalSbpV4Request aRequest) throws RequestValidationException, ProcessingException {
        final WithdrawalSbpV4Operation operation = new WithdrawalSbpV4Operation();
        return makeAsyncRequest(
                operation.buildParameters(aEndPointId, aRequest),
                theApiV4Url + "/withdrawal-sbp/",
                aEndPointId,
                aRequest.getEndPointGroupId(),
                operation);
    }

    @Override
    public StatusResponse getStatusV4(long aEndPointId, StatusV4Request aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        // Rejects every call with UnsupportedOperationException.
        throw new UnsupportedOperationException("getStatusV4 is not yet implemented");
    }

    /**
     * Transfer between stored card references. The destination is given as a reference or, when a
     * destination card number is present, as full card details; the printed name and expiry are
     * sent only together with that number.
     */
    @Override
    public AsyncResponse transferByRef(long aEndPointId, TransferByRefRequest aRequest) throws RequestValidationException {
        final Map<String, String> map = new HashMap<>();
        fill(map, "login", aRequest.getLogin());
        fill(map, "client_orderid", aRequest.getClientOrderId());
        if(aRequest.getSourceCardRefId() != null){
            fill(map, "source-card-ref-id", String.valueOf(aRequest.getSourceCardRefId()));
        }
        fill(map, "destination-card-ref-id", aRequest.getDestinationCardRefId());
        if(aRequest.getDestinationCardNo() != null){
            fill(map, "destination-card-no", aRequest.getDestinationCardNo());
            fill(map, "destination_card_printed_name", aRequest.getDestinationCardPrintedName());
            fill(map, "destination_expire_month", aRequest.getDestinationExpireMonth());
            fill(map, "destination_expire_year", aRequest.getDestinationExpireYear());
        }
        fill(map, "order_desc", aRequest.getOrderDescription());
        fill(map, "merchant_data", aRequest.getMerchantData());
        fill(map, "cvv2", aRequest.getCvv2());
        fill(map, "ipaddress", aRequest.getIpAddress());
        fill(map, "redirect_url", aRequest.getCustomerSuccessUrl());
        fill(map, "purpose", aRequest.getDestinationPurpose());
        fillSenderPersonalData(map, aRequest);
        fillReceiverPersonalData(map, aRequest);
        if(aRequest.getPreferredLanguage() != null){
            fill(map, "preferred_language", aRequest.getPreferredLanguage());
        }
        fill(map, "control", aRequest.getControl());
        if (aRequest.getAmount() != null) {
            fill(map, "amount", aRequest.getAmount().toString());
        }
        if (aRequest.getCurrency() != null) {
            fill(map, "currency", aRequest.getCurrency());
        }
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/transfer-by-ref/");
    }

    /**
     * Cash flows carry no card data, so they use fillPaymentRequest alone: base, order and
     * customer fields only.
     */
    @Override
    public AsyncResponse cashSale(long aEndPointId, CashSaleRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        final Map<String, String> map = new HashMap<>();
        fillPaymentRequest(map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/sale-cash/");
    }

    /**
     * Cash authorization builds the same map as a cash sale, under '/auth-cash/'.
     */
    @Override
    public AsyncResponse cashAuth(long aEndPointId, CashAuthRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        final Map<String, String> map = new HashMap<>();
        fillPaymentRequest(map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/auth-cash/");
    }

    @Override
    public AsyncResponse qiwiInvoice(long aEndPointId, QiwiInvoiceRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        // Rejects every call with RequestValidationException, the client order id passing through
        // String.valueOf.
        throw new RequestValidationException(aRequest.getHeader().getSerialNumber(), ResponseError.INTERNAL_ERROR, "Not supported", String.valueOf(aRequest.getClientOrderId()));
    }

    /**
     * Card-reader payments use the mapi v1 prefix, so the '/sale/' path resolves to
     * '<base>/mapi/v1/sale/<endpoint>' and not to the v2 sale URL.
     */
    @Override
    public AsyncResponse readerSale(long aEndPointId, ReaderSaleRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        final Map<String, String> map = new HashMap<>();
        fillReaderPaymentRequest(map, aRequest);
        return makeAsyncMapiRequest(map, aEndPointId, aRequest.getEndPointGroupId(), "/sale/");
    }

    /**
     * Reader preauthorization shares the reader fill with readerSale and differs only in the path.
     */
    @Override
    public AsyncResponse readerPreAuthorize(long aEndPointId, ReaderAuthRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        final Map<String, String> map = new HashMap<>();
        fillReaderPaymentRequest(map, aRequest);
        return makeAsyncMapiRequest(map, aEndPointId, aRequest.getEndPointGroupId(), "/preauth/");
    }

    /**
     * Sends the reader's encrypted EMV data for an existing order; encrypted-type and
     * encrypted-data are put even when null.
     */
    @Override
    public AsyncResponse emvAdvice(long aEndPointId, ReaderEmvAdviceRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        final Map<String, String> map = new HashMap<>();
        map.put("encrypted-type", aRequest.getEncryptedType());
        map.put("encrypted-data", aRequest.getEncryptedData());
        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("control", aRequest.getControl());
        fillDeveloperIdentity(map, aRequest);
        return makeAsyncMapiRequest(map, aEndPointId, aRequest.getEndPointGroupId(), "/emv-advice/");
    }

    /**
     * Reader refund on the mapi prefix. Login is put only when set here, whereas capture and void
     * always put it.
     */
    @Override
    public AsyncResponse readerReturn(long aEndPointId, ReaderReturnRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        final Map<String, String> map = new HashMap<>();
        map.put("encrypted-type", aRequest.getEncryptedType());
        map.put("encrypted-data", aRequest.getEncryptedData());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("comment", aRequest.getComment());
        if (aRequest.getAmount() != null) {
            map.put("amount", aRequest.getAmount().toString());
        }
        if (aRequest.getCurrency() != null) {
            map.put("currency", aRequest.getCurrency());
        }
        if(aRequest.getLogin() != null){
            map.put("login", aRequest.getLogin());
        }
        fillDeveloperIdentity(map, aRequest);
        return makeAsyncMapiRequest(map, aEndPointId, aRequest.getEndPointGroupId(), "/return/");
    }

    /**
     * Account verification adds account_number and cardrefid on top of the card payment map; both
     * are dropped when null or empty.
     */
    @Override
    public AsyncResponse accountVerification(long aEndPointId, AccountVerificationRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        final Map<String, String> map = new HashMap<>();
        fillCreditCardPaymentRequest(map, aRequest);
        fill(map, "account_number", aRequest.getAccountNumber());
        fill(map, "cardrefid", aRequest.getCardRefId());
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/account-verification/");
    }

    @Override
    public StatusResponse syncAccountVerification(long aEndPointId, SyncAccountVerificationRequest aRequest) throws ConnectionIOException, ConnectionTimeoutException, ParseResponseException {
        // Rejects every call with UnsupportedOperationException.
        throw new UnsupportedOperationException("syncAccountVerification is not supported");
    }

    /**
     * Every parameter is optional and added only when set, so a request with neither card number
     * nor card reference still posts. Numeric fields are written in decimal by Long.toString. Keys
     * here use hyphens, such as client-order-id, where most v2 calls use client_orderid.
     */
    @Override
    public AsyncResponse getPanSendEligibility(long aEndPointId, PanSendEligibilityRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        final Map<String, String> map = new HashMap<>();
        if(aRequest.getClientOrderId() != null){
            map.put("client-order-id", aRequest.getClientOrderId());
        }
        if (aRequest.getSendingCardNumber() != null) {
            map.put("sending-card-number", aRequest.getSendingCardNumber());
        }
        if (aRequest.getSendingCardRefId() != null) {
            map.put("sending-card-ref-id", Long.toString(aRequest.getSendingCardRefId()));
        }
        if (aRequest.getExpiryYear() != null) {
            map.put("expire-year", Long.toString(aRequest.getExpiryYear()));
        }
        if (aRequest.getExpiryMonth() != null) {
            map.put("expire-month", Long.toString(aRequest.getExpiryMonth()));
        }
        if (aRequest.getCardPrintedName() != null) {
            map.put("card-printed-name", aRequest.getCardPrintedName());
        }
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/pan-eligibility/send/");
    }

    /**
     * Receive-side check, sending only the receiving card number or reference and the client order
     * id.
     */
    @Override
    public AsyncResponse getPanReceiveEligibility(long aEndPointId, PanReceiveEligibilityRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        final Map<String, String> map = new HashMap<>();
        if(aRequest.getClientOrderId() != null){
            map.put("client-order-id", aRequest.getClientOrderId());
        }
        if (aRequest.getReceivingCardNumber() != null) {
            map.put("receiving-card-number", aRequest.getReceivingCardNumber());
        }
        if (aRequest.getReceivingCardRefId() != null) {
            map.put("receiving-card-ref-id", Long.toString(aRequest.getReceivingCardRefId()));
        }
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/pan-eligibility/receive/");
    }

    /**
     * Combines the send and receive parameters in one map under '/pan-eligibility/both/', with the
     * same add-only-when-set rule.
     */
    @Override
    public AsyncResponse getPanSendReceiveEligibility(long aEndPointId, PanSendReceiveEligibilityRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        final Map<String, String> map = new HashMap<>();
        if(aRequest.getClientOrderId() != null){
            map.put("client-order-id", aRequest.getClientOrderId());
        }
        if (aRequest.getSendingCardNumber() != null) {
            map.put("sending-card-number", aRequest.getSendingCardNumber());
        }
        if (aRequest.getSendingCardRefId() != null) {
            map.put("sending-card-ref-id", Long.toString(aRequest.getSendingCardRefId()));
        }
        if (aRequest.getExpiryYear() != null) {
            map.put("expire-year", Long.toString(aRequest.getExpiryYear()));
        }
        if (aRequest.getExpiryMonth() != null) {
            map.put("expire-month", Long.toString(aRequest.getExpiryMonth()));
        }
        if (aRequest.getCardPrintedName() != null) {
            map.put("card-printed-name", aRequest.getCardPrintedName());
        }
        if (aRequest.getReceivingCardNumber() != null) {
            map.put("receiving-card-number", aRequest.getReceivingCardNumber());
        }
        if (aRequest.getReceivingCardRefId() != null) {
            map.put("receiving-card-ref-id", Long.toString(aRequest.getReceivingCardRefId()));
        }
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/pan-eligibility/both/");
    }

    /**
     * Polls the result of an eligibility check by client order id, gateway order id or both. The
     * reply is read as createStatusResponse reads status replies: error fields are copied rather
     * than thrown, and each card side is read through extractPanEligibilityInfo.
     */
    @Override
    public PanEligibilityStatusResponse getPanEligibilityStatus(long aEndPointId, PanEligibilityStatusRequest aRequest) throws ProcessingException, ConnectionIOException, ConnectionTimeoutException {
        final Map<String, String> map = new HashMap<>();
        if(aRequest.getClientOrderId() != null){
            map.put("client-order-id", aRequest.getClientOrderId());
        }
        if(aRequest.getOrderId() != null){
            map.put("paynet-order-id", String.valueOf(aRequest.getOrderId()));
        }
        final String url = buildFullUrl(theApiV2Url + "/pan-eligibility/status/", aEndPointId, aRequest.getEndPointGroupId());
        final String answer = theClientHttpService.doPost(url, map);

        final ResultMap resultMap = createResultMap(answer);
        final PanEligibilityStatusResponse response = new PanEligibilityStatusResponse(parseSerialNumber(resultMap.get("serial-number")));

        // Order identifiers are taken only when the type matches 'pan-eligiblity-status-response',
        // compared ignoring case. Any other type leaves them unset but still fills the status and
        // error fields.
        if ("pan-eligiblity-status-response".equalsIgnoreCase(resultMap.get("type"))) {
            // This parse only checks that paynet-order-id is a number, so a missing or non-numeric
            // id fails with ProcessingException before any field is set. The value is parsed again
            // below to store it.
            try {
                Long.parseLong(resultMap.get("paynet-order-id"));
            } catch (Exception e) {
                LOG.error("Error getting pan eligibility status for " + aRequest.getOrderId() + " response is [" + answer + "], error = " + e.getMessage());
                throw new ProcessingException(createDefaultSerialNumber(), ResponseError.PROCESSOR_INTERNAL_ERROR, "Can't parse response", aRequest.getClientOrderId(), e);
            }

            response.setMerchantOrderId(resultMap.get("merchant-order-id"));
            response.setPaynetOrderId(Long.parseLong(resultMap.get("paynet-order-id")));
            response.setTransactionExternalOrderId(resultMap.get("processor-tx-id"));

        }
        // A non-numeric error-code is logged and dropped instead of failing the whole response.
        if(resultMap.containsKey("error-code")){
            try {
                response.setErrorCode(Integer.parseInt(resultMap.get("error-code")));
            } catch (Exception e) {
                LOG.error(e.getMessage(), e);
            }
        }
        response.setErrorMessage(resultMap.get("error-message"));
        String statusText = resultMap.get("status");
        final TransactionStatus status;
        // Status strings map onto TransactionStatus by exact, case-sensitive match. Any other
        // text, including a missing status or 'APPROVED' in capitals, falls through to PROCESSING.
        if ("approved".equals(statusText)) {
            status = TransactionStatus.APPROVED;
        } else if ("declined".equals(statusText)) {
            status = TransactionStatus.DECLINED;
        } else if ("filtered".equals(statusText)) {
            status = TransactionStatus.FILTERED;
        } else if ("error".equals(statusText)) {
            status = TransactionStatus.ERROR;
        } else if ("unknown".equals(statusText)) {
            status = TransactionStatus.UNKNOWN;
        } else {
            status = TransactionStatus.PROCESSING;
        }
        response.setStatus(status);
        response.setOrderStage(resultMap.get("order-stage"));

        // Sending and receiving sides use the same key layout and differ only in the prefix
        // string.
        response.setSendingEligibility(extractPanEligibilityInfo(resultMap, "sending"));
        response.setReceivingEligibility(extractPanEligibilityInfo(resultMap, "receiving"));

        return response;
    }

    /**
     * Returns null when the reply has no '<prefix>-eligible' key, for example 'receiving-eligible'
     * on a send-only check, so an absent side stays null on the response. Otherwise each field is
     * read through ResultMap.getPrefixed and may be null on its own.
     */
    private CardPanEligibilityInfo extractPanEligibilityInfo(ResultMap resultMap, String prefix){
        if(resultMap.get(prefix + "-eligible") == null){
            return null;
        }
        final CardPanEligibilityInfo result = new CardPanEligibilityInfo();
        result.setEligibility(PanEligibility.findByCode(resultMap.getPrefixed(prefix, "eligible")));
        result.setIca(resultMap.getPrefixed(prefix, "ica"));
        result.setBankName(resultMap.getPrefixed(prefix, "bank-name"));
        result.setCountryCode(resultMap.getPrefixed(prefix, "country-code"));
        result.setCurrencyCode(resultMap.getPrefixed(prefix, "currency-code"));
        result.setAcceptanceBrandCode(resultMap.getPrefixed(prefix, "acceptance-brand-code"));
        result.setAcceptanceBrandName(resultMap.getPrefixed(prefix, "acceptance-brand-name"));
        result.setProductBrandCode(resultMap.getPrefixed(prefix, "product-brand-code"));
        result.setProductBrandName(resultMap.getPrefixed(prefix, "product-brand-name"));
        result.setVisaFastFunds(resultMap.getPrefixed(prefix, "visa-fast-funds"));
        result.setEftBrandCode(resultMap.getPrefixed(prefix, "eft-brand-code"));
        result.setEftBrandName(resultMap.getPrefixed(prefix, "eft-brand-name"));
        return result;
    }

    /**
     * The three eligibility form starts share one minimal map and differ only in the path under
     * '/api/v2/pan-eligibility/'.
     */
    @Override
    public AsyncCheckoutFormRedirect startPanSendEligibilityForm(long aEndPointId, PanSendEligibilityFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        return startPanEligibilityForm(aEndPointId, aRequest, "pan-eligibility/send-form");
    }

    @Override
    public AsyncCheckoutFormRedirect startPanReceiveEligibilityForm(long aEndPointId, PanReceiveEligibilityFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        return startPanEligibilityForm(aEndPointId, aRequest, "pan-eligibility/receive-form");
    }

    @Override
    public AsyncCheckoutFormRedirect startPanSendReceiveEligibilityForm(long aEndPointId, PanSendReceiveEligibilityFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        return startPanEligibilityForm(aEndPointId, aRequest, "pan-eligibility/both-form");
    }

    /**
     * Bank wire transfer. client_orderid and control are always put, and optional payer and
     * recipient details go through fill, which drops null or empty values. VAT amount, amount and
     * currency are sent only when set, as the text of their toString.
     */
    @Override
    public AsyncResponse bankWireTransfer(long aEndPointId, BankWireTransferRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        final Map<String, String> map = new HashMap<>();
        map.put("client_orderid", aRequest.getClientOrderId());
        fill(map, "payer-fullname", aRequest.getPayerFullName());
        fill(map, "merchant_data", aRequest.getMerchantData());
        fill(map, "recipient-account-number", aRequest.getAccountNumber());
        fill(map, "recipient-bank-bic", aRequest.getBIC());
        fill(map, "payer-email", aRequest.getEmail());
        fill(map, "payer-phone", aRequest.getPhone());
        fill(map, "recipient-name", aRequest.getRecipientName());
        fill(map, "recipient-inn", aRequest.getINN());
        fill(map, "payment-details", aRequest.getDetails());
        fill(map, "payer-address", aRequest.getAddress());
        fill(map, "payer-identity-document", aRequest.getPayerIdentityDocument());
        fill(map, "remote_ip", aRequest.getRequestIP());
        fill(map, "server_callback_url", aRequest.getServerCallbackUrl());
        fill(map, "uin", aRequest.getUIN());
        fill(map, "payer-first-name", aRequest.getPayerFirstName());
        fill(map, "payer-last-name", aRequest.getPayerLastName());
        fill(map, "payer-middle-name", aRequest.getPayerMiddleName());
        if (aRequest.getVATAmount() != null) {
            map.put("vat-amount", aRequest.getVATAmount().toString());
        }
        map.put("control", aRequest.getControl());
        if (aRequest.getAmount() != null) {
            map.put("amount", aRequest.getAmount().toString());
        }
        if (aRequest.getCurrency() != null) {
            map.put("currency", aRequest.getCurrency());
        }
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), "/bank-wire-transfer/");
    }

    /**
     * Adds cvv2 on top of the common payment fields only when it is non-null; an empty string is
     * still put.
     */
    private void fillPaymentRequestWithCvv2(Map<String, String> map, AbstractPaymentRequestWithCvv2 aRequest) {
        fillPaymentRequest(map, aRequest);
        if (aRequest.getCvv2() != null) {
            map.put("cvv2", aRequest.getCvv2());
        }
    }

    /**
     * Innermost layer for card payments: it runs the CVV2 and payment fills first, then adds the
     * card data. credit_card_number and card_recurring_payment_id are optional. Expiry, printed
     * name, bank phone, temporary record id, bank code and payment method are put even when null.
     */
    private void fillCreditCardPaymentRequest(Map<String, String> map, AbstractCreditCardPaymentRequest aRequest) {
        fillPaymentRequestWithCvv2(map, aRequest);
        if (aRequest.getCreditCardNumber() != null) {
            map.put("credit_card_number", aRequest.getCreditCardNumber());
        }
        map.put("expire_month", aRequest.getExpireMonth());
        map.put("expire_year", aRequest.getExpireYear());
        map.put("bankPhone", aRequest.getBankPhone());
        map.put("card_printed_name", aRequest.getCardPrintedName());
        map.put("temporary_card_record_id", aRequest.getTemporaryCardRecordId());
        if (aRequest.getCardRecurringPaymentId() != null) {
            map.put("card_recurring_payment_id", Long.toString(aRequest.getCardRecurringPaymentId()));
        }
        map.put("bank_code", aRequest.getBankCode());
        map.put("payment_method", aRequest.getPaymentMethod());
        fillDeveloperIdentity(map, aRequest);
    }

    /**
     * Reader payments send encrypted card data instead of a card number. fallback is the text of
     * getFallbackMode's toString and is written only when set.
     */
    private void fillReaderPaymentRequest(Map<String, String> map, AbstractReaderPaymentRequest aRequest) {
        fillPaymentRequestWithCvv2(map, aRequest);
        map.put("encrypted-type", aRequest.getEncryptedType());
        map.put("encrypted-data", aRequest.getEncryptedData());
        if(aRequest.getFallbackMode() != null){
            map.put("fallback", aRequest.getFallbackMode().toString());
        }

        fillDeveloperIdentity(map, aRequest);
    }

    /**
     * Common order and customer fields for every payment type. Some keys are put directly and stay
     * in the map with a null value when unset (order_desc, currency, address, phone, email,
     * ipaddress), while fill drops null or empty values. Switching a key between the two styles
     * changes which keys reach the HTTP service.
     */
    private void fillPaymentRequest(Map<String, String> map, AbstractPaymentRequest aRequest) {
        fillRequestBase(map, aRequest);
        map.put("order_desc", aRequest.getOrderDescription());
        if (aRequest.getAmount() != null) {
            map.put("amount", aRequest.getAmount().toString());
        }
        map.put("currency", aRequest.getCurrency());
        fill(map, "first_name", aRequest.getFirstname());
        fill(map, "last_name", aRequest.getLastname());
        fill(map, "middle_name", aRequest.getMiddleName());
        fill(map, "birthday", aRequest.getBirthday());
        fill(map, "customer_localtime", aRequest.getCustomerLocalTime());
        fill(map, "customer_screen_size", aRequest.getCustomerScreenSize());
        fill(map, "customer_user_agent", aRequest.getCustomerUserAgent());
        fill(map, "customer_accept_language", aRequest.getCustomerAcceptLanguage());
        fill(map, "customer_csid", aRequest.getCustomerCSID());
        fill(map, "preferred_language", aRequest.getPreferredLanguage());
        fill(map, "ssn", aRequest.getSsn());
        fill(map, "customer_id", aRequest.getCustomerId());
        fill(map, "customer_level", aRequest.getCustomerLevel());
        fill(map, "merchant_customer_identifier", aRequest.getMerchantCustomerIdentifier());
        map.put("address1", aRequest.getAddress1());
        map.put("city", aRequest.getCity());
        map.put("state", aRequest.getState());
        map.put("zip_code", aRequest.getZipCode());
        map.put("country", aRequest.getCountry());
        map.put("phone", aRequest.getPhone());
        fill(map, "cell_phone", aRequest.getCellPhone());
        map.put("email", aRequest.getEmail());
        fill(map, "merchant_data", aRequest.getMerchantData());
        map.put("ipaddress", aRequest.getIpAddress());
        fill(map, "redirect_url", aRequest.getCustomerSuccessUrl());
        fill(map, "redirect_fail_url", aRequest.getCustomerFailRedirectUrl());
        fill(map, "redirect_success_url", aRequest.getCustomerSuccessRedirectUrl());
        fill(map, "server_callback_url", aRequest.getServerCallbackUrl());
        fill(map, "site_url", aRequest.getSiteUrl());
        fill(map, "purpose", aRequest.getDestinationPurpose());
        if (aRequest.getOriginOrderId() != null) {
            map.put("origin_order_id", String.valueOf(aRequest.getOriginOrderId()));
        }

        // SafeMap writes into the same map but skips only null, so an empty browser field is still
        // sent, unlike with the fill calls above. Accept-language and user agent end up under both
        // their customer_ and customer_browser_ keys.
        final SafeMap safeMap = new SafeMap(map);
        safeMap.put("customer_browser_info",                aRequest.getCustomerBrowserInfo());
        safeMap.put("customer_browser_accept_header",       aRequest.getCustomerAccept());
        safeMap.put("customer_browser_color_depth",         aRequest.getCustomerColorDepth());
        safeMap.put("customer_browser_java_enabled",        aRequest.getCustomerJavaEnabled());
        safeMap.put("customer_browser_javascript_enabled",  aRequest.getCustomerJavascriptEnabled());
        safeMap.put("customer_browser_accept_language",     aRequest.getCustomerAcceptLanguage());
        safeMap.put("customer_browser_screen_height",       aRequest.getCustomerScreenHeight());
        safeMap.put("customer_browser_screen_width",        aRequest.getCustomerScreenWidth());
        safeMap.put("customer_browser_time_zone",           aRequest.getCustomerTimeZone());
        safeMap.put("customer_browser_user_agent",          aRequest.getCustomerUserAgent());
        safeMap.put("tds_areq_notification_url",            aRequest.getTdsAReqNotificationUrl());
        // vt_login is written through fill after the SafeMap block, so it follows the drop-empty
        // rule.
        fill(map, "vt_login", aRequest.getVTLogin());
    }

    /**
     * Base keys shared by many request types. All three go through fill, so a null or empty client
     * order id, notify URL or control value leaves its key out.
     */
    private void fillRequestBase(Map<String, String> map, AbstractRequest aRequest) {
        fill(map, "client_orderid", aRequest.getClientOrderId());
        fill(map, "notify_url", aRequest.getNotifyUrl());
        fill(map, "control", aRequest.getControl());
    }

    /**
     * The amount must be non-null because its toString is called unguarded. The destination
     * purpose is sent under the key 'destination' here, while payment and transfer maps use
     * 'purpose'.
     */
    private void fillRebillRequest(Map<String, String> map, RebillRequest aRequest) {
        fillRequestBase(map, aRequest);
        fill(map, "order_desc", aRequest.getOrderDescription());
        fill(map, "amount", aRequest.getAmount().toString());
        fill(map, "currency", aRequest.getCurrency());
        fill(map, "enumerate_amounts", aRequest.getEnumerateAmounts());
        fill(map, "cardrefid", String.valueOf(aRequest.getCardRefId()));
        fill(map, "cvv2", aRequest.getCvv2());
        fill(map, "merchant_data", aRequest.getMerchantData());
        fill(map, "ipaddress", aRequest.getIpAddress());
        fill(map, "redirect_url", aRequest.getCustomerSuccessUrl());
        fill(map, "server_callback_url", aRequest.getServerCallbackUrl());
        fill(map, "login", aRequest.getLogin());
        if (aRequest.getOriginOrderId() != null) {
            fill(map, "origin_order_id", String.valueOf(aRequest.getOriginOrderId()));
        }
        fill(map, "destination", aRequest.getDestinationPurpose());
        fillDeveloperIdentity(map, aRequest);
    }

    /**
     * Builds the whole e-cheque map with plain put, so unlike fillPaymentRequest it never drops a
     * key; unset values remain as null entries. The amount must be non-null.
     */
    private void fillPaymentRequestForEcheck(Map<String, String> map, ECheckSaleRequest aRequest) {
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("order_desc", aRequest.getOrderDescription());
        map.put("amount", aRequest.getAmount().toString());
        map.put("currency", aRequest.getCurrency());
        map.put("first_name", aRequest.getFirstname());
        map.put("last_name", aRequest.getLastname());
        map.put("middle_name", aRequest.getMiddleName());
        map.put("birthday", aRequest.getBirthday());
        map.put("ssn", aRequest.getSsn());
        map.put("address1", aRequest.getAddress1());
        map.put("city", aRequest.getCity());
        map.put("state", aRequest.getState());
        map.put("zip_code", aRequest.getZipCode());
        map.put("country", aRequest.getCountry());
        map.put("phone", aRequest.getPhone());
        map.put("email", aRequest.getEmail());
        map.put("routing_number", aRequest.getRoutingNumber());
        map.put("account_number", aRequest.getAccountNumber());
        map.put("bank_name", aRequest.getBankName());
        map.put("account_type", aRequest.getAccountType());
        map.put("account_holder_type", aRequest.getAccountHolderType());
        // check_date is formatted as a two-digit day, two-digit month and four-digit year joined
        // by dots, in the JVM's default time zone. A fresh SimpleDateFormat per call means no
        // formatter instance is shared between threads.
        if (aRequest.getCheckDate() != null) {
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
            map.put("check_date", format.format(aRequest.getCheckDate()));
        }
        map.put("check_number", aRequest.getCheckNumber());
        map.put("ipaddress", aRequest.getIpAddress());
        map.put("redirect_url", aRequest.getCustomerSuccessUrl());
        map.put("notify_url", aRequest.getNotifyUrl());
        map.put("control", aRequest.getControl());
    }

    /**
     * v2 shortcut: joins the path to the v2 prefix and reads the reply with the default creator,
     * so the caller gets a plain AsyncResponse.
     */
    private AsyncResponse makeAsyncApi2Request(Map<String, String> aMap, long aEndPointId, Long aEndPointGroupId, String aPath) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        return makeAsyncRequest(aMap, theApiV2Url + aPath, aEndPointId, aEndPointGroupId, defaultAsyncResponseCreator);
    }

    /**
     * mapi shortcut with the same reply handling as the v2 one; only the prefix differs.
     */
    private AsyncResponse makeAsyncMapiRequest(Map<String, String> aMap, long aEndPointId, Long aEndPointGroupId, String aPath) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        return makeAsyncRequest(aMap, theMapiV1Url + aPath, aEndPointId, aEndPointGroupId, defaultAsyncResponseCreator);
    }

    /**
     * Shared request-reply step for the async calls: it builds the URL, posts the map and
     * dispatches on the reply's 'type'. 'validation-error' and 'error' both surface as
     * RequestValidationException, and 'async-response' goes to the given creator. Any other type,
     * including none, raises ParseResponseException quoting it, for example "Unknown type:
     * 'null'".
     */
    private <R extends AbstractResponse> R makeAsyncRequest(Map<String, String> aMap, String aUrlWithNoEndpointId, long aEndPointId, Long aEndPointGroupId, ICreateAsyncResponse<R> responseCreator) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException {
        String url = buildFullUrl(aUrlWithNoEndpointId, aEndPointId, aEndPointGroupId);
        final String answer = theClientHttpService.doPost(url, aMap);
        final ResultMap resultMap = createResultMap(answer);
        final String type = resultMap.get("type");
        // The serial number and merchant order id are read before the type check so that error
        // exceptions can carry them. A malformed serial-number fails with IllegalArgumentException
        // even on an otherwise valid reply.
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        final String merchantOrderId = resultMap.get("merchant-order-id");
        if ("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        } else if ("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        } else if ("async-response".equals(type)) {
           // The creator is reached only for 'async-response', so each operation or default
           // creator can assume that type.
           return responseCreator.createAndFillResponse(resultMap);
        } else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    /**
     * Appends the target to a prefix that must already end with '/'. A non-null group id wins and
     * gives 'group/<id>'; otherwise the endpoint id is used. For prefix '/api/v2/sale/', endpoint
     * 42 and no group, the result is '/api/v2/sale/42'; with group 7 it is '/api/v2/sale/group/7',
     * and 42 is ignored.
     */
    private String buildFullUrl(String aUrlWithNoEndpointIdWithTrailingSlash, long aEndPointId, Long aEndPointGroupId) {
        final String url;
        if(aEndPointGroupId != null){
            url = aUrlWithNoEndpointIdWithTrailingSlash + "group/" + aEndPointGroupId;
        }else{
            url = aUrlWithNoEndpointIdWithTrailingSlash + aEndPointId;
        }
        return url;
    }

    /**
     * Maps the reply's error-code onto ResponseError via findByErrorCode, defaulting to
     * INTERNAL_ERROR when the key is absent. A non-numeric code makes Integer.parseInt throw
     * NumberFormatException instead of returning the validation exception.
     */
    private RequestValidationException createRequestValidationException(ResultMap resultMap, UUID serialNumber, String merchantOrderId) {
        String errorMessage = resultMap.get("error-message");
        ResponseError error = ResponseError.INTERNAL_ERROR;
        if (resultMap.containsKey("error-code")) {
            int errorCode = Integer.parseInt(resultMap.get("error-code"));
            error = ResponseError.findByErrorCode(errorCode);
        }
        return new RequestValidationException(serialNumber, error, errorMessage, merchantOrderId);
    }

    /**
     * The single place where reply text becomes a ResultMap; the parsing rules live in ResultMap.
     */
    private static ResultMap createResultMap(String answer) {
        return new ResultMap(answer);
    }

    /**
     * Generic form start. The factory turns the typed request into parameters, and the shared form
     * call posts them. R ties the factory's type to the request's type at compile time.
     */
    private <R extends AbstractPaymentFormRequest> AsyncCheckoutFormRedirect startPaymentForm(
            long aEndPointId,
            R aRequest,
            IRequestMapFactory<R> requestMapFactory,
            String aUri
    ) throws RequestValidationException {
        final Map<String, String> map = requestMapFactory.createRequestMap( aEndPointId, aRequest );
        return doStartFormCall(aEndPointId, aRequest.getEndPointGroupId(), aUri, map);
    }


    /**
     * Flat payout map written entirely through fill, so every null or empty value is left out. The
     * amount must be non-null because its toString is called first. The street address is sent
     * twice, as address1 and as receiver_address1, and the endpoint id also travels as 'sid'.
     */
    private Map<String, String> buildPayoutParameters(long aEndPointId, PayoutRequest aRequest) {
        final Map<String, String> map = new HashMap<>();
        fill(map,"client_orderid",                 aRequest.getClientOrderId());
        fill(map,"order_desc",                         aRequest.getOrderDescription());
        fill(map,"amount",                            aRequest.getAmount().toString());
        fill(map,"currency",                            aRequest.getCurrencyCode());
        fill(map,"first_name",                             aRequest.getFirstName());
        fill(map,"last_name",                          aRequest.getLastName());
        fill(map,"birthday",                              aRequest.getBirthday());
        fill(map,"preferred_language",                   aRequest.getPreferredLanguage());
        fill(map,"country",                                 aRequest.getCountry());
        fill(map,"state",                                 aRequest.getState());
        fill(map,"city",                                 aRequest.getCity());
        fill(map,"zip_code",                                 aRequest.getZipCode());
        fill(map,"address1",                                 aRequest.getStreetAddress());
        fill(map,"phone",                                 aRequest.getPhone());
        fill(map,"email",                                 aRequest.getEmail());
        fill(map,"routing_number",                              aRequest.getRoutingNumber());
        fill(map,"account_number",                            aRequest.getAccountNumber());
        fill(map,"account_name",                              aRequest.getAccountName());
        fill(map,"bank_name",                                 aRequest.getBankName());
        fill(map,"bank_branch",                               aRequest.getBankBranch());
        fill(map,"bank_city",                                 aRequest.getBankCity());
        fill(map,"bank_area",                                aRequest.getBankArea());
        fill(map,"bank_province",                         aRequest.getBankProvince());
        fill(map,"bank_code",                                aRequest.getBankCode());
        fill(map,"bank_zip_code",                             aRequest.getBankZipCode());
        fill(map,"bank_address1",                                aRequest.getBankAddressStreet());
        fill(map,"ipaddress",                                 aRequest.getIpAddress());
        fill(map,"redirect_url",                             aRequest.getCustomerSuccessUrl());
        fill(map,"notify_url",                             aRequest.getNotifyUrl());
        fill(map,"server_callback_url",                    aRequest.getServerCallbackUrl());
        fill(map,"sid",                                          String.valueOf(aEndPointId));
        fill(map,"merchant_data",                          aRequest.getMerchantData());
        fill(map,"purpose",                                aRequest.getDestinationPurpose());
        fill(map,"ewallet_type",                              aRequest.getEWalletType());
        fill(map,"ewallet_wallet",                             aRequest.getEWalletWallet());
        fill(map,"crypto_wallet_address",                       aRequest.getCryptoWalletAddress());
        fill(map,"credit_card_number",                          aRequest.getCreditCardNumber());
        fill(map,"expire_month",                             aRequest.getExpireMonth());
        fill(map,"expire_year",                             aRequest.getExpireYear());
        fill(map,"card_printed_name",                          aRequest.getCardPrintedName());
        fill(map,"cvv2",                             aRequest.getCvv2());
        fill(map,"identity_document_id",                          aRequest.getIdentityDocumentId());
        fill(map,"identity_document_number",                       aRequest.getIdentityDocumentNumber());
        fill(map,"legal_person_name",                          aRequest.getLegalPersonName());
        fill(map,"legal_person_document_number",                   aRequest.getLegalPersonDocumentNumber());
        fill(map,"legal_person_document_type",                       aRequest.getLegalPersonDocumentType());
        fill(map,"receiver_address1",                              aRequest.getStreetAddress());
        fillDeveloperIdentity(map, aRequest);
        return map;
    }

    /**
     * Adds developer_identity only when set; the String fill also drops an empty identity.
     */
    private void fillDeveloperIdentity(Map<String, String> map, AbstractRequest request) {
        if (request.getDeveloperIdentity() != null) {
            fill(map, "developer_identity", request.getDeveloperIdentity());
        }
    }

    /**
     * Shared by the three eligibility form starts: builds the minimal map and hands it to the
     * common form call.
     */
    private AsyncCheckoutFormRedirect startPanEligibilityForm(
            long aEndPointId,
            AbstractPanEligibilityFormRequest aRequest,
            String aUri
    ) throws RequestValidationException{
        final Map<String, String> map = buildStartPanEligibilityFormParameters(aEndPointId, aRequest);
        return doStartFormCall(aEndPointId, aRequest.getEndPointGroupId(), aUri, map);
    }

    /**
     * Posts to '<v2 prefix>/<uri>/' plus the endpoint or group, so aUriNoTrailingSlash must have
     * neither a leading nor a trailing slash; 'sale-form' gives '/api/v2/sale-form/42'. A
     * ParseResponseException is rewrapped with the raw reply text, while validation errors pass
     * through untouched.
     */
    private AsyncCheckoutFormRedirect doStartFormCall(long aEndPointId, Long aEndPointGroupId, String aUriNoTrailingSlash, Map<String, String> map) throws RequestValidationException {
        final String fullUrl = buildFullUrl( theApiV2Url + "/" + aUriNoTrailingSlash + "/", aEndPointId, aEndPointGroupId );
        LOG.debug(String.format("Send to URL %s", fullUrl));
        final String answer = theClientHttpService.doPost(
                fullUrl,
                map
        );
        LOG.debug(answer);
        final ResultMap resultMap = createResultMap(answer);
        LOG.debug(resultMap.toDebugString());
        try{
            return handleStartFormResponse(resultMap);
        }catch (ParseResponseException e){
            throw new ParseResponseException(String.format("Cannot parse the following response: '%s'", answer), e);
        }
    }

    /**
     * Eligibility forms send only three keys, all with plain put, so nulls stay as null entries.
     * redirect-url is hyphenated here, while payment maps use redirect_url.
     */
    private Map<String, String> buildStartPanEligibilityFormParameters(long aEndPointId, AbstractPanEligibilityFormRequest aRequest) {
        final Map<String, String> map = new HashMap<>();
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("sid", String.valueOf(aEndPointId));
        map.put("redirect-url", aRequest.getCustomerSuccessUrl());
        return map;
    }

    /**
     * Same type dispatch as makeAsyncRequest, but expecting 'async-form-response'. The redirect
     * URL is copied as given and may be null. paynet-order-id is mandatory: a missing or
     * non-numeric one raises ParseResponseException.
     */
    private AsyncCheckoutFormRedirect handleStartFormResponse(ResultMap resultMap) throws RequestValidationException{
        final String type = resultMap.get("type");
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        final String merchantOrderId = resultMap.get("merchant-order-id");
        if ("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        } else if ("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        } else if ("async-form-response".equals(type)) {
            final String orderId = resultMap.get("paynet-order-id");
            final AsyncCheckoutFormRedirect r = new AsyncCheckoutFormRedirect(serialNumber);
            r.setMerchantOrderId(merchantOrderId);
            r.setRedirectUrl(resultMap.get("redirect-url"));
            // Missing and unparsable order ids get different messages: null is checked first, then
            // Long.parseLong failures such as '12a' are wrapped with the offending text.
            if (orderId == null) {
                throw new ParseResponseException("Parameter order-id not found in response");
            }
            try {
                r.setPaynetOrderId(Long.parseLong(orderId));
                return r;
            } catch (Exception e) {
                throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
            }
        } else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    /**
     * Shared by both rebill paths; only the URI segment differs.
     */
    private AsyncResponse doMakeRebill(long aEndPointId, RebillRequest aRequest, String uri) throws RequestValidationException {
        final Map<String, String> map = new HashMap<>();
        fillRebillRequest(map, aRequest);
        return makeAsyncApi2Request(map, aEndPointId, aRequest.getEndPointGroupId(), uri);
    }

    /**
     * Reads the v4 card-reference reply itself: the source recurring-payment-id is required and
     * the destination one is optional. Error exceptions carry the request's client order id, not
     * the reply's merchant-order-id. Exceptions inside the parsing block are caught by the generic
     * handler and rethrown as ParseResponseException naming the source id text.
     */
    private CardRefV4AsyncResponse makeCardRefV4Request(long aEndPointId, CreateCardRefV4Request aRequest, String aUriNoTrailingSlash) throws RequestValidationException {
        final Map<String, String> map = new HashMap<>();
        map.put("login", aRequest.getLogin());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("control", aRequest.getControl());
        final String url = buildFullUrl(theApiV4Url + "/" + aUriNoTrailingSlash + "/", aEndPointId, aRequest.getEndPointGroupId());
        final String answer = theClientHttpService.doPost(
                url,
                map
        );
        LOG.debug(answer);
        final ResultMap resultMap = createResultMap(answer);
        LOG.debug(resultMap.toDebugString());

        final String type = resultMap.get("type");
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        if ("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, aRequest.getClientOrderId());
        } else if ("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, aRequest.getClientOrderId());
        } else if ("create-card-ref-response".equals(type)) {
            final String srcRpi = resultMap.get("recurring-payment-id");
            final String dstRpi = resultMap.get("dst-recurring-payment-id");
            final CardRefV4AsyncResponse r = new CardRefV4AsyncResponse(serialNumber);
            try {
                if (srcRpi == null) {
                    throw new ParseResponseException("Parameter recurring-payment-id not found in response");
                }
                r.setRecurringPaymentId(Long.valueOf(srcRpi));
                if (dstRpi != null) {
                    r.setDstRecurringPaymentId(Long.valueOf(dstRpi));
                }
                return r;
            } catch (Exception e) {
                throw new ParseResponseException("Cannot parse recurring-payment-id as long " + srcRpi, e);
            }
        } else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    /**
     * Both card-ref-id and unq-card-ref-id must be numeric. A missing one makes Long.parseLong
     * throw NumberFormatException, which the catch turns into ParseResponseException. Error
     * exceptions use the request's client order id rather than the reply's merchant-order-id.
     */
    private CardRefAsyncResponse makeCardRefRequest(long aEndPointId, CreateCardRefRequest aRequest, String aUriNoTrailingSlash) throws RequestValidationException {
        final Map<String, String> map = new HashMap<>();
        map.put("login", aRequest.getLogin());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("control", aRequest.getControl());
        final String url = buildFullUrl(theApiV2Url + "/" + aUriNoTrailingSlash + "/", aEndPointId, aRequest.getEndPointGroupId());
        final String answer = theClientHttpService.doPost(
                url,
                map
        );
        LOG.debug(answer);
        final ResultMap resultMap = createResultMap(answer);
        LOG.debug(resultMap.toDebugString());

        final String type = resultMap.get("type");
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        if ("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, aRequest.getClientOrderId());
        } else if ("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, aRequest.getClientOrderId());
        } else if ("create-card-ref-response".equals(type)) {
            final String rebillId = resultMap.get("card-ref-id");
            final CardRefAsyncResponse r = new CardRefAsyncResponse(serialNumber);
            try {
                r.setRebillId(Long.parseLong(rebillId));
                r.setUniqueCardRefId(Long.parseLong(resultMap.get("unq-card-ref-id")));
                if (rebillId == null) {
                    throw new ParseResponseException("Parameter card-ref-id not found in response");
                }

                return r;
            } catch (Exception e) {
                throw new ParseResponseException("Cannot parse card-ref-id as long " + rebillId, e);
            }
        } else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    /**
     * bin, expire-month and expire-year must parse as int. Any failure, including a missing key,
     * becomes ParseResponseException; the string fields may be null.
     */
    private CardInfoAsyncResponse makeCardInfoRequest(long aEndPointId, GetCardInfoRequest aRequest, String aUriNoTrailingSlash) throws RequestValidationException {
        final Map<String, String> map = new HashMap<>();
        map.put("login", aRequest.getLogin());
        map.put("cardrefid", String.valueOf(aRequest.getCardRefId()));
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("control", aRequest.getControl());
        final String url = buildFullUrl(theApiV2Url + "/" + aUriNoTrailingSlash + "/", aEndPointId, aRequest.getEndPointGroupId());
        final String answer = theClientHttpService.doPost(
                url,
                map
        );
        LOG.debug(answer);

        final ResultMap resultMap = createResultMap(answer);
        LOG.debug(resultMap.toDebugString());

        final String type = resultMap.get("type");
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        if ("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, aRequest.getClientOrderId());
        } else if ("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, aRequest.getClientOrderId());
        } else if ("get-card-info-response".equals(type)) {
            // Only 'get-card-info-response' produces a result. The three integer parses are the
            // points where a reply can fail after a matching type.
            final CardInfoAsyncResponse r = new CardInfoAsyncResponse(serialNumber);
            try {
                r.setCardPrintedName(resultMap.get("card-printed-name"));
                r.setBankBin(Integer.parseInt(resultMap.get("bin")));
                r.setLasFourDigits(resultMap.get("last-four-digits"));
                r.setExpiredMonth(Integer.parseInt(resultMap.get("expire-month")));
                r.setExpiredYear(Integer.parseInt(resultMap.get("expire-year")));
                r.setRSCResult(resultMap.get("result-rsc"));
                r.set3DResult(resultMap.get("result-3d"));
                return r;
            } catch (Exception e) {
                throw new ParseResponseException("Cannot parse get card info response ", e);
            }
        } else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    /**
     * Builds a sale map with plain put, so nulls are kept, and embeds the endpoint id as 'sid'
     * besides using it in the URL. The amount must be non-null. The reply is read inline with the
     * same rules as defaultAsyncResponseCreator.
     */
    private AsyncResponse startChinaUnionPay(long aEndPointId, AbstractPaymentFormRequest aRequest, String aUriNoTrailingSlash) throws RequestValidationException {
        final Map<String, String> map = new HashMap<>();
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("order_desc", aRequest.getOrderDescription());
        map.put("amount", aRequest.getAmount().toString());
        map.put("currency", aRequest.getCurrency());
        map.put("first_name", aRequest.getFirstname());
        map.put("last_name", aRequest.getLastname());
        map.put("middle_name", aRequest.getMiddleName());
        map.put("birthday", aRequest.getBirthday());
        map.put("address1", aRequest.getAddress1());
        map.put("city", aRequest.getCity());
        map.put("state", aRequest.getState());
        map.put("zip_code", aRequest.getZipCode());
        map.put("country", aRequest.getCountry());
        map.put("phone", aRequest.getPhone());
        map.put("email", aRequest.getEmail());
        map.put("preferred_language", aRequest.getPreferredLanguage());
        map.put("ipaddress", aRequest.getIpAddress());
        map.put("sid", String.valueOf(aEndPointId));
        map.put("control", aRequest.getControl());
        map.put("redirect_url", aRequest.getCustomerSuccessUrl());
        final String url = buildFullUrl(theApiV2Url + "/" + aUriNoTrailingSlash + "/", aEndPointId, aRequest.getEndPointGroupId());
        final String answer = theClientHttpService.doPost(
                url,
                map
        );

        final ResultMap resultMap = createResultMap(answer);
        final String type = resultMap.get("type");
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        final String merchantOrderId = resultMap.get("merchant-order-id");
        if ("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        } else if ("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        } else if ("async-response".equals(type)) {
            final String orderId = resultMap.get("paynet-order-id");
            final AsyncResponse r = new AsyncResponse(serialNumber);
            r.setMerchantOrderId(merchantOrderId);
            if (orderId == null) {
                throw new ParseResponseException("Parameter order-id not found in response");
            }
            try {
                r.setPaynetOrderId(Long.parseLong(orderId));
                return r;
            } catch (Exception e) {
                throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
            }
        } else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    /**
     * Static and package-visible, so other code in the package can apply the same rule: the key is
     * written only for a non-null, non-empty value. '' and null both leave the map untouched,
     * while ' ' is kept.
     */
    static void fill(Map<String, String> map, String aKey, String aValue) {
        if (aValue != null && !aValue.isEmpty()) {
            map.put(aKey, aValue);
        }
    }

    /**
     * The boxed-number and Boolean overloads drop only null; a Long 0 is written as '0'.
     */
    private void fill(Map<String, String> map, String aKey, Long aValue) {
        if (aValue != null) {
            map.put(aKey, String.valueOf(aValue));
        }
    }

    /**
     * Written as 'true' or 'false' through String.valueOf.
     */
    private void fill(Map<String, String> map, String aKey, Boolean aValue) {
        if (aValue != null) {
            map.put(aKey, String.valueOf(aValue));
        }
    }

    private void fill(Map<String, String> map, String aKey, Integer aValue) {
        if (aValue != null) {
            map.put(aKey, String.valueOf(aValue));
        }
    }


    /**
     * Default reader for 'async-response' replies. It needs a numeric paynet-order-id and copies
     * merchant-order-id as given. As an instance field it is created with each client and calls
     * the enclosing instance's parseSerialNumber, so a missing serial yields the all-bits-set
     * sentinel.
     */
    private final ICreateAsyncResponse<AsyncResponse> defaultAsyncResponseCreator = new ICreateAsyncResponse<AsyncResponse>() {
        @Override
        public AsyncResponse createAndFillResponse(ResultMap aResultMap) throws ParseResponseException {
            final UUID serialNumber = parseSerialNumber(aResultMap.get("serial-number"));
            final String merchantOrderId = aResultMap.get("merchant-order-id");
            final String orderId = aResultMap.get("paynet-order-id");
            final AsyncResponse r = new AsyncResponse(serialNumber);
            r.setMerchantOrderId(merchantOrderId);
            // null is checked before parsing, so a missing id and an id such as '12a' produce
            // different ParseResponseException messages.
            if (orderId == null) {
                throw new ParseResponseException("Parameter order-id not found in response");
            }
            try {
                r.setPaynetOrderId(Long.parseLong(orderId));
                return r;
            } catch (Exception e) {
                throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
            }
        }
    };

    /**
     * The six public 3-D Secure upload methods only choose the prefix: v1 request types go to
     * '/api/3ds/v1/' and V2 types to '/api/3ds/v2/'. Overload resolution on the request type makes
     * that choice at compile time.
     */
    @Override
    public AsyncResponse tdsUploadMethodUrlResult(long aEndPointId, TdsMethodUrlResultRequest aRequest) throws RequestValidationException, ProcessingException {
        return tdsUploadMethodUrlResult(aEndPointId, aRequest, theApiTdsV1Url);
    }

    @Override
    public AsyncResponse tdsUploadCResResult(long aEndPointId, TdsCResResultRequest aRequest) throws RequestValidationException, ProcessingException {
        return tdsUploadCResResult(aEndPointId, aRequest, theApiTdsV1Url);
    }

    @Override
    public AsyncResponse tdsUploadPaResResult(long aEndPointId, TdsPaResResultRequest aRequest) throws RequestValidationException, ProcessingException {
        return tdsUploadPaResResult(aEndPointId, aRequest, theApiTdsV1Url);
    }

    @Override
    public AsyncResponse tdsUploadMethodUrlResult(long aEndPointId, TdsMethodUrlResultRequestV2 aRequest) throws RequestValidationException, ProcessingException {
        return tdsUploadMethodUrlResult(aEndPointId, aRequest, theApiTdsV2Url);
    }

    @Override
    public AsyncResponse tdsUploadCResResult(long aEndPointId, TdsCResResultRequestV2 aRequest) throws RequestValidationException, ProcessingException {
        return tdsUploadCResResult(aEndPointId, aRequest, theApiTdsV2Url);
    }

    @Override
    public AsyncResponse tdsUploadPaResResult(long aEndPointId, TdsPaResResultRequestV2 aRequest) throws RequestValidationException, ProcessingException {
        return tdsUploadPaResResult(aEndPointId, aRequest, theApiTdsV2Url);
    }

    /**
     * Always uses the v2 3-D Secure prefix. fetch-templates is added as a query string after the
     * endpoint part, for example '/api/3ds/v2/status/42?fetch-templates=true', using the value's
     * own text. Reply parsing is shared with getStatus.
     */
    @Override
    public StatusResponse tdsGetStatus(long aEndPointId, TdsStatusRequest aRequest) throws RequestValidationException, ProcessingException {
        Map<String, String> map = new HashMap<>();
        map.put("login", aRequest.getLogin());
        map.put("client_orderid", aRequest.getClientOrderId());
        map.put("orderid", String.valueOf(aRequest.getOrderId()));
        if (aRequest.getByRequestSerial() != null) {
            map.put("by-request-sn", aRequest.getByRequestSerial().toString());
        }
        map.put("control", aRequest.getControl());
        final String url = buildFullUrl(theApiTdsV2Url + "status/", aEndPointId, aRequest.getEndPointGroupId()) + "?fetch-templates=" + aRequest.getFetchTemplates();
        final String answer = theClientHttpService.doPost(url, map);
        return createStatusResponse(answer, aRequest.getOrderId(), aRequest.getClientOrderId());
    }

    /**
     * Encrypts a card through the card v1 prefix, always addressed by endpoint id because the
     * group is passed as null. Error exceptions carry no merchant order id.
     */
    @Override
    public CardEncryptionResponse encryptCard(long aEndpointId, CardEncryptionRequest aRequest) throws RequestValidationException, ProcessingException {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(aRequest.getOrderId()));
        map.put("cardNumber", aRequest.getCardNumber());
        if (aRequest.getCvv() != null) {
            map.put("cvv", aRequest.getCvv());
        }
        final String url = buildFullUrl( theApiCardV1Url + "encryption/", aEndpointId, null );
        final String answer = theClientHttpService.doPost(url, map);
        final ResultMap resultMap = createResultMap(answer);
        final String type = resultMap.get("type");
        final UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        if ("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, null);
        } else if ("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, null);
        } else if ("card-encryption-response".equals(type)) {
            // Double-brace initializer: an anonymous CardEncryptionResponse subclass whose
            // instance block runs the setters. Each id is null when its key is missing, and a
            // non-numeric value throws NumberFormatException out of the call.
            return new CardEncryptionResponse(serialNumber) {{
                setHashId(tryGetLong("hashId", resultMap));
                setCardId(tryGetLong("cardId", resultMap));
                setJavaInformationId(tryGetLong("jinfId", resultMap));
            }};
        } else {
            throw new ParseResponseException("Unknown type: '" + type + "'");
        }
    }

    @Override
    public CreateRecurringPaymentResponse createRecurringPayment(long aEndpointId, RecurringPaymentForCreation request) throws RequestValidationException, ProcessingException {
        // Recurring payment management is rejected with UnsupportedOperationException, whose
        // message points to DynamicClientBuilder.
        throw new UnsupportedOperationException("Not implemented yet. Please use DynamicClientBuilder");
    }

    @Override
    public UpdateRecurringPaymentResponse updateRecurringPayment(long aEndpointId, RecurringPaymentForUpdate request) throws RequestValidationException, ProcessingException {
        throw new UnsupportedOperationException("Not implemented yet. Please use DynamicClientBuilder");
    }

    @Override
    public ProcessRecurringPaymentResponse processRecurringPayment(long aEndpointId, RecurringPaymentToProcess request) throws RequestValidationException, ProcessingException {
        throw new UnsupportedOperationException("Not implemented yet. Please use DynamicClientBuilder");
    }

    /**
     * An absent key gives null. A present key must hold a decimal long: '77' gives 77, while '' or
     * '7.5' throws NumberFormatException.
     */
    private Long tryGetLong(String key, ResultMap resultMap) {
        if (!resultMap.containsKey(key)) {
            return null;
        }
        return Long.parseLong(resultMap.get(key));
    }

    /**
     * Converts a status reply into StatusResponse without throwing for gateway errors. Only a
     * malformed paynet-order-id or by-request-sn in a 'status-response', or bad enum or number
     * text in specific fields, stops it. Each other key is copied when present and left null when
     * absent.
     */
    private StatusResponse createStatusResponse(String answer, Long orderId, String clientOrderId) throws ProcessingException {
        final ResultMap resultMap = createResultMap(answer);
        final StatusResponse response = new StatusResponse(parseSerialNumber(resultMap.get("serial-number")));

        // Order identifiers are read only for type 'status-response', in any letter case. The
        // parse inside try validates the id, so a bad value is reported as ProcessingException
        // with the sentinel serial before any field is set.
        if ("status-response".equalsIgnoreCase(resultMap.get("type"))) {
            try {
                Long.parseLong(resultMap.get("paynet-order-id"));
            } catch (Exception e) {
                LOG.error("Error getting status for " + orderId + " response is [" + answer + "], error = " + e.getMessage());
                throw new ProcessingException(createDefaultSerialNumber(), ResponseError.PROCESSOR_INTERNAL_ERROR, "Can't parse response", clientOrderId, e);
            }

            response.setClientOrderId(resultMap.get("merchant-order-id"));
            response.setOrderId(Long.parseLong(resultMap.get("paynet-order-id")));
            response.setTransactionExternalOrderId(resultMap.get("processor-tx-id"));
            // The reply's copy of the request serial is optional. A malformed one is the only UUID
            // error this class converts into ProcessingException.
            if (resultMap.containsKey("by-request-sn")) {
                try {
                    response.setByRequestSerial(parseSerialNumber(resultMap.get("by-request-sn")));
                } catch (IllegalArgumentException e) {
                    LOG.error("Error getting status for " + orderId + " response is [" + answer + "], error = " + e.getMessage());
                    throw new ProcessingException(createDefaultSerialNumber(), ResponseError.PROCESSOR_INTERNAL_ERROR, "Can't parse response", clientOrderId, e);
                }
            }
        }
        // A non-numeric error-code is logged and skipped, leaving the code unset while the rest of
        // the reply is still read.
        if(resultMap.containsKey("error-code")){
            try {
                response.setErrorCode(Integer.parseInt(resultMap.get("error-code")));
            } catch (Exception e) {
                LOG.error(e.getMessage(), e);
            }
        }
        response.setErrorMessage(resultMap.get("error-message"));
        response.setGateDescriptor(resultMap.get("descriptor"));
        response.setMotivationalMessage(resultMap.get("motivational-message"));
        String status = resultMap.get("status");
        response.setTransactionType(resultMap.get("transaction-type"));

        final TransactionStatus st;
        // Same mapping as in getPanEligibilityStatus: exact lower-case matches only, and anything
        // else becomes PROCESSING.
        if ("approved".equals(status)) {
            st = TransactionStatus.APPROVED;
        } else if ("declined".equals(status)) {
            st = TransactionStatus.DECLINED;
        } else if ("filtered".equals(status)) {
            st = TransactionStatus.FILTERED;
        } else if ("error".equals(status)) {
            st = TransactionStatus.ERROR;
        } else if ("unknown".equals(status)) {
            st = TransactionStatus.UNKNOWN;
        } else {
            st = TransactionStatus.PROCESSING;
        }
        response.setStatus(st);
        response.setOrderStage(resultMap.get("order-stage"));
        response.setHtml(resultMap.get("html"));
        response.setRedirectTo(resultMap.get("redirect-to"));
        response.setReceiptId(resultMap.get("receipt-id"));
        response.setRrn(resultMap.get("processor-rrn"));
        response.setAuthApprCode(resultMap.get("approval-code"));
        response.setPoliId(resultMap.get("poli-id"));
        response.setPoliBankReceipt(resultMap.get("poli-bank-receipt"));
        response.setLastFourDigits(resultMap.get("last-four-digits"));
        response.setBankBin(resultMap.get("bin"));
        response.setCardType(resultMap.get("card-type"));
        response.setLoyaltyBonus(resultMap.get("loyalty-bonus"));
        response.setLoyaltyBalance(resultMap.get("loyalty-balance"));
        response.setLoyaltyProgram(resultMap.get("loyalty-program"));
        response.setLoyaltyMessage(resultMap.get("loyalty-message"));
        response.setCustomerPhone(resultMap.get("phone"));
        response.setRapidaBalance(resultMap.get("rapida-balance"));

        // The partial reversal and capture flags stay null when the key is absent. 'enabled' gives
        // true, and any other text gives false, for example 'disabled' or 'ENABLED'.
        String gatePartialReversal = resultMap.get("gate-partial-reversal");
        if (gatePartialReversal != null) {
            response.setGatePartialReversalEnabled("enabled".equals(gatePartialReversal));
        }
        String gatePartialCapture = resultMap.get("gate-partial-capture");
        if (gatePartialCapture != null) {
            response.setGatePartialCaptureEnabled("enabled".equals(gatePartialCapture));
        }
        // Amount, dates, longs and byte arrays are read through ResultMap's typed getters; their
        // conversion rules live in ResultMap.
        response.setAmount(resultMap.getBigDecimal("amount"));
        response.setCurrencyCode(resultMap.get("currency"));
        response.setCustomerEmail(resultMap.get("email"));
        response.setReasonCode(resultMap.get("reason-code"));
        response.setMerchantData(resultMap.get("merchantdata"));
        response.setReversalComment(resultMap.get("comment"));

        // The card expiry parts are parsed only when present. A non-numeric month or year throws
        // NumberFormatException out of the status call.
        String expirationMonthString = resultMap.get("card-exp-month");
        if (expirationMonthString != null) {
            response.setExpirationMonth(Integer.parseInt(expirationMonthString));
        }
        String expirationYearString = resultMap.get("card-exp-year");
        if (expirationYearString != null) {
            response.setExpirationYear(Integer.parseInt(expirationYearString));
        }
        response.setBankName(resultMap.get("bank-name"));
        response.setDestinationBankName(resultMap.get("dest-bank-name"));
        response.setDestinationBankBin(resultMap.get("dest-bin"));
        response.setDestinationCardLastFourDigits(resultMap.get("dest-last-four-digits"));
        response.setDestinationCardType(resultMap.get("dest-card-type"));
        response.setEmvIssuerResponse(resultMap.get("emv-issuer-response"));
        response.setAuthResponseCode(resultMap.get("auth-response-code"));
        response.setTerminalId(resultMap.get("terminal-id"));
        response.setPaynetProcessingDate(resultMap.getDate("paynet-processing-date"));
        response.setReaderProcessingDate(resultMap.getDate("reader-processing-date"));
        response.setAcquirerProcessingDate(resultMap.getDate("acquirer-processing-date"));
        response.setEmvTerminalAid_9F06(resultMap.getBytes("emv-terminal-aid-9f06"));
        response.setEmvTvr_95(resultMap.getBytes("emv-tvr-95"));
        response.setEmvAppLabel_50(resultMap.get("emv-app-label-50"));
        response.setEmvCvr_9F34(resultMap.getBytes("emv-cvr-9f34"));
        response.setEmvPanSequence_5f34(resultMap.getByte("emv-pan-sequence-5f34"));
        response.setEmvCid_9f27(resultMap.getBytes("emv-cid-9f27"));
        response.setEmvAppCryptogram_9f26(resultMap.getBytes("emv-app-cryptogram-9f26"));
        // Unlike the other enums here, an unknown reader entry type is tolerated and becomes null.
        response.setReaderEntryType(getReaderEntryType(resultMap.get("reader-entry-type")));
        response.setDrn(resultMap.get("processor-drn"));
        response.setAuthCreditCode(resultMap.get("processor-auth-credit-code"));
        response.setCardHashId(resultMap.getLong("card-hash-id"));
        response.setDestinationCardHashId(resultMap.getLong("destination-card-hash-id"));
        response.setCardCountryAlphaThreeCode(resultMap.get("card-country-alpha-three-code"));
        response.setDestinationCardCountryAlphaThreeCode(resultMap.get("destination-card-country-alpha-three-code"));
        response.setReversalAmount(resultMap.getBigDecimal("reversal-amount"));
        response.setTotalReversalAmount(resultMap.getBigDecimal("total-reversal-amount"));
        response.setBusinessLoungeResponse(resultMap.get("business-lounge-response"));
        response.setBusinessLoungeProductBrandName(resultMap.get("business-lounge-product-brand-name"));
        response.setCardHolderName(resultMap.get("cardholder-name"));
        response.setDestinationPurpose(resultMap.get("purpose"));
        // tds-status must match a TdsStatusType constant name exactly. hasText skips blank values,
        // but any other unknown text makes valueOf throw IllegalArgumentException.
        if (hasText(resultMap.get("tds-status"))) response.setTdsStatusType(TdsStatusType.valueOf(resultMap.get("tds-status")));
        response.setTdsPaReqFormPaReq(resultMap.get("tds-pareq-form-pareq"));
        response.setTdsPaReqFormAcsUrl(resultMap.get("tds-pareq-form-acs-url"));
        response.setTdsPaReqFormMd(resultMap.get("tds-pareq-form-md"));
        response.setTdsMethodUrlThreeDSServerTransID(resultMap.get("tds-method-url-frame-3ds-server-trans-id"));
        response.setTdsMethodUrlThreeDSMethodUrl(resultMap.get("tds-method-url-frame-3ds-method-url"));
        response.setTdsCReqFormCReq(resultMap.get("tds-creq-form-creq"));
        response.setTdsCReqFormAcsUrl(resultMap.get("tds-creq-form-acs-url"));
        response.setQrCode(resultMap.get("qr-code"));
        // The QR payload type is checked only for null, so an empty or unknown value also makes
        // valueOf throw IllegalArgumentException.
        if (resultMap.get("qr-code-payload-type") != null) response.setQrCodePayloadType(QrCodePayloadType.valueOf(resultMap.get("qr-code-payload-type")));
        response.setQrCodePayloadValue(resultMap.get("qr-code-payload-value"));
        response.setTransactionDate(resultMap.getDate("transaction-date"));
        String origAmount = resultMap.get("orig_amount");
        String origCurrency = resultMap.get("orig_currency");
        // The original amount and currency are set only as a pair. If either is missing, both stay
        // unset, and a non-numeric amount throws NumberFormatException.
        if (origAmount != null && origCurrency != null) {
            response.setOrigAmount(new BigDecimal(origAmount));
            response.setOrigCurrency(origCurrency);
        }
        response.setBusinessLoungeResponse(resultMap.get("business-lounge-response"));
        response.setBusinessLoungeProductBrandName(resultMap.get("business-lounge-product-brand-name"));
        response.setSourceCardProductBrandCode(resultMap.get("ips-src-payment-product-code"));
        response.setSourceCardProductBrandName(resultMap.get("ips-src-payment-product-name"));
        response.setSourceCardAcceptanceBrandCode(resultMap.get("ips-src-payment-type-code"));
        response.setSourceCardAcceptanceBrandName(resultMap.get("ips-src-payment-type-name"));

        return response;
    }

    /**
     * Uploads the browser data collected by the 3-D Secure method step. Identity keys use the
     * hyphenated 'client-order-id' and are put even when null, while each browser field is sent
     * only when set. The group id is passed as null, so the URL ends with the endpoint id, for
     * example '/api/3ds/v1/upload-method-url-result/42'.
     */
    private AsyncResponse tdsUploadMethodUrlResult(long aEndPointId, TdsMethodUrlResultRequest aRequest, String aUrlWithNoEndpointId) throws RequestValidationException, ProcessingException {
        HashMap<String, String> request = new HashMap<>();

        request.put("orderid", String.valueOf(aRequest.getOrderId()));
        request.put("login", aRequest.getLogin());
        request.put("client-order-id", aRequest.getClientOrderId());
        request.put("control", aRequest.getControl());
        fill(request, "threeDSServerTransID", aRequest.getThreeDSServerTransID());
        fill(request, "browserAcceptHeader", aRequest.getBrowserAcceptHeader());
        fill(request, "browserIP", aRequest.getBrowserIP());
        fill(request, "browserJavaEnabled", aRequest.getBrowserJavaEnabled());
        fill(request, "browserJavascriptEnabled", aRequest.getBrowserJavascriptEnabled());
        fill(request, "browserLanguage", aRequest.getBrowserLanguage());
        fill(request, "browserColorDepth", aRequest.getBrowserColorDepth());
        fill(request, "browserScreenHeight", aRequest.getBrowserScreenHeight());
        fill(request, "browserScreenWidth", aRequest.getBrowserScreenWidth());
        fill(request, "browserTZ", aRequest.getBrowserTZ());
        fill(request, "browserUserAgent", aRequest.getBrowserUserAgent());
        fill(request, "threeDSCompInd", aRequest.getThreeDSCompInd());
        fill(request, "notificationURL", aRequest.getNotificationUrl());
        fill(request, "challengeWindowSize", aRequest.getChallengeWindowSize());

        return makeAsyncRequest(
                request,
                aUrlWithNoEndpointId + "upload-method-url-result/",
                aEndPointId,
                null,
                defaultAsyncResponseCreator
        );
    }

    /**
     * Uploads the challenge result. 'cres' is omitted when null or empty, but the four identity
     * keys are always put.
     */
    private AsyncResponse tdsUploadCResResult(long aEndPointId, TdsCResResultRequest aRequest, String aUrlWithNoEndpointId) throws RequestValidationException, ProcessingException {
        HashMap<String, String> request = new HashMap<>();

        request.put("orderid", String.valueOf(aRequest.getOrderId()));
        request.put("login", aRequest.getLogin());
        request.put("client-order-id", aRequest.getClientOrderId());
        request.put("control", aRequest.getControl());
        fill(request, "cres", aRequest.getCres());

        return makeAsyncRequest(
                request,
                aUrlWithNoEndpointId + "upload-cres-result/",
                aEndPointId,
                null,
                defaultAsyncResponseCreator
        );
    }

    /**
     * Same shape as the CRes upload, with the key 'paRes' and the path 'upload-pares-result/'.
     */
    private AsyncResponse tdsUploadPaResResult(long aEndPointId, TdsPaResResultRequest aRequest, String aUrlWithNoEndpointId) throws RequestValidationException, ProcessingException {
        HashMap<String, String> request = new HashMap<>();

        request.put("orderid", String.valueOf(aRequest.getOrderId()));
        request.put("login", aRequest.getLogin());
        request.put("client-order-id", aRequest.getClientOrderId());
        request.put("control", aRequest.getControl());
        fill(request, "paRes", aRequest.getPaRes());

        return makeAsyncRequest(
                request,
                aUrlWithNoEndpointId + "upload-pares-result/",
                aEndPointId,
                null,
                defaultAsyncResponseCreator
        );
    }

    /**
     * Write-through view over a caller's map that skips only null values. Boolean and Integer are
     * stored by toString and strings as given, so an empty string is still written.
     */
    private static class SafeMap {
        private final Map<String,String> map;

        private SafeMap(Map<String, String> map) {
            this.map = map;
        }

        public void put(String aName, Boolean aValue) {
            if( aValue == null ) return;
            map.put(aName, aValue.toString());
        }
        public void put(String aName, String aValue) {
            if( aValue == null ) return;
            map.put(aName, aValue);
        }
        public void put(String aName, Integer aValue) {
            if( aValue == null ) return;
            map.put(aName, aValue.toString());
        }
    }

}
