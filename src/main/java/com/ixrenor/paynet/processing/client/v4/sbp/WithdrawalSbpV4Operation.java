/*
 * Builds the parameter map for an SBP withdrawal from a WithdrawalSbpV4Request and parses the
 * reply into an AsyncResponse. Its request is a short list of base, order, phone and callback
 * fields, and it has no fill helper. Its response parsing matches the other V4 operations: serial
 * number, merchant order id, then a mandatory numeric gateway order id.
 */
package com.ixrenor.paynet.processing.client.v4.sbp;

import com.ixrenor.paynet.processing.client.ResultMap;
import com.ixrenor.paynet.processing.client.v2.AbstractOperation;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.request.WithdrawalSbpV4Request;
import com.ixrenor.paynet.processing.response.AsyncResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class WithdrawalSbpV4Operation extends AbstractOperation<WithdrawalSbpV4Request, AsyncResponse>  {

    @Override
    public Map<String, String> buildParameters(Long aEndPointId, WithdrawalSbpV4Request aRequest) {
        Map<String, String> map = new HashMap<>();

        fillRequestBase(map, aRequest);

        fill(map, "amount", aRequest.getAmount());

        fill(map, "client_orderid", aRequest.getClientOrderId());
        fill(map, "order_desc", aRequest.getOrderDescription());
        fill(map, "ipaddress", aRequest.getIpAddress());
        // sid is the endpoint id as decimal text, e.g. 55L gives "55".
        fill(map, "sid", String.valueOf(aEndPointId));
        fill(map, "currency", aRequest.getCurrency());
        // The request's phone value is sent under the sender_phone key.
        fill(map, "sender_phone", aRequest.getPhone());
        fill(map, "server_callback_url", aRequest.getServerCallbackUrl());
        fill(map, "merchant_data", aRequest.getMerchantData());
        fill(map, "purpose", aRequest.getDestinationPurpose());

        return map;
    }

    @Override
    public AsyncResponse createAndFillResponse(ResultMap resultMap) throws ParseResponseException {
        UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        String merchantOrderId = resultMap.get("merchant-order-id");
        String orderId = resultMap.get("paynet-order-id");

        AsyncResponse r = new AsyncResponse(serialNumber);
        r.setMerchantOrderId(merchantOrderId);

        // Without paynet-order-id the call fails rather than returning a response with no gateway
        // id.
        if (orderId == null)
            throw new ParseResponseException("Parameter order-id not found in response");

        // Any parse failure, e.g. "12a" or "", is rewrapped with the offending text in the
        // message.
        try {
            r.setPaynetOrderId(Long.parseLong(orderId));
        } catch (Exception e) {
            throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
        }

        return r;
    }
}
