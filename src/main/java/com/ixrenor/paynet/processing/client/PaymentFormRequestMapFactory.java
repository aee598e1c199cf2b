/*
 * Copies a form request's getters onto the gateway's snake_case form keys, one put per key, into a
 * new HashMap that the caller then owns and posts.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.request.AbstractPaymentFormRequest;
import com.ixrenor.paynet.processing.request.PaymentFormRequest;

import java.util.HashMap;
import java.util.Map;

import static com.ixrenor.paynet.processing.client.PaynetClientServiceImpl.fill;

/**
 * Builds the hosted payment form's parameters. The other form factories build theirs with
 * createFormRequestMap too: the endpoint id goes as "sid", null and empty values are left out.
 */
public class PaymentFormRequestMapFactory implements IRequestMapFactory<PaymentFormRequest> {

    @Override
    public Map<String, String> createRequestMap(long aEndPointId, PaymentFormRequest aRequest) {
        // Delegates to the shared mapping so that the payment form and the payout, sale and
        // transfer forms send the same keys.
        return createFormRequestMap(aEndPointId, aRequest);
    }

    /**
     * Takes the abstract request type so that every form request can share this mapping; a null
     * aRequest fails with NullPointerException on the first getter.
     */
    static Map<String, String> createFormRequestMap(long aEndPointId, AbstractPaymentFormRequest aRequest) {
        final Map<String, String> map = new HashMap<>();
        fill(map, "client_orderid", aRequest.getClientOrderId());
        fill(map, "order_desc", aRequest.getOrderDescription());
        // Amount goes straight into the map with its toString text, and only when it is present,
        // so an absent amount leaves no "amount" key at all.
        if (aRequest.getAmount() != null) {
            map.put("amount", aRequest.getAmount().toString());
        }
        fill(map, "currency", aRequest.getCurrency());
        fill(map, "first_name", aRequest.getFirstname());
        fill(map, "last_name", aRequest.getLastname());
        fill(map, "middle_name", aRequest.getMiddleName());
        fill(map, "birthday", aRequest.getBirthday());
        fill(map, "ssn", aRequest.getSsn());
        fill(map, "address1", aRequest.getAddress1());
        fill(map, "city", aRequest.getCity());
        fill(map, "state", aRequest.getState());
        fill(map, "zip_code", aRequest.getZipCode());
        fill(map, "country", aRequest.getCountry());
        fill(map, "phone", aRequest.getPhone());
        fill(map, "cell_phone", aRequest.getCellPhone());
        fill(map, "email", aRequest.getEmail());
        fill(map, "preferred_language", aRequest.getPreferredLanguage());
        fill(map, "ipaddress", aRequest.getIpAddress());
        fill(map, "site_url", aRequest.getSiteUrl());
        fill(map, "merchant_data", aRequest.getMerchantData());
        fill(map, "purpose", aRequest.getDestinationPurpose());
        // The endpoint id is a primitive long, so it is never null: String.valueOf(1234L) gives
        // "1234".
        fill(map, "sid", String.valueOf(aEndPointId));
        fill(map, "control", aRequest.getControl());
        fill(map, "notify_url", aRequest.getNotifyUrl());
        fill(map, "server_callback_url", aRequest.getServerCallbackUrl());
        // redirect_url is filled from getCustomerSuccessUrl, not from either of the two redirect
        // getters below; keep these pairings if any of the getters are renamed.
        fill(map, "redirect_url", aRequest.getCustomerSuccessUrl());
        fill(map, "redirect_fail_url", aRequest.getCustomerFailRedirectUrl());
        fill(map, "redirect_success_url", aRequest.getCustomerSuccessRedirectUrl());
        fill(map, "developer_identity", aRequest.getDeveloperIdentity());
        // The order of the puts carries no meaning, because HashMap keeps no order.
        return map;
    }
}
