/*
 * Runs four gateway calls in a fixed order against the base URL built from the first argument,
 * printing one line per result. The sale's gateway order id is read back and put into the status
 * request, so the status call depends on the sale having returned first. The card mapping goes
 * through a separate v3 client that also takes the second argument. The recurring payment goes
 * through an IPaynetService proxy that DynamicClientBuilder builds over its own
 * ClientHttpServiceImpl. Any failure propagates out of main, which declares Exception.
 */
import com.ixrenor.paynet.processing.IPaynetService;
import com.ixrenor.paynet.processing.client.ClientHttpServiceImpl;
import com.ixrenor.paynet.processing.client.PaynetClientServiceImpl;
import com.ixrenor.paynet.processing.client.dynamic.DynamicClientBuilder;
import com.ixrenor.paynet.processing.client.v3.CardMappingClientApiServiceImpl;
import com.ixrenor.paynet.processing.request.SaleRequest;
import com.ixrenor.paynet.processing.request.StatusRequest;
import com.ixrenor.paynet.processing.request.rp.RecurringPaymentForCreation;
import com.ixrenor.paynet.processing.response.AsyncResponse;
import com.ixrenor.paynet.processing.response.CreateRecurringPaymentResponse;
import com.ixrenor.paynet.processing.response.StatusResponse;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingEnvelope;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * The README's example: a v2 sale and its status, one v3 card mapping and a recurring payment
 * through the dynamic client, against a gateway at http://127.0.0.1:PORT (the stand-in in stubs/).
 * Arguments: PORT CONTROL_KEY.
 */
public class Example {

    /**
     * One endpoint id is passed to all four calls.
     */
    private static final long ENDPOINT_ID = 1001;

    public static void main(String[] aArgs) throws Exception {
        // Without arguments this throws ArrayIndexOutOfBoundsException; the port text is
        // concatenated as given, with no check that it is a number.
        final String baseUrl = "http://127.0.0.1:" + aArgs[0];
        final IPaynetService paynet = new PaynetClientServiceImpl(baseUrl, new ClientHttpServiceImpl());

        final SaleRequest sale = new SaleRequest();
        sale.setClientOrderId("order-1");
        // Built from a string, the amount keeps scale 2 and stays 10.50; new BigDecimal(10.5)
        // would have scale 1.
        sale.setAmount(new BigDecimal("10.50"));
        sale.setCurrency("USD");
        sale.setCreditCardNumber("4111111111111111");
        sale.setExpireMonth("12");
        sale.setExpireYear("2030");
        sale.setCvv2("123");
        final AsyncResponse saleResponse = paynet.sale(ENDPOINT_ID, sale);
        System.out.println("sale: merchant order " + saleResponse.getMerchantOrderId() + ", paynet order " + saleResponse.getPaynetOrderId());

        final StatusRequest status = new StatusRequest();
        status.setLogin("merchant");
        status.setClientOrderId("order-1");
        // Links the status query to the sale through the gateway order id that the sale response
        // returned.
        status.setOrderId(saleResponse.getPaynetOrderId());
        final StatusResponse statusResponse = paynet.getStatus(ENDPOINT_ID, status);
        System.out.println("status: " + statusResponse.getStatus() + ", " + statusResponse.getAmount() + " " + statusResponse.getCurrencyCode());

        final Map<String, Object> card = new HashMap<>();
        card.put("cardNumber", "4111111111111111");
        // Fully qualified because response.AsyncResponse is already imported under the short name;
        // the v3 AsyncResponse is a different class.
        final com.ixrenor.paynet.processing.v3.common.model.AsyncResponse mapping = new CardMappingClientApiServiceImpl(baseUrl, aArgs[1])
                .createCardMapping(new CreateCardMappingEnvelope(ENDPOINT_ID, "mapping-1", card));
        System.out.println("v3 card mapping: order " + mapping.getOrderId() + " for " + mapping.getClientOrderId());

        final IPaynetService recurring = new DynamicClientBuilder(baseUrl, new ClientHttpServiceImpl()).build(IPaynetService.class);
        final RecurringPaymentForCreation creation = new RecurringPaymentForCreation();
        creation.setClientOrderId("rp-1");
        creation.setRecurringPaymentCardType("SRC");
        creation.setExactAmount(new BigDecimal("5.00"));
        creation.setCurrencyCode("USD");
        creation.setPeriod("month");
        creation.setInterval(1);
        final CreateRecurringPaymentResponse created = recurring.createRecurringPayment(ENDPOINT_ID, creation);
        System.out.println("recurring payment: id " + created.getRecurringPaymentId() + ", paynet order " + created.getPaynetOrderId());
    }
}
