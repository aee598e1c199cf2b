/*
 * Converts a PayoutV4Request into the flat string parameter map for a payout call, and reads the
 * gateway reply back into an AsyncResponse. buildParameters starts with fillRequestBase, then adds
 * order, card, bank and customer fields key by key, and finishes with receiver personal data from
 * the injected fill helper. createAndFillResponse reads the serial number, merchant order id and
 * gateway order id from the ResultMap, and requires the gateway order id to parse as a long.
 */
package com.ixrenor.paynet.processing.client.v4.payout;

import com.ixrenor.paynet.processing.client.AbstractFillHelper;
import com.ixrenor.paynet.processing.client.ResultMap;
import com.ixrenor.paynet.processing.client.v2.AbstractOperation;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.request.PayoutV4Request;
import com.ixrenor.paynet.processing.response.AsyncResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PayoutV4Operation extends AbstractOperation<PayoutV4Request, AsyncResponse> {

    /**
     * Supplies the receiver personal-data keys; it is set once in the constructor and read only by
     * buildParameters.
     */
    private final AbstractFillHelper fillHelper;

    public PayoutV4Operation(AbstractFillHelper fillHelper) {
        this.fillHelper = fillHelper;
    }

    @Override
    public Map<String, String> buildParameters(Long aEndPointId, PayoutV4Request aRequest) {
        Map<String, String> map = new HashMap<>();

        fillRequestBase(map, aRequest);

        fill(map, "amount", aRequest.getAmount());

        fill(map, "client_orderid", aRequest.getClientOrderId());
        fill(map, "order_desc", aRequest.getOrderDescription());
        fill(map, "ipaddress", aRequest.getIpAddress());
        // The endpoint id is sent as decimal text, e.g. 1234L becomes "1234"; a null id goes
        // through String.valueOf(Object) and becomes the text "null".
        fill(map, "sid", String.valueOf(aEndPointId));
        fill(map, "country", aRequest.getCountry());
        fill(map, "currency", aRequest.getCurrencyCode());

        fill(map, "cheque", aRequest.getOnlineCheque());

        fill(map, "credit_card_number", aRequest.getCreditCardNumber());
        fill(map, "card_printed_name", aRequest.getCardPrintedName());
        fill(map, "expire_month", aRequest.getExpireMonth());
        fill(map, "expire_year", aRequest.getExpireYear());
        fill(map, "cvv2", aRequest.getCvv2());
        fill(map, "card_recurring_payment_id", aRequest.getCardRecurringPaymentId());

        fill(map, "server_callback_url", aRequest.getServerCallbackUrl());

        fill(map, "preferred_language", aRequest.getPreferredLanguage());
        fill(map, "merchant_data", aRequest.getMerchantData());

        fill(map, "redirect_url", aRequest.getCustomerSuccessUrl());

        fill(map, "purpose", aRequest.getDestinationPurpose());

        fill(map, "customer_id", aRequest.getCustomerId());
        fill(map, "customer_level", aRequest.getCustomerLevel());
        fill(map, "merchant_customer_identifier", aRequest.getMerchantCustomerIdentifier());

        fill(map, "bank_code", aRequest.getBankCode());
        fill(map, "bank_name", aRequest.getBankName());
        fill(map, "bank_branch", aRequest.getBankBranch());
        fill(map, "bank_province", aRequest.getBankProvince());
        fill(map, "bank_area", aRequest.getBankArea());
        fill(map, "bank_city", aRequest.getBankCity());

        // Receiver personal data is added last, after every explicit field above.
        fillHelper.fillReceiverPersonalData(map, aRequest);

        return map;
    }

    @Override
    public AsyncResponse createAndFillResponse(ResultMap resultMap) throws ParseResponseException {
        UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        String merchantOrderId = resultMap.get("merchant-order-id");
        String orderId = resultMap.get("paynet-order-id");

        // The response gets its merchant order id before the gateway order id is checked, so on
        // failure it is dropped along with the exception.
        AsyncResponse r = new AsyncResponse(serialNumber);
        r.setMerchantOrderId(merchantOrderId);

        if (orderId == null)
            throw new ParseResponseException("Parameter order-id not found in response");

        // Long.parseLong accepts only a signed decimal long, e.g. "98765" gives 98765L; "abc", an
        // empty string or a value past Long.MAX_VALUE throws, and the catch rewraps it as
        // ParseResponseException carrying the raw text.
        try {
            r.setPaynetOrderId(Long.parseLong(orderId));
        } catch (Exception e) {
            throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
        }

        return r;
    }
}
