/*
 * Drives each call of PaynetClientServiceImpl through a RecordingHttpService, which keeps the URL
 * and parameters of the last request and answers with a reply string the test sets. Most tests
 * fill a request with the payment or order helper, make the call, check the path with posted and
 * check the named parameters, then read the parsed reply through assertOrder or getters. theReply
 * starts as ASYNC and keeps any value a test sets until that test changes it again. JUnit 4 builds
 * a fresh instance for each test, so a changed reply never leaks into another test. The last tests
 * fix how error, unreadable and status replies become exceptions or field values.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.ResponseError;
import com.ixrenor.paynet.processing.card.CardEncryptionRequest;
import com.ixrenor.paynet.processing.card.CardEncryptionResponse;
import com.ixrenor.paynet.processing.exception.ConnectionIOException;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.exception.ProcessingException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.request.AbstractOrderRequest;
import com.ixrenor.paynet.processing.request.AbstractPaymentRequest;
import com.ixrenor.paynet.processing.request.AccountVerificationFormRequest;
import com.ixrenor.paynet.processing.request.AccountVerificationRequest;
import com.ixrenor.paynet.processing.request.AuthFormRequest;
import com.ixrenor.paynet.processing.request.AuthRequest;
import com.ixrenor.paynet.processing.request.BankWireTransferRequest;
import com.ixrenor.paynet.processing.request.CaptureRequest;
import com.ixrenor.paynet.processing.request.CashAuthRequest;
import com.ixrenor.paynet.processing.request.CashSaleRequest;
import com.ixrenor.paynet.processing.request.ChinaUnionPayRequest;
import com.ixrenor.paynet.processing.request.CreateCardRefRequest;
import com.ixrenor.paynet.processing.request.CreateCardRefV4Request;
import com.ixrenor.paynet.processing.request.ECheckSaleRequest;
import com.ixrenor.paynet.processing.request.GateCloseDayRequest;
import com.ixrenor.paynet.processing.request.GetCardInfoRequest;
import com.ixrenor.paynet.processing.request.OtpCheckRequest;
import com.ixrenor.paynet.processing.request.PaymentFormRequest;
import com.ixrenor.paynet.processing.request.PayoutFormRequest;
import com.ixrenor.paynet.processing.request.PayoutRequest;
import com.ixrenor.paynet.processing.request.PayoutV4Request;
import com.ixrenor.paynet.processing.request.RebillRequest;
import com.ixrenor.paynet.processing.request.ReturnRequest;
import com.ixrenor.paynet.processing.request.SaleFormRequest;
import com.ixrenor.paynet.processing.request.SaleRequest;
import com.ixrenor.paynet.processing.request.SaleSmsRequest;
import com.ixrenor.paynet.processing.request.StatusRequest;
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
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaCheckStatusRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaCheckStatusResponse;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaPayRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaPayStatusRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaPayStatusResponse;
import com.ixrenor.paynet.processing.request.reader.ReaderAuthRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderEmvAdviceRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderReturnRequest;
import com.ixrenor.paynet.processing.request.reader.ReaderSaleRequest;
import com.ixrenor.paynet.processing.response.AsyncCheckoutFormRedirect;
import com.ixrenor.paynet.processing.response.AsyncResponse;
import com.ixrenor.paynet.processing.response.CardInfoAsyncResponse;
import com.ixrenor.paynet.processing.response.CardRefAsyncResponse;
import com.ixrenor.paynet.processing.response.CardRefV4AsyncResponse;
import com.ixrenor.paynet.processing.response.GateCloseDayResponseDelegate;
import com.ixrenor.paynet.processing.response.MerchantBalanceResponse;
import com.ixrenor.paynet.processing.response.PanEligibility;
import com.ixrenor.paynet.processing.response.PanEligibilityStatusResponse;
import com.ixrenor.paynet.processing.response.SmsAsyncResponse;
import com.ixrenor.paynet.processing.response.StatusResponse;
import com.ixrenor.paynet.processing.response.TransactionStatus;
import com.ixrenor.paynet.processing.tds.TdsCResResultRequest;
import com.ixrenor.paynet.processing.tds.TdsCResResultRequestV2;
import com.ixrenor.paynet.processing.tds.TdsMethodUrlResultRequest;
import com.ixrenor.paynet.processing.tds.TdsMethodUrlResultRequestV2;
import com.ixrenor.paynet.processing.tds.TdsPaResResultRequest;
import com.ixrenor.paynet.processing.tds.TdsPaResResultRequestV2;
import com.ixrenor.paynet.processing.tds.TdsStatusRequest;
import com.ixrenor.paynet.processing.tds.status.TdsStatusType;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The calls of PaynetClientServiceImpl, each through a recording IClientHttpService that answers
 * the reply the test sets, and the reply rules they rest on.
 */
public class PaynetClientServiceImplTest {

    /**
     * No trailing slash: expected URLs are built as BASE plus a path starting with a slash, so the
     * service must join them without doubling the slash.
     */
    private static final String BASE = "http://gw";
    /**
     * Fixed serial number that assertOrder compares through UUID.fromString; replies carry it
     * under serial-number.
     */
    private static final String SN = "11111111-2222-3333-4444-555555555555";
    /**
     * Smallest reply that parses as an order: type async-response with the serial number, merchant
     * order id m1 and paynet order id 7, the three values assertOrder checks.
     */
    private static final String ASYNC = "type=async-response&serial-number=" + SN + "&merchant-order-id=m1&paynet-order-id=7";
    private static final String FORM = "type=async-form-response&serial-number=" + SN
            + "&merchant-order-id=m1&paynet-order-id=7&redirect-url=http%3A%2F%2Fgw%2Fform%2F7";

