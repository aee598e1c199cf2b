/*
 * Declares the payment operations of the client. Each takes a request object, and most also take
 * an endpoint id first; each returns a typed response. Most operations return AsyncResponse, every
 * start…Form method returns AsyncCheckoutFormRedirect, and status queries return StatusResponse.
 * Several V4 or V2 variants sit beside older calls under new names or as overloads.
 * ClientHttpServiceImpl throws ConnectionIOException and ConnectionTimeoutException without
 * declaring them, so both are unchecked. Listing them in a throws clause informs callers without
 * forcing a catch, and the language lets a method that leaves them out still throw them.
 */
package com.ixrenor.paynet.processing;

import com.ixrenor.paynet.processing.card.CardEncryptionRequest;
import com.ixrenor.paynet.processing.card.CardEncryptionResponse;
import com.ixrenor.paynet.processing.exception.ConnectionIOException;
import com.ixrenor.paynet.processing.exception.ConnectionTimeoutException;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.exception.ProcessingException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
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
import com.ixrenor.paynet.processing.request.reader.ReaderAuthRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderEmvAdviceRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderReturnRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderSaleRequest;
import com.ixrenor.paynet.processing.request.rp.RecurringPaymentForCreation;
import com.ixrenor.paynet.processing.request.rp.RecurringPaymentForUpdate;
import com.ixrenor.paynet.processing.request.rp.RecurringPaymentToProcess;
import com.ixrenor.paynet.processing.request.westernunion.WesternUnionPayInRequest;
import com.ixrenor.paynet.processing.request.westernunion.WesternUnionReceiverRequest;
import com.ixrenor.paynet.processing.response.AsyncCheckoutFormRedirect;
import com.ixrenor.paynet.processing.response.AsyncResponse;
import com.ixrenor.paynet.processing.response.BitcoinAsyncResponse;
import com.ixrenor.paynet.processing.response.BuyNowFormRedirect;
import com.ixrenor.paynet.processing.response.CardInfoAsyncResponse;
import com.ixrenor.paynet.processing.response.CardInsuranceDocumentResponse;
import com.ixrenor.paynet.processing.response.CardRefAsyncResponse;
import com.ixrenor.paynet.processing.response.CardRefV4AsyncResponse;
import com.ixrenor.paynet.processing.response.CreateRecurringPaymentResponse;
import com.ixrenor.paynet.processing.response.CustomerInfoAsyncResponse;
import com.ixrenor.paynet.processing.response.GateCloseDayResponseDelegate;
import com.ixrenor.paynet.processing.response.LoanAsyncResponse;
import com.ixrenor.paynet.processing.response.MerchantBalanceResponse;
import com.ixrenor.paynet.processing.response.PanEligibilityStatusResponse;
import com.ixrenor.paynet.processing.response.ProcessRecurringPaymentResponse;
import com.ixrenor.paynet.processing.response.SmsAsyncResponse;
import com.ixrenor.paynet.processing.response.StatusResponse;
import com.ixrenor.paynet.processing.response.UpdateRecurringPaymentResponse;
import com.ixrenor.paynet.processing.tds.TdsCResResultRequest;
import com.ixrenor.paynet.processing.tds.TdsCResResultRequestV2;
import com.ixrenor.paynet.processing.tds.TdsMethodUrlResultRequest;
import com.ixrenor.paynet.processing.tds.TdsMethodUrlResultRequestV2;
import com.ixrenor.paynet.processing.tds.TdsPaResResultRequest;
import com.ixrenor.paynet.processing.tds.TdsPaResResultRequestV2;
import com.ixrenor.paynet.processing.tds.TdsStatusRequest;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

/**
 * The gateway's payment API. PaynetClientServiceImpl implements it over HTTP form posts; the
 * recurring payment calls run through a proxy that DynamicClientBuilder builds.
 */
public interface IPaynetService {

