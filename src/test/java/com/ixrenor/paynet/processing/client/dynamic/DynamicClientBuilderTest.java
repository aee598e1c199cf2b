/*
 * Exercises DynamicClientBuilder end to end against TestHttpServer. Each test queues form-encoded
 * replies, builds a client for a service interface with ClientHttpServiceImpl as the transport,
 * and calls it. It then checks both sides: the response objects parsed from the replies, and the
 * request line and form parameters the server recorded. Other tests cover mapping an error reply
 * to an exception, the arguments given to a custom transport creator, direct parsing of a status
 * reply, and refusal of a request without an api path.
 */
package com.ixrenor.paynet.processing.client.dynamic;

import com.ixrenor.paynet.processing.IPaynetPrivateService;
import com.ixrenor.paynet.processing.IPaynetService;
import com.ixrenor.paynet.processing.ResponseError;
import com.ixrenor.paynet.processing.client.ClientHttpServiceImpl;
import com.ixrenor.paynet.processing.client.TestHttpServer;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.request.reader.ReaderSaleRequest;
import com.ixrenor.paynet.processing.request.rp.RecurringPaymentForCreation;
import com.ixrenor.paynet.processing.request.rp.RecurringPaymentForUpdate;
import com.ixrenor.paynet.processing.request.rp.RecurringPaymentToProcess;
import com.ixrenor.paynet.processing.response.AsyncResponse;
import com.ixrenor.paynet.processing.response.CreateRecurringPaymentResponse;
import com.ixrenor.paynet.processing.response.StatusResponse;
import com.ixrenor.paynet.processing.tds.TdsSaveAdapterParametersRequest;
import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class DynamicClientBuilderTest {

    /**
     * A single serial number goes into every canned reply, so assertReply can compare the parsed
     * serial with it.
     */
    private static final UUID SERIAL = UUID.randomUUID();

    /**
     * As a rule, the server is started before each test and stopped after it, so queued replies
     * and recorded requests never carry over between tests.
     */
    @Rule
    public final TestHttpServer theServer = new TestHttpServer();

    @Test
    public void recurringPaymentsGoThroughBuiltService() throws Exception {
        // The three replies are consumed in order by the three calls below; each adds
        // recurring-payment-id to the common reply fields.
        theServer.reply(200, reply("create-recurring-payment-response", "rp-1", 5) + "&recurring-payment-id=77");
        theServer.reply(200, reply("update-recurring-payment-response", "rp-2", 6) + "&recurring-payment-id=78");
        theServer.reply(200, reply("process-recurring-payment-response", "rp-3", 7) + "&recurring-payment-id=79");
        final IPaynetService service = build(IPaynetService.class);

        final RecurringPaymentForCreation creation = new RecurringPaymentForCreation();
        creation.setClientOrderId("rp-1");
        creation.setExactAmount(new BigDecimal("10.50"));
        // GregorianCalendar months count from zero, so 2 is March; this date is expected on the
        // wire as start_date=05.03.2024.
        creation.setStartDate(new GregorianCalendar(2024, 2, 5).getTime());
        final RecurringPaymentForUpdate update = new RecurringPaymentForUpdate();
        update.setRecurringPaymentId(77);
        final RecurringPaymentToProcess process = new RecurringPaymentToProcess();
        process.setRecurringPaymentId(77);
        process.setAmount(new BigDecimal("3.20"));

        final CreateRecurringPaymentResponse created = service.createRecurringPayment(42, creation);
        assertReply(created, "rp-1", 5);
        assertEquals(Long.valueOf(77), created.getRecurringPaymentId());
        assertReply(service.updateRecurringPayment(42, update), "rp-2", 6);
        // Reply three carries 79, so this checks that the process reply's own id is parsed, not
        // the 77 that was sent.
        assertEquals(Long.valueOf(79), service.processRecurringPayment(42, process).getRecurringPaymentId());

        assertEquals("POST /api/v4/create-recurring-payment/42", theServer.getRequests().get(0).line);
        assertEquals("POST /api/v4/update-recurring-payment/42", theServer.getRequests().get(1).line);
        assertEquals("POST /api/v4/process-recurring-payment/42", theServer.getRequests().get(2).line);
        // A TreeMap sorts the keys so the comparison does not depend on parameter order. Matching
        // the whole map also shows that only these three parameters are sent, and that 10.50 keeps
        // its two decimals.
        assertEquals("{amount=10.50, client_orderid=rp-1, start_date=05.03.2024}", new TreeMap<>(form(0)).toString());
        assertEquals("77", form(1).get("recurring_payment_id"));
        assertEquals("77 3.20", form(2).get("recurring_payment_id") + " " + form(2).get("amount"));
    }

    @Test
    public void tdsSaveAdapterParametersSendsTtlAsFormParameter() throws Exception {
        theServer.reply(200, reply("async-response", "tds-1", 9));

        assertReply(build(IPaynetPrivateService.class).tdsSaveAdapterParameters(600, tdsRequest()), "tds-1", 9);

        assertEquals("POST /api/3ds/v2/save-adapter-parameters", theServer.getRequests().get(0).line);
        // The first argument, 600, arrives as the form field ttl; the request line above has no
        // endpoint id in its path.
        assertEquals("600 tds-1", form(0).get("ttl") + " " + form(0).get("client-order-id"));
    }

    @Test
    public void errorReplyThrowsRequestValidationException() throws Exception {
        // The HTTP status is 200; the error comes from type=error, and code 2 is the code of
        // PROCESSOR_INTERNAL_ERROR in ResponseError.
        theServer.reply(200, "type=error&serial-number=" + SERIAL + "&error-code=2&error-message=bad");
        try {
            build(IPaynetPrivateService.class).tdsSaveAdapterParameters(600, tdsRequest());
            fail("RequestValidationException expected");
        } catch (RequestValidationException e) {
            assertEquals(ResponseError.PROCESSOR_INTERNAL_ERROR, e.getError());
            assertEquals("bad", e.getMessage());
        }
    }

    @Test
    public void creatorReceivesMethodAndOperation() throws Exception {
        theServer.reply(200, reply("async-response", "tds-1", 9));
        // An array is used because the lambda can only capture effectively final variables but may
        // still write into an array's slots.
        final Object[] seen = new Object[2];
        // The creator receives the interface method, the request class's operation annotation, the
        // return type and the request, and returns the transport used for that call.
        new DynamicClientBuilder(theServer.getBaseUrl(), (aMethod, aOperation, aReturnType, aRequest) -> {
            seen[0] = aMethod;
            seen[1] = aOperation;
            return new ClientHttpServiceImpl();
        }).build(IPaynetPrivateService.class).tdsSaveAdapterParameters(600, tdsRequest());

        assertEquals("tdsSaveAdapterParameters", ((Method) seen[0]).getName());
        assertEquals(TdsSaveAdapterParametersRequest.class.getAnnotation(ARequestOperation.class), seen[1]);
    }

    @Test
    public void statusReplyFillsEachValueFromItsOwnKey() throws Exception {
        // The parser is called directly, with no HTTP round trip; the reply has similarly named
        // keys, to check that each getter reads only its own key.
        final StatusResponse status = (StatusResponse) new DynamicClientResponseParser().parseResponse(StatusResponse.class,
                reply("status-response", "s-1", 4) + "&avs-response-code=Y&avs-response-message=Match"
                        + "&isignthis-transaction-id=T1&isignthis-return-url=http://shop/back");

        assertEquals("Y Match", status.getAVSResponseCode() + " " + status.getAVSResponseMessage());
        assertEquals("T1 http://shop/back", status.getIsignthisTransactionId() + " " + status.getIsignthisReturnUrl());
    }

    /**
     * No reply is queued, so the exception must come from the client itself and not from the
     * server's 500 fallback.
     */
    @Test(expected = UnsupportedOperationException.class)
    public void requestWithoutApiPathIsUnsupported() throws Exception {
        build(IReaderService.class).sale(42, new ReaderSaleRequest());
    }

    /**
     * A test-only interface, so a method with a request type that lacks an api path can be built.
     */
    public interface IReaderService {

        AsyncResponse sale(long aEndpointId, ReaderSaleRequest aRequest) throws RequestValidationException;
    }

    private <T> T build(Class<T> aInterface) {
        return new DynamicClientBuilder(theServer.getBaseUrl(), new ClientHttpServiceImpl()).build(aInterface);
    }

    /**
     * Requests are indexed in arrival order, matching the order of the service calls.
     */
    private Map<String, String> form(int aIndex) throws Exception {
        return TestHttpServer.decodeForm(theServer.getRequests().get(aIndex).body);
    }

    private static TdsSaveAdapterParametersRequest tdsRequest() {
        final TdsSaveAdapterParametersRequest request = new TdsSaveAdapterParametersRequest();
        request.setClientOrderId("tds-1");
        return request;
    }

    /**
     * Builds the common reply fields with the gateway's hyphenated keys; the values are not
     * URL-encoded, so they must contain no "&", "=", "%" or "+".
     */
    private static String reply(String aType, String aMerchantOrderId, long aPaynetOrderId) {
        return "type=" + aType + "&serial-number=" + SERIAL + "&merchant-order-id=" + aMerchantOrderId + "&paynet-order-id=" + aPaynetOrderId;
    }

    private static void assertReply(AsyncResponse aReply, String aMerchantOrderId, long aPaynetOrderId) {
        // Joining all three values into one string makes a failure show all of them at once.
        assertEquals(SERIAL + " " + aMerchantOrderId + " " + aPaynetOrderId,
                aReply.getSerialNumber() + " " + aReply.getMerchantOrderId() + " " + aReply.getPaynetOrderId());
    }
}