    private final RecordingHttpService theHttp = new RecordingHttpService();
    /**
     * The service gets the recorder in place of real HTTP, so no test in this class opens a
     * connection.
     */
    private final PaynetClientServiceImpl theService = new PaynetClientServiceImpl(BASE, theHttp);

    /**
     * Records what the client sends and answers with the reply the test set.
     */
    private static class RecordingHttpService implements IClientHttpService {
        /**
         * The tests read these fields directly. Each call overwrites them, so only the latest
         * request can be checked.
         */
        private String theUrl;
        private Map<String, String> theParameters;
        /**
         * Starts as ASYNC so that calls returning an order work without any setup.
         */
        private String theReply = ASYNC;

        @Override
        public String doPost(String aUrl, Map<String, String> aParameters) {
            // Keeps a reference to the service's own map, so later checks see exactly the entries
            // the service built.
            theUrl = aUrl;
            theParameters = aParameters;
            return theReply;
        }

        @Override
        public InputStream get(String aUrl) {
            theUrl = aUrl;
            // A null reply makes get throw ConnectionIOException; the invoices test uses this to
            // reach the service's failure path.
            if (theReply == null) {
                throw new ConnectionIOException("refused");
            }
            // The reply is served as UTF-8 bytes, and the invoice tests decode the returned bytes
            // the same way to compare.
            return new ByteArrayInputStream(theReply.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Asserts the URL of the last call and returns the parameters it sent.
     */
    private Map<String, String> posted(String aPath) {
        // Checks the full URL, base plus path, of the most recent call only, then hands back its
        // parameters for further checks.
        assertEquals(BASE + aPath, theHttp.theUrl);
        return theHttp.theParameters;
    }

    /**
     * Every reply built from ASYNC or FORM must yield these three values; a parser reading the
     * wrong keys fails here.
     */
    private static void assertOrder(AsyncResponse aResponse) {
        assertEquals(UUID.fromString(SN), aResponse.getSerialNumber());
        assertEquals("m1", aResponse.getMerchantOrderId());
        assertEquals(Long.valueOf(7), aResponse.getPaynetOrderId());
    }

    /**
     * Sets client order id c1, amount 10.50 and USD, and returns the same object typed as its
     * subclass so that subclass setters can follow.
     */
    private static <R extends AbstractPaymentRequest> R payment(R aRequest) {
        aRequest.setClientOrderId("c1");
        aRequest.setAmount(new BigDecimal("10.50"));
        aRequest.setCurrency("USD");
        return aRequest;
    }

    /**
     * Sets login, client order id c1, order id 7 and control sig, and returns the same object
     * typed as its subclass.
     */
    private static <R extends AbstractOrderRequest> R order(R aRequest) {
        aRequest.setLogin("login");
        aRequest.setClientOrderId("c1");
        aRequest.setOrderId(7L);
        aRequest.setControl("sig");
        return aRequest;
    }

    /**
     * Card payment calls; each one checks its path and the key names of the fields it sets.
     */
    @Test
    public void cardPayments() throws Exception {
        final SaleRequest sale = payment(new SaleRequest());
        sale.setCreditCardNumber("4111111111111111");
        sale.setCvv2("123");
        // With an endpoint group id set, the URL uses /sale/group/5, and the 12 passed as the
        // endpoint id does not appear in it.
        sale.setEndPointGroupId(5L);
        assertOrder(theService.sale(12, sale));
        Map<String, String> sent = posted("/api/v2/sale/group/5");
        assertEquals("4111111111111111", sent.get("credit_card_number"));
        assertEquals("123", sent.get("cvv2"));
        // The BigDecimal 10.50 goes out as "10.50", keeping its two decimal places.
        assertEquals("10.50", sent.get("amount"));
        // The key is client_orderid, with no separator before id.
        assertEquals("c1", sent.get("client_orderid"));

        assertOrder(theService.preAuthorize(12, payment(new AuthRequest())));
        posted("/api/v2/preauth/12");
        final CaptureRequest capture = order(new CaptureRequest());
        assertOrder(theService.capture(12, capture));
        // The order id 7 from order() goes out under the key orderid.
        assertEquals("7", posted("/api/v2/capture/12").get("orderid"));
        // Checks the map the capture just sent: it has no amount key, because order() sets no
        // amount.
        assertFalse(theHttp.theParameters.containsKey("amount"));
        final ReturnRequest refund = order(new ReturnRequest());
        refund.setComment("broken");
        assertOrder(theService.makeReturn(12, refund));
        assertEquals("broken", posted("/api/v2/return/12").get("comment"));
        assertOrder(theService.makeVoid(12, order(new VoidRequest())));
        assertEquals("login", posted("/api/v2/void/12").get("login"));
        final AccountVerificationRequest verification = payment(new AccountVerificationRequest());
        verification.setCardRefId(99L);
        assertOrder(theService.accountVerification(12, verification));
        // cardRefId 99 goes out under the all-lowercase key cardrefid.
        assertEquals("99", posted("/api/v2/account-verification/12").get("cardrefid"));
    }

    /**
     * Rebill and its preauth variant, sent with the same request object.
     */
    @Test
    public void rebills() throws Exception {
        // Built by hand with amount 3.00 and no currency, rather than through payment().
        final RebillRequest rebill = new RebillRequest();
        rebill.setClientOrderId("c1");
        rebill.setAmount(new BigDecimal("3.00"));
        rebill.setCardRefId(99L);
        rebill.setDestinationPurpose("gift");
        assertOrder(theService.makeRebill(12, rebill));
        Map<String, String> sent = posted("/api/v2/make-rebill/12");
        assertEquals("99", sent.get("cardrefid"));
        // destinationPurpose is sent under the shorter key destination.
        assertEquals("gift", sent.get("destination"));
        // The same request object is posted again; only the path changes, to make-rebill-preauth.
        assertOrder(theService.makeRebillPreAuthorization(12, rebill));
        posted("/api/v2/make-rebill-preauth/12");
    }

    /**
     * Transfers, payouts and bank wires; each check pins the key name one setter maps to.
     */
    @Test
    public void transfersAndPayouts() throws Exception {
        final TransferRequest transfer = payment(new TransferRequest());
        transfer.setDestinationCardNo("5555555555554444");
        transfer.setReceiverFirstName("Ann");
        assertOrder(theService.transfer(12, transfer));
        Map<String, String> sent = posted("/api/v2/transfer/12");
        // The card number key uses hyphens while the receiver name key below uses underscores;
        // both styles occur in one request.
        assertEquals("5555555555554444", sent.get("destination-card-no"));
        assertEquals("Ann", sent.get("receiver_first_name"));

        final TransferByRefRequest byRef = payment(new TransferByRefRequest());
        byRef.setSourceCardRefId(1L);
        byRef.setDestinationCardRefId(2L);
        byRef.setSenderFirstName("Bob");
        assertOrder(theService.transferByRef(12, byRef));
        sent = posted("/api/v2/transfer-by-ref/12");
        assertEquals("1", sent.get("source-card-ref-id"));
        assertEquals("2", sent.get("destination-card-ref-id"));
        assertEquals("Bob", sent.get("sender_first_name"));

        final PayoutRequest payout = new PayoutRequest();
        payout.setClientOrderId("c1");
        payout.setAmount(new BigDecimal("5"));
        payout.setStreetAddress("Main st");
        assertOrder(theService.processPayout(12, payout));
        sent = posted("/api/v2/payout/12");
        // A payout also sends the endpoint id 12 in the body as sid, besides using it in the path.
        assertEquals("12", sent.get("sid"));
        // streetAddress maps to receiver_address1.
        assertEquals("Main st", sent.get("receiver_address1"));

        final BankWireTransferRequest wire = new BankWireTransferRequest();
        wire.setClientOrderId("c1");
        wire.setBIC("044525225");
        assertOrder(theService.bankWireTransfer(12, wire));
        // The value set with setBIC goes out as recipient-bank-bic.
        assertEquals("044525225", posted("/api/v2/bank-wire-transfer/12").get("recipient-bank-bic"));
    }

    /**
     * eCheck, cash, China UnionPay, SMS and OTP calls.
     */
    @Test
    public void otherPaymentKinds() throws Exception {
        final ECheckSaleRequest echeck = payment(new ECheckSaleRequest());
        // GregorianCalendar months are zero-based, so Calendar.MARCH is the third month. The date
        // is expected formatted day.month.year with two digits for day and month.
        echeck.setCheckDate(new GregorianCalendar(2026, Calendar.MARCH, 7).getTime());
        assertOrder(theService.eCheckSale(12, echeck));
        assertEquals("07.03.2026", posted("/api/v2/sale-echeck/12").get("check_date"));
        assertOrder(theService.cashSale(12, payment(new CashSaleRequest())));
        posted("/api/v2/sale-cash/12");
        assertOrder(theService.cashAuth(12, payment(new CashAuthRequest())));
        posted("/api/v2/auth-cash/12");
        assertOrder(theService.saleChinaUnionPay(12, payment(new ChinaUnionPayRequest())));
        // This sale also sends the endpoint id as sid.
        assertEquals("12", posted("/api/v2/sale-cup/12").get("sid"));

        // The SMS fields are appended to ASYNC. The plus in pay+now is form encoding for a space
        // and must come back as "pay now".
        theHttp.theReply = ASYNC + "&sms-short-phone=7890&sms-text=pay+now";
        final SaleSmsRequest sms = payment(new SaleSmsRequest());
        sms.setCellPhone("+100");
        final SmsAsyncResponse smsResponse = theService.smsSale(12, sms);
        assertEquals("+100", posted("/api/v2/sale-sms/12").get("cell_phone"));
        assertEquals("7890", smsResponse.getSmsShortPhone());
        assertEquals("pay now", smsResponse.getSmsText());
        assertOrder(smsResponse);

        // Reset to ASYNC, because theReply keeps its value across calls within a test.
        theHttp.theReply = ASYNC;
        final OtpCheckRequest otp = order(new OtpCheckRequest());
        otp.setOtp("4321");
        assertOrder(theService.checkOtp(12, otp));
        // The OTP check posts under /otp/check and sends the code as otp.
        assertEquals("4321", posted("/api/v2/otp/check/12").get("otp"));
    }

    /**
     * One status reply that covers every value type the parser converts, then the 3ds status call
     * on the same reply.
     */
    @Test
    public void orderStatusAndTdsStatus() throws Exception {
        // A random serial, so the by-request-sn check cannot pass on the fixed SN by chance.
        final String byRequest = UUID.randomUUID().toString();
        // The reply holds an enum word, a decimal, a UUID, an integer month, an enabled flag, a
        // date with %3A for ':' and + for a space, hex text and a 3ds step name.
        theHttp.theReply = "type=status-response&serial-number=" + SN + "&merchant-order-id=m1&paynet-order-id=7"
                + "&status=approved&amount=10.50&currency=USD&by-request-sn=" + byRequest + "&card-exp-month=12"
                + "&gate-partial-capture=enabled&paynet-processing-date=2026-03-07+10%3A11%3A12&emv-tvr-95=0a0B"
                + "&tds-status=METHOD_URL";
        final StatusRequest request = order(new StatusRequest());
        final StatusResponse status = theService.getStatus(12, request);
        assertEquals("7", posted("/api/v2/status/12").get("orderid"));
        // status=approved maps to APPROVED; statusReplyRules shows that a capitalised word does
        // not.
        assertEquals(TransactionStatus.APPROVED, status.getStatus());
        assertEquals(Long.valueOf(7), status.getOrderId());
        // getClientOrderId reads merchant-order-id m1 from the reply, not the c1 the request sent.
        assertEquals("m1", status.getClientOrderId());
        assertEquals(new BigDecimal("10.50"), status.getAmount());
        assertEquals(UUID.fromString(byRequest), status.getByRequestSerial());
        assertEquals(Integer.valueOf(12), status.getExpirationMonth());
        // The word enabled reads as true.
        assertTrue(status.getGatePartialCaptureEnabled());
        // Both sides use the JVM's default time zone, so this check holds whatever zone the tests
        // run in.
        assertEquals(new GregorianCalendar(2026, Calendar.MARCH, 7, 10, 11, 12).getTime(), status.getPaynetProcessingDate());
        // The hex text mixes cases, so the parser must accept upper and lower case digits to give
        // these two bytes.
        assertArrayEquals(new byte[]{0x0a, 0x0b}, status.getEmvTvr_95());
        // tds-status carries the enum constant name exactly as written.
        assertEquals(TdsStatusType.METHOD_URL, status.getTdsStatusType());

        final TdsStatusRequest tds = order(new TdsStatusRequest());
        // The flag travels in the query string as fetch-templates=true, not in the form body.
        tds.setFetchTemplates(true);
        // Reuses the reply set above, so the 3ds status parse must read the same approved status.
        assertEquals(TransactionStatus.APPROVED, theService.tdsGetStatus(12, tds).getStatus());
        assertEquals(BASE + "/api/3ds/v2/status/12?fetch-templates=true", theHttp.theUrl);
    }

    /**
     * Six hosted form calls checked in one loop over the same FORM reply.
     */
    @Test
    public void hostedForms() throws Exception {
        theHttp.theReply = FORM;
        // LinkedHashMap keeps insertion order, so the forms run in the order written.
        final Map<String, Callable<AsyncCheckoutFormRedirect>> forms = new LinkedHashMap<>();
        forms.put("sale-form", () -> theService.startSaleForm(12, payment(new SaleFormRequest())));
        forms.put("preauth-form", () -> theService.startPreAuthorizeForm(12, payment(new AuthFormRequest())));
        forms.put("transfer-form", () -> theService.startTransferForm(12, payment(new TransferFormRequest())));
        forms.put("payout-form", () -> theService.startPayoutForm(12, payment(new PayoutFormRequest())));
        forms.put("account-verification-form",
                () -> theService.startAccountVerificationForm(12, payment(new AccountVerificationFormRequest())));
        forms.put("payment-form", () -> theService.startPaymentForm(12, payment(new PaymentFormRequest())));
        for (Map.Entry<String, Callable<AsyncCheckoutFormRedirect>> form : forms.entrySet()) {
            final AsyncCheckoutFormRedirect redirect = form.getValue().call();
            // The map key doubles as the path segment: sale-form gives /api/v2/sale-form/12.
            final Map<String, String> sent = posted("/api/v2/" + form.getKey() + "/12");
            // The key is passed as the assertion message, so a failure names the form that broke.
            assertEquals(form.getKey(), "c1", sent.get("client_orderid"));
            assertEquals(form.getKey(), "10.50", sent.get("amount"));
            // Every form call also sends the endpoint id as sid.
            assertEquals(form.getKey(), "12", sent.get("sid"));
            assertOrder(redirect);
            assertEquals("http://gw/form/7", redirect.getRedirectUrl());
        }
    }

    /**
     * Eligibility checks for sending, receiving and both, then the status reply, then the three
     * form variants.
     */
    @Test
    public void panEligibility() throws Exception {
        final PanSendEligibilityRequest send = new PanSendEligibilityRequest();
        send.setClientOrderId("c1");
        send.setSendingCardNumber("4111111111111111");
        assertOrder(theService.getPanSendEligibility(12, send));
        // Sending eligibility posts under /pan-eligibility/send with the card number as
        // sending-card-number.
        assertEquals("4111111111111111", posted("/api/v2/pan-eligibility/send/12").get("sending-card-number"));
        final PanReceiveEligibilityRequest receive = new PanReceiveEligibilityRequest();
        receive.setReceivingCardRefId(3L);
        assertOrder(theService.getPanReceiveEligibility(12, receive));
        assertEquals("3", posted("/api/v2/pan-eligibility/receive/12").get("receiving-card-ref-id"));
        final PanSendReceiveEligibilityRequest both = new PanSendReceiveEligibilityRequest();
        // expiryMonth 4 goes out as expire-month.
        both.setExpiryMonth(4L);
        assertOrder(theService.getPanSendReceiveEligibility(12, both));
        assertEquals("4", posted("/api/v2/pan-eligibility/both/12").get("expire-month"));

        // sending-eligible=Y must map to ELIGIBLE. With no receiving keys in the reply, the
        // receiving part stays null.
        theHttp.theReply = "type=pan-eligiblity-status-response&serial-number=" + SN + "&merchant-order-id=m1"
                + "&paynet-order-id=7&status=declined&sending-eligible=Y&sending-bank-name=Bank";
        final PanEligibilityStatusRequest statusRequest = new PanEligibilityStatusRequest();
        // The status lookup goes by paynet order id 7, sent as paynet-order-id.
        statusRequest.setOrderId(7L);
        final PanEligibilityStatusResponse status = theService.getPanEligibilityStatus(12, statusRequest);
        assertEquals("7", posted("/api/v2/pan-eligibility/status/12").get("paynet-order-id"));
        assertOrder(status);
        assertEquals(TransactionStatus.DECLINED, status.getStatus());
        assertEquals(PanEligibility.ELIGIBLE, status.getSendingEligibility().getEligibility());
        assertEquals("Bank", status.getSendingEligibility().getBankName());
        assertNull(status.getReceivingEligibility());

        theHttp.theReply = FORM;
        final PanSendEligibilityFormRequest sendForm = new PanSendEligibilityFormRequest();
        // customerSuccessUrl goes out under the key redirect-url.
        sendForm.setCustomerSuccessUrl("http://shop/back");
        assertOrder(theService.startPanSendEligibilityForm(12, sendForm));
        assertEquals("http://shop/back", posted("/api/v2/pan-eligibility/send-form/12").get("redirect-url"));
        // The return values are ignored here; these two calls only check their paths.
        theService.startPanReceiveEligibilityForm(12, new PanReceiveEligibilityFormRequest());
        posted("/api/v2/pan-eligibility/receive-form/12");
        theService.startPanSendReceiveEligibilityForm(12, new PanSendReceiveEligibilityFormRequest());
        posted("/api/v2/pan-eligibility/both-form/12");
    }

    /**
     * v4 calls post under /api/v4; the card ref reply here carries recurring ids.
     */
    @Test
    public void v4Operations() throws Exception {
        final PayoutV4Request payout = new PayoutV4Request();
        payout.setAmount(new BigDecimal("5.00"));
        // onlineCheque is sent under the key cheque.
        payout.setOnlineCheque("cheque");
        payout.setReceiverPhone("+200");
        assertOrder(theService.payoutV4(12, payout));
        Map<String, String> sent = posted("/api/v4/payout/12");
        assertEquals("cheque", sent.get("cheque"));
        assertEquals("+200", sent.get("receiver_phone"));

        final TransferV4Request transfer = new TransferV4Request();
        transfer.setSenderFirstName("Bob");
        // A true flag is sent as the text "true".
        transfer.setCustomerBrowserInfo(true);
        assertOrder(theService.transferV4(12, transfer));
        sent = posted("/api/v4/transfer/12");
        assertEquals("Bob", sent.get("sender_first_name"));
        assertEquals("true", sent.get("customer_browser_info"));

        final TransferByRefV4Request byRef = new TransferByRefV4Request();
        byRef.setDestinationCardRefId(8L);
        assertOrder(theService.transferByRefV4(12, byRef));
        assertEquals("8", posted("/api/v4/transfer-by-ref/12").get("destination-card-ref-id"));

        final WithdrawalSbpV4Request sbp = new WithdrawalSbpV4Request();
        sbp.setPhone("+300");
        assertOrder(theService.withdrawalSbpV4(12, sbp));
        // The phone set on the SBP withdrawal goes out as sender_phone.
        assertEquals("+300", posted("/api/v4/withdrawal-sbp/12").get("sender_phone"));

        theHttp.theReply = FORM;
        final TransferFormV4Request form = new TransferFormV4Request();
        // A value containing '=' must arrive unchanged as the single value of merchant_form_data.
        form.setMerchantFormData("theme=dark");
        final AsyncCheckoutFormRedirect redirect = theService.startTransferFormV4(12, form);
        assertEquals("theme=dark", posted("/api/v4/transfer-form/12").get("merchant_form_data"));
        assertEquals("http://gw/form/7", redirect.getRedirectUrl());

        // This reply carries recurring-payment-id and dst-recurring-payment-id rather than the
        // card-ref-id keys of the v2 reply in cards.
        theHttp.theReply = "type=create-card-ref-response&serial-number=" + SN + "&recurring-payment-id=41&dst-recurring-payment-id=42";
        final CardRefV4AsyncResponse cardRef = theService.createCardRefV4(12, order(new CreateCardRefV4Request()));
        assertEquals("7", posted("/api/v4/create-card-ref/12").get("orderid"));
        assertEquals(Long.valueOf(41), cardRef.getRecurringPaymentId());
        assertEquals(Long.valueOf(42), cardRef.getDstRecurringPaymentId());
    }

    /**
     * The Rapida proxy calls take the endpoint id as a long, written 12L.
     */
    @Test
    public void rapidaProxy() throws Exception {
        final RapidaCheckRequest check = new RapidaCheckRequest();
        check.setClientOrderId("c1");
        check.setParams("acc=1");
        check.setPaymSubjTp("5");
        // The amount 1.5 goes out as "1.5", with no padding to two decimals.
        check.setAmount(new BigDecimal("1.5"));
        assertOrder(theService.processRapidaCheck(12L, check));
        Map<String, String> sent = posted("/api/v2/rapida-proxy-check/12");
        assertEquals("acc=1", sent.get("params"));
        assertEquals("5", sent.get("paym_subj_tp"));
        assertEquals("1.5", sent.get("amount"));

        final RapidaPayRequest pay = new RapidaPayRequest();
        pay.setCheckOrderId(7L);
        assertOrder(theService.processRapidaPay(12L, pay));
        assertEquals("7", posted("/api/v2/rapida-proxy-pay/12").get("check_order_id"));

        // Status keys are appended to ASYNC, so the status responses also carry the order fields;
        // error-code=0 reads as Integer 0.
        theHttp.theReply = ASYNC + "&status=approved&processor-response=OK&error-code=0";
        final RapidaCheckStatusRequest checkStatus = new RapidaCheckStatusRequest();
        checkStatus.setCheckOrderId(7L);
        final RapidaCheckStatusResponse checkResponse = theService.getRapidaCheckStatus(12L, checkStatus);
        assertEquals("7", posted("/api/v2/rapida-proxy-check-status/12").get("check_order_id"));
        assertEquals(TransactionStatus.APPROVED, checkResponse.getStatus());
        assertEquals(Long.valueOf(7), checkResponse.getCheckOrderId());
        assertEquals("OK", checkResponse.getProcessorResponse());
        assertEquals(Integer.valueOf(0), checkResponse.getErrorCode());

        final RapidaPayStatusRequest payStatus = new RapidaPayStatusRequest();
        payStatus.setPayOrderId(7L);
        payStatus.setClientOrderId("c1");
        // The same reply is reused for the pay status call.
        final RapidaPayStatusResponse payResponse = theService.getRapidaPayStatus(12L, payStatus);
        sent = posted("/api/v2/rapida-proxy-pay-status/12");
        assertEquals("7", sent.get("pay_order_id"));
        // Here the key is client_order_id, unlike client_orderid in the other calls.
        assertEquals("c1", sent.get("client_order_id"));
        assertEquals(Long.valueOf(7), payResponse.getPayOrderId());
        // m1 comes from the reply's merchant-order-id, not from the c1 in the request.
        assertEquals("m1", payResponse.getClientOrderId());
    }

    /**
     * Card reader calls post under /mapi/v1 rather than /api/v2.
     */
    @Test
    public void cardReaders() throws Exception {
        final ReaderSaleRequest sale = payment(new ReaderSaleRequest());
        sale.setEncryptedType("dukpt");
        // fallbackMode is sent as fallback, with the value "true".
        sale.setFallbackMode(true);
        assertOrder(theService.readerSale(12, sale));
        Map<String, String> sent = posted("/mapi/v1/sale/12");
        assertEquals("dukpt", sent.get("encrypted-type"));
        assertEquals("true", sent.get("fallback"));
        assertOrder(theService.readerPreAuthorize(12, payment(new ReaderAuthRequest())));
        posted("/mapi/v1/preauth/12");
        final ReaderEmvAdviceRequest advice = order(new ReaderEmvAdviceRequest());
        advice.setEncryptedData("beef");
        assertOrder(theService.emvAdvice(12, advice));
        assertEquals("beef", posted("/mapi/v1/emv-advice/12").get("encrypted-data"));
        final ReaderReturnRequest refund = order(new ReaderReturnRequest());
        // Clearing login after order() checks that a null field is left out of the map entirely.
        refund.setLogin(null);
        assertOrder(theService.readerReturn(12, refund));
        assertFalse(posted("/mapi/v1/return/12").containsKey("login"));
    }

    /**
     * Card reference, card info and card encryption replies, each a different reply type with its
     * own keys.
     */
    @Test
    public void cards() throws Exception {
        theHttp.theReply = "type=create-card-ref-response&serial-number=" + SN + "&card-ref-id=31&unq-card-ref-id=32";
        final CardRefAsyncResponse cardRef = theService.createCardRef(12, order(new CreateCardRefRequest()));
        assertEquals("7", posted("/api/v2/create-card-ref/12").get("orderid"));
        // card-ref-id 31 is read by getRebillId, and unq-card-ref-id by getUniqueCardRefId.
        assertEquals(Long.valueOf(31), cardRef.getRebillId());
        assertEquals(Long.valueOf(32), cardRef.getUniqueCardRefId());

        theHttp.theReply = "type=get-card-info-response&serial-number=" + SN
                + "&card-printed-name=ANN+LEE&bin=411111&last-four-digits=1111&expire-month=4&expire-year=2030";
        final GetCardInfoRequest info = order(new GetCardInfoRequest());
        info.setCardRefId(31L);
        final CardInfoAsyncResponse cardInfo = theService.getCardInfo(12, info);
        assertEquals("31", posted("/api/v2/get-card-info/12").get("cardrefid"));
        assertEquals("ANN LEE", cardInfo.getCardPrintedName());
        // bin is read as the int 411111, and expire-year as the int 2030.
        assertEquals(411111, cardInfo.getBankBin());
        assertEquals(2030, cardInfo.getExpiredYear());

        // This reply uses camelCase keys; jinfId is read by getJavaInformationId.
        theHttp.theReply = "type=card-encryption-response&serial-number=" + SN + "&cardId=51&hashId=52&jinfId=53";
        final CardEncryptionRequest encryption = new CardEncryptionRequest();
        encryption.setOrderId(7L);
        encryption.setCardNumber("4111111111111111");
        final CardEncryptionResponse encrypted = theService.encryptCard(12, encryption);
        // Encryption posts to /api/card/v1/encryption and sends the number under cardNumber.
        assertEquals("4111111111111111", posted("/api/card/v1/encryption/12").get("cardNumber"));
        assertEquals(Long.valueOf(51), encrypted.getCardId());
        assertEquals(Long.valueOf(52), encrypted.getHashId());
        assertEquals(Long.valueOf(53), encrypted.getJavaInformationId());
    }

    /**
     * 3-D Secure result uploads for both the v1 and the v2 request classes.
     */
    @Test
    public void tdsUploads() throws Exception {
        final TdsMethodUrlResultRequest methodUrl = order(new TdsMethodUrlResultRequest());
        methodUrl.setThreeDSServerTransID("tx1");
        methodUrl.setBrowserJavaEnabled(false);
        assertOrder(theService.tdsUploadMethodUrlResult(12, methodUrl));
        Map<String, String> sent = posted("/api/3ds/v1/upload-method-url-result/12");
        assertEquals("tx1", sent.get("threeDSServerTransID"));
        assertEquals("false", sent.get("browserJavaEnabled"));
        // On this path the inherited client order id goes out hyphenated as client-order-id, not
        // as client_orderid.
        assertEquals("c1", sent.get("client-order-id"));
        final TdsCResResultRequest cres = order(new TdsCResResultRequest());
        cres.setCres("cres1");
        assertOrder(theService.tdsUploadCResResult(12, cres));
        assertEquals("cres1", posted("/api/3ds/v1/upload-cres-result/12").get("cres"));
        final TdsPaResResultRequest pares = order(new TdsPaResResultRequest());
        pares.setPaRes("pares1");
        assertOrder(theService.tdsUploadPaResResult(12, pares));
        // The PaRes value is sent under the key paRes.
        assertEquals("pares1", posted("/api/3ds/v1/upload-pares-result/12").get("paRes"));

        // The V2 subclasses go through the same service methods; only their class moves the path
        // to /api/3ds/v2.
        assertOrder(theService.tdsUploadMethodUrlResult(12, order(new TdsMethodUrlResultRequestV2())));
        posted("/api/3ds/v2/upload-method-url-result/12");
        assertOrder(theService.tdsUploadCResResult(12, order(new TdsCResResultRequestV2())));
        posted("/api/3ds/v2/upload-cres-result/12");
        assertOrder(theService.tdsUploadPaResResult(12, order(new TdsPaResResultRequestV2())));
        posted("/api/3ds/v2/upload-pares-result/12");
    }

    /**
     * Endpoint balance uses a bare key=value reply, and merchant balance uses a JSON array.
     */
    @Test
    public void balances() {
        // The reply has no type key; balance-amount is returned directly as a BigDecimal.
        theHttp.theReply = "balance-amount=12.50";
        assertEquals(new BigDecimal("12.50"), theService.getBalanceByEndpointId("main", 12));
        // The provider name main is sent as balance-provider.
        assertEquals("main", posted("/api/v2/get-balance/12").get("balance-provider"));

        theHttp.theReply = "[{\"balanceName\":\"main\",\"currency\":\"USD\",\"amount\":3.25}]";
        // With a null first argument nothing goes in the body; the merchant login shop goes into
        // the path.
        final List<MerchantBalanceResponse> balances = theService.getBalanceByMerchantLogin(null, "shop");
        // posted returns the map the service sent, which must be empty rather than null.
        assertTrue(posted("/api/v2/get-balance/merchant/shop").isEmpty());
        assertEquals(1, balances.size());
        assertEquals("USD", balances.get(0).getCurrency());
        // The JSON number 3.25 must become BigDecimal 3.25, with the same scale, for equals to
        // hold.
        assertEquals(new BigDecimal("3.25"), balances.get(0).getAmount());
    }

    /**
     * Invoice fetches go through get, not doPost, and return the raw bytes.
     */
    @Test
    public void invoices() throws Exception {
        theHttp.theReply = "%PDF-1.4 inv1";
        assertEquals("%PDF-1.4 inv1", new String(theService.getInvoicePdf(12L, "inv1"), StandardCharsets.UTF_8));
        assertEquals(BASE + "/view-invoice/12/inv1", theHttp.theUrl);
        theHttp.theReply = "<invoice id=\"inv1\"/>";
        assertEquals("<invoice id=\"inv1\"/>", new String(theService.getInvoiceXml(12L, "inv1"), StandardCharsets.UTF_8));
        assertEquals(BASE + "/view-invoice-xml/12/inv1", theHttp.theUrl);

        // A null reply makes the recorder's get throw. The service must report this as a
        // ProcessingException with INTERNAL_ERROR and the invoice id as the merchant order id.
        theHttp.theReply = null;
        try {
            theService.getInvoicePdf(12L, "inv2");
            fail();
        } catch (ProcessingException e) {
            assertEquals(ResponseError.INTERNAL_ERROR, e.getError());
            assertEquals("inv2", e.getMerchantOrderId());
        }
    }

    /**
     * Day close reads a JSON reply, yet a form-style validation-error reply still turns into an
     * exception.
     */
    @Test
    public void dayClose() throws Exception {
        final GateCloseDayRequest request = new GateCloseDayRequest();
        request.setDayCloseRequestId("d1");
        // The leading spaces before the JSON must be skipped when the reply is parsed.
        theHttp.theReply = "  {\"dayCloseRequestId\":\"d1\",\"status\":\"approved\"}";
        final GateCloseDayResponseDelegate closed = theService.gateCloseDay(12, request);
        // The request id goes out as day_close_request_id.
        assertEquals("d1", posted("/api/v2/close-day/12").get("day_close_request_id"));
        assertEquals("approved", closed.getStatus());
        assertEquals("d1", closed.getDayCloseRequestId());

        // Fed a validation-error form reply, the same call throws RequestValidationException with
        // the decoded message.
        theHttp.theReply = "type=validation-error&serial-number=" + SN + "&error-code=2&error-message=no+id";
        try {
            theService.gateCloseDay(12, request);
            fail();
        } catch (RequestValidationException e) {
            assertEquals("no id", e.getMessage());
        }
    }

    /**
     * Two error reply types, each mapped to a different ResponseError.
     */
    @Test
    public void errorRepliesBecomeRequestValidationException() throws Exception {
        // validation-error maps to PROCESSOR_INTERNAL_ERROR and keeps the reply's serial number
        // and merchant order id.
        theHttp.theReply = "type=validation-error&serial-number=" + SN + "&merchant-order-id=m1&error-code=2&error-message=bad+amount";
        RequestValidationException e = expectValidation();
        assertEquals(ResponseError.PROCESSOR_INTERNAL_ERROR, e.getError());
        assertEquals("bad amount", e.getMessage());
        assertEquals(UUID.fromString(SN), e.getSerialNumber());
        assertEquals("m1", e.getMerchantOrderId());

        // A type=error reply with no serial number gives INTERNAL_ERROR and a serial built from
        // two -1 halves, with every bit set.
        theHttp.theReply = "type=error&error-code=99&error-message=down";
        e = expectValidation();
        assertEquals(ResponseError.INTERNAL_ERROR, e.getError());
        assertEquals(new UUID(-1L, -1L), e.getSerialNumber());
    }

    /**
     * Any call would do, because the recorder ignores the request and the reply alone decides the
     * outcome.
     */
    private RequestValidationException expectValidation() throws Exception {
        try {
            theService.sale(12, payment(new SaleRequest()));
        } catch (RequestValidationException e) {
            return e;
        }
        // Reached only when no exception was thrown, so a call that succeeds fails the test.
        throw new AssertionError("no RequestValidationException");
    }

    /**
     * Replies that cannot be read as an order must raise ParseResponseException.
     */
    @Test
    public void unknownTypeOrBadOrderIdIsParseResponseException() throws Exception {
        // Three bad replies: a type the parser does not know, an async reply with no order id, and
        // an order id that is not a number.
        for (String reply : new String[]{"type=approved&paynet-order-id=7", "type=async-response", "type=async-response&paynet-order-id=x7"}) {
            theHttp.theReply = reply;
            try {
                theService.makeVoid(12, order(new VoidRequest()));
                fail(reply);
            } catch (ParseResponseException expected) {
                // the reply cannot be read as an order
            }
        }
        theHttp.theReply = "type=async-form-response&paynet-order-id=x7";
        try {
            theService.startSaleForm(12, payment(new SaleFormRequest()));
            fail();
        } catch (ParseResponseException e) {
            // The message contains the raw offending key and value, so the bad reply can be seen
            // in logs.
            assertTrue(e.getMessage().contains("paynet-order-id=x7"));
        }
    }

    /**
     * How status words, error replies and bad ids in a status reply are handled.
     */
    @Test
    public void statusReplyRules() throws Exception {
        final StatusRequest request = order(new StatusRequest());
        // Words are matched in lower case only: Approved with a capital is not APPROVED and falls
        // to PROCESSING.
        final String[][] words = {{"declined", "DECLINED"}, {"filtered", "FILTERED"}, {"error", "ERROR"}, {"unknown", "UNKNOWN"}, {"Approved", "PROCESSING"}};
        for (String[] word : words) {
            theHttp.theReply = "type=status-response&paynet-order-id=7&status=" + word[0];
            assertEquals(TransactionStatus.valueOf(word[1]), theService.getStatus(12, request).getStatus());
        }

        // A type=error reply to a status call returns a StatusResponse, not an exception.
        theHttp.theReply = "type=error&serial-number=" + SN + "&status=error&error-code=x&error-message=gone";
        final StatusResponse error = theService.getStatus(12, request);
        assertEquals(TransactionStatus.ERROR, error.getStatus());
        // The non-numeric error code x leaves errorCode null while the message is still kept.
        assertNull(error.getErrorCode());
        assertEquals("gone", error.getErrorMessage());
        assertNull(error.getOrderId());

        // A bad paynet-order-id or by-request-sn raises ProcessingException rather than
        // ParseResponseException.
        for (String reply : new String[]{"type=status-response&paynet-order-id=x", "type=status-response&paynet-order-id=7&by-request-sn=nope"}) {
            theHttp.theReply = reply;
            try {
                theService.getStatus(12, request);
                fail(reply);
            } catch (ProcessingException e) {
                assertEquals(ResponseError.PROCESSOR_INTERNAL_ERROR, e.getError());
                // The merchant order id in the exception is the request's c1, since these replies
                // carry none.
                assertEquals("c1", e.getMerchantOrderId());
            }
        }
    }
}