    /**
     * Example.main fills client order id, amount, currency and card fields here, then reads the
     * merchant and gateway order ids from the result.
     */
    AsyncResponse sale(long aEndPointId, SaleRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Same shape as sale, but ParseResponseException is declared as well.
     */
    AsyncResponse eCheckSale(long aEndPointId, ECheckSaleRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    /**
     * Declares ParseResponseException beside the connection exceptions, like eCheckSale.
     */
    AsyncResponse westernUnionRequestReceiver(long aEndPointId, WesternUnionReceiverRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    /**
     * Declares the same three exceptions as sale; capture, makeReturn and makeVoid below keep that
     * shape with their own request types.
     */
    AsyncResponse preAuthorize(long aEndPointId, AuthRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncResponse capture(long aEndPointId, CaptureRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncResponse makeReturn(long aEndPointId, ReturnRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncResponse makeVoid(long aEndPointId, VoidRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Returns a StatusResponse rather than an AsyncResponse and declares ProcessingException
     * instead of RequestValidationException. Example.main sets login, client order id and the
     * order id from sale, then reads status, amount and currency code.
     */
    StatusResponse getStatus(long aEndPointId, StatusRequest aRequest) throws ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Besides the connection exceptions, declares both RequestValidationException and
     * ProcessingException.
     */
    AsyncResponse checkOtp(long aEndPointId, OtpCheckRequest aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Returns a GateCloseDayResponseDelegate, a type no other method here returns.
     */
    GateCloseDayResponseDelegate gateCloseDay(long endPointId, GateCloseDayRequest request) throws ConnectionIOException, ConnectionTimeoutException, RequestValidationException;

    /**
     * Returns an AsyncCheckoutFormRedirect, as every start…Form method here does.
     */
    AsyncCheckoutFormRedirect startSaleForm(long aEndPointId, SaleFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * AccountVerificationFormRequestMapFactory turns this request type into a parameter map
     * through the shared payment-form builder.
     */
    AsyncCheckoutFormRedirect startAccountVerificationForm(long aEndPointId, AccountVerificationFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Lists only RequestValidationException, while startSaleForm above also lists the connection
     * exceptions.
     */
    AsyncCheckoutFormRedirect startPaymentForm(long aEndPointId, PaymentFormRequest aRequest) throws RequestValidationException;

    /**
     * Lists only RequestValidationException; payoutV4 below adds ProcessingException.
     */
    AsyncResponse processPayout(long aEndPointId, PayoutRequest aRequest) throws RequestValidationException;

    AsyncResponse payoutV4(long aEndPointId, PayoutV4Request aRequest) throws RequestValidationException, ProcessingException;

    /**
     * The endpoint id is a boxed Long here, as in all four Rapida methods. Passing null compiles,
     * whereas passing a null Long to a long parameter throws NullPointerException while unboxing
     * at the call site.
     */
    RapidaCheckResponse processRapidaCheck(Long aEndPointId, RapidaCheckRequest aRequest) throws RequestValidationException;

    /**
     * Each Rapida operation has its own request and response pair; this one queries the status of
     * a check.
     */
    RapidaCheckStatusResponse getRapidaCheckStatus(Long aEndPointId, RapidaCheckStatusRequest aRequest) throws RequestValidationException;

    RapidaPayResponse processRapidaPay(Long aEndPointId, RapidaPayRequest aRequest) throws RequestValidationException;

    RapidaPayStatusResponse getRapidaPayStatus(Long aEndPointId, RapidaPayStatusRequest aRequest) throws RequestValidationException;

    /**
     * Takes a boxed endpoint id and a string invoice id and returns raw bytes rather than a
     * response object.
     */
    byte[] getInvoicePdf(Long aEndPointId, String aInvoiceId) throws ProcessingException;

    /**
     * Same parameters as getInvoicePdf, also returning raw bytes.
     */
    byte[] getInvoiceXml(Long aEndPointId, String aInvoiceId) throws ProcessingException;

    /**
     * Takes no endpoint id; the request object is the only input.
     */
    CardInsuranceDocumentResponse getCardInsuranceDocumentDownloadLink(CardInsuranceDocumentRequest request) throws ProcessingException;

    /**
     * Takes only a token string and returns a java.io.File rather than a response object.
     */
    File createCardInsuranceDocument(String token) throws ProcessingException, RequestValidationException;

    /**
     * Unlike the other methods, the endpoint id comes second, after the provider name, and nothing
     * is declared in a throws clause.
     */
    BigDecimal getBalanceByEndpointId(String balanceProvider, long endPointId);

    /**
     * Returns a list of MerchantBalanceResponse selected by balance name and merchant login, with
     * no endpoint id.
     */
    List<MerchantBalanceResponse> getBalanceByMerchantLogin(String balanceName, String merchantLogin);

    /**
     * AuthFormRequestMapFactory builds the map for this request type through the same shared
     * payment-form builder.
     */
    AsyncCheckoutFormRedirect startPreAuthorizeForm(long aEndPointId, AuthFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncCheckoutFormRedirect startTransferForm(long aEndPointId, TransferFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * V4 counterpart of startTransferForm; it adds ProcessingException to the exceptions listed
     * there.
     */
    AsyncCheckoutFormRedirect startTransferFormV4(long aEndPointId, TransferFormV4Request aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    AsyncCheckoutFormRedirect startPayoutForm(long aEndPointId, PayoutFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * makeRebill lists only RequestValidationException, while makeRebillPreAuthorization below
     * also lists the connection exceptions.
     */
    AsyncResponse makeRebill(long aEndPointId, RebillRequest aRequest) throws RequestValidationException;

    AsyncResponse makeRebillPreAuthorization(long aEndPointId, RebillRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * Takes the same RebillRequest as the two rebill methods above, but returns a StatusResponse
     * and lists no RequestValidationException.
     */
    StatusResponse makeSyncRebillSale(long aEndPointId, RebillRequest aRequest) throws ConnectionIOException, ConnectionTimeoutException;

    CardRefAsyncResponse createCardRef(long aEndPointId, CreateCardRefRequest aRequest) throws RequestValidationException;

    /**
     * V4 counterpart of createCardRef with its own CardRefV4AsyncResponse result; it adds
     * ProcessingException.
     */
    CardRefV4AsyncResponse createCardRefV4(long aEndPointId, CreateCardRefV4Request aRequest) throws RequestValidationException, ProcessingException;

    CardInfoAsyncResponse getCardInfo(long aEndPointId, GetCardInfoRequest aRequest) throws RequestValidationException;

    /**
     * One of only three methods with no throws clause, the others being the two balance lookups.
     */
    CustomerInfoAsyncResponse getCustomerInfo(long aEndPointId, GetCustomerInfoRequest aRequest);

    /**
     * Declares ProcessingException and ParseResponseException but not RequestValidationException,
     * and returns BitcoinAsyncResponse.
     */
    BitcoinAsyncResponse bitcoinSale(long aEndPointId, BitcoinSaleRequest aRequest) throws ProcessingException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    SmsAsyncResponse smsSale(long aEndPointId, SaleSmsRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    /**
     * Takes the endpoint id as a boxed Long and returns BuyNowFormRedirect, not
     * AsyncCheckoutFormRedirect.
     */
    BuyNowFormRedirect startBuyNow(Long endPointId, BuyNowButtonRequest aRequest) throws RequestValidationException;

    AsyncResponse westernUnionPayIn(long aEndPointId, WesternUnionPayInRequest aRequest) throws RequestValidationException;

    LoanAsyncResponse loan(long aEndPointId, LoanRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    AsyncResponse saleChinaUnionPay(long aEndPointId, ChinaUnionPayRequest aRequest) throws RequestValidationException;

    /**
     * transfer lists only RequestValidationException; transferV4 below adds ProcessingException.
     */
    AsyncResponse transfer(long aEndPointId, TransferRequest aRequest) throws RequestValidationException;

    AsyncResponse transferV4(long aEndPointId, TransferV4Request aRequest) throws RequestValidationException, ProcessingException;

    /**
     * transferByRefV4 lists only RequestValidationException, unlike transferV4 and
     * withdrawalSbpV4, which add ProcessingException.
     */
    AsyncResponse transferByRefV4(long aEndPointId, TransferByRefV4Request aRequest) throws RequestValidationException;

    AsyncResponse withdrawalSbpV4(long aEndPointId, WithdrawalSbpV4Request aRequest) throws RequestValidationException, ProcessingException;

    /**
     * V4 counterpart of getStatus taking a StatusV4Request; it also declares
     * RequestValidationException, which getStatus does not.
     */
    StatusResponse getStatusV4(long aEndPointId, StatusV4Request aRequest) throws RequestValidationException, ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    AsyncResponse transferByRef(long aEndPointId, TransferByRefRequest aRequest) throws RequestValidationException;

    /**
     * cashSale and cashAuth declare the same four exceptions, ParseResponseException included.
     */
    AsyncResponse cashSale(long aEndPointId, CashSaleRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    AsyncResponse cashAuth(long aEndPointId, CashAuthRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    AsyncResponse qiwiInvoice(long aEndPointId, QiwiInvoiceRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    /**
     * readerSale declares ParseResponseException, while the other reader calls below declare only
     * validation and connection exceptions.
     */
    AsyncResponse readerSale(long aEndPointId, ReaderSaleRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    AsyncResponse readerPreAuthorize(long aEndPointId, ReaderAuthRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncResponse emvAdvice(long aEndPointId, ReaderEmvAdviceRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncResponse readerReturn(long aEndPointId, ReaderReturnRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncResponse accountVerification(long aEndPointId, AccountVerificationRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    /**
     * Returns StatusResponse directly and lists no RequestValidationException, like
     * makeSyncRebillSale.
     */
    StatusResponse syncAccountVerification(long aEndPointId, SyncAccountVerificationRequest aRequest) throws ConnectionIOException, ConnectionTimeoutException, ParseResponseException;

    /**
     * The three eligibility checks below share parameters shape and exceptions;
     * getPanEligibilityStatus returns its own PanEligibilityStatusResponse and declares
     * ProcessingException instead of RequestValidationException.
     */
    AsyncResponse getPanSendEligibility(long aEndPointId, PanSendEligibilityRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncResponse getPanReceiveEligibility(long aEndPointId, PanReceiveEligibilityRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncResponse getPanSendReceiveEligibility(long aEndPointId, PanSendReceiveEligibilityRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    PanEligibilityStatusResponse getPanEligibilityStatus(long aEndPointId, PanEligibilityStatusRequest aRequest) throws ProcessingException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * The three eligibility form starters mirror the three eligibility checks above, each
     * returning an AsyncCheckoutFormRedirect.
     */
    AsyncCheckoutFormRedirect startPanSendEligibilityForm(long aEndPointId, PanSendEligibilityFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncCheckoutFormRedirect startPanReceiveEligibilityForm(long aEndPointId, PanReceiveEligibilityFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncCheckoutFormRedirect startPanSendReceiveEligibilityForm(long aEndPointId, PanSendReceiveEligibilityFormRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    AsyncResponse bankWireTransfer(long aEndPointId, BankWireTransferRequest aRequest) throws RequestValidationException, ConnectionIOException, ConnectionTimeoutException;

    /**
     * tdsUploadMethodUrlResult, tdsUploadCResResult and tdsUploadPaResResult are each overloaded
     * for a V1 and a V2 request type. The overload is chosen at compile time from the argument's
     * declared type, not its runtime class.
     */
    AsyncResponse tdsUploadMethodUrlResult(long aEndPointId, TdsMethodUrlResultRequest aRequest) throws RequestValidationException, ProcessingException;

    AsyncResponse tdsUploadCResResult(long aEndPointId, TdsCResResultRequest aRequest) throws RequestValidationException, ProcessingException;

    AsyncResponse tdsUploadPaResResult(long aEndPointId, TdsPaResResultRequest aRequest) throws RequestValidationException, ProcessingException;

    /**
     * V2 overload of tdsUploadMethodUrlResult, with the same result type and exceptions as the V1
     * form.
     */
    AsyncResponse tdsUploadMethodUrlResult(long aEndPointId, TdsMethodUrlResultRequestV2 aRequest) throws RequestValidationException, ProcessingException;

    AsyncResponse tdsUploadCResResult(long aEndPointId, TdsCResResultRequestV2 aRequest) throws RequestValidationException, ProcessingException;

    AsyncResponse tdsUploadPaResResult(long aEndPointId, TdsPaResResultRequestV2 aRequest) throws RequestValidationException, ProcessingException;

    /**
     * Returns StatusResponse like getStatus but declares RequestValidationException and
     * ProcessingException instead of connection exceptions.
     */
    StatusResponse tdsGetStatus(long aEndPointId, TdsStatusRequest aRequest) throws RequestValidationException, ProcessingException;

    /**
     * The request carries an order id, card number and CVV; the response carries three Long ids
     * besides what AbstractResponse holds.
     */
    CardEncryptionResponse encryptCard(long aEndpointId, CardEncryptionRequest aRequest) throws RequestValidationException, ProcessingException;

    /**
     * Example.main calls this through a DynamicClientBuilder proxy. It sets client order id, card
     * type, exact amount, currency code, period and interval, and reads the recurring payment id
     * and gateway order id back.
     */
    CreateRecurringPaymentResponse createRecurringPayment(long aEndpointId, RecurringPaymentForCreation request) throws RequestValidationException, ProcessingException;

    /**
     * updateRecurringPayment and processRecurringPayment take their own request and response
     * types; all three recurring methods declare RequestValidationException and
     * ProcessingException.
     */
    UpdateRecurringPaymentResponse updateRecurringPayment(long aEndpointId, RecurringPaymentForUpdate request) throws RequestValidationException, ProcessingException;

    ProcessRecurringPaymentResponse processRecurringPayment(long aEndpointId, RecurringPaymentToProcess request) throws RequestValidationException, ProcessingException;
}
