/*
 * Builds the form for a Rapida payment that refers to an earlier check through check_order_id, and
 * reads the reply into a RapidaPayResponse.
 */
package com.ixrenor.paynet.processing.client.v2.rapida;

import com.ixrenor.paynet.processing.client.ResultMap;
import com.ixrenor.paynet.processing.client.v2.AbstractOperation;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaPayRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaPayResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays against an earlier Rapida check. The reply's paynet order id is the pay order id.
 */
public class RapidaPayOperation extends AbstractOperation<RapidaPayRequest, RapidaPayResponse> {

    @Override
    public Map<String, String> buildParameters(Long aEndPointId, RapidaPayRequest aRequest) {
        final Map<String, String> map = new HashMap<>();
        // Compared with RapidaCheckOperation, this form adds check_order_id and leaves out email
        // and the three name keys.
        fillRequestBase(map, aRequest);
        fill(map, "amount", aRequest.getAmount());
        fill(map, "params", aRequest.getParams());
        fill(map, "params_description", aRequest.getParamsDescription());
        fill(map, "paym_subj_tp", aRequest.getPaymSubjTp());
        fill(map, "check_order_id", aRequest.getCheckOrderId());
        fill(map, "ipaddress", aRequest.getIpAddress());
        fill(map, "preferred_language", aRequest.getPreferredLanguage());
        // As in the other Rapida forms, a null endpoint id becomes the text "null".
        fill(map, "sid", String.valueOf(aEndPointId));
        return map;
    }

    @Override
    public RapidaPayResponse createAndFillResponse(ResultMap aResultMap) throws ParseResponseException {
        // The serial number is parsed first; if that throws, no response is built.
        final RapidaPayResponse response = new RapidaPayResponse(parseSerialNumber(aResultMap.get("serial-number")));
        response.setMerchantOrderId(aResultMap.get("merchant-order-id"));
        // getLong returns null when the key is absent and throws NumberFormatException for
        // non-numeric text.
        response.setPaynetOrderId(aResultMap.getLong("paynet-order-id"));
        return response;
    }
}
