/*
 * Turns a Rapida check request into the posted form map, and turns the gateway's reply map into a
 * RapidaCheckResponse holding the serial number, merchant order id and paynet order id.
 */
package com.ixrenor.paynet.processing.client.v2.rapida;

import com.ixrenor.paynet.processing.client.ResultMap;
import com.ixrenor.paynet.processing.client.v2.AbstractOperation;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaCheckRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaCheckResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the Rapida proxy to check a payment. The reply's paynet order id is the check order id.
 */
public class RapidaCheckOperation extends AbstractOperation<RapidaCheckRequest, RapidaCheckResponse> {

    @Override
    public Map<String, String> buildParameters(Long aEndPointId, RapidaCheckRequest aRequest) {
        final Map<String, String> map = new HashMap<>();
        fillRequestBase(map, aRequest);
        fill(map, "amount", aRequest.getAmount());
        fill(map, "params", aRequest.getParams());
        fill(map, "params_description", aRequest.getParamsDescription());
        fill(map, "paym_subj_tp", aRequest.getPaymSubjTp());
        fill(map, "email", aRequest.getEmail());
        fill(map, "first_name", aRequest.getFirstname());
        fill(map, "last_name", aRequest.getLastname());
        fill(map, "middle_name", aRequest.getMiddleName());
        fill(map, "ipaddress", aRequest.getIpAddress());
        fill(map, "preferred_language", aRequest.getPreferredLanguage());
        // sid goes through String.valueOf of a Long, so a null endpoint id reaches fill as the
        // text "null" rather than as null.
        fill(map, "sid", String.valueOf(aEndPointId));
        return map;
    }

    @Override
    public RapidaCheckResponse createAndFillResponse(ResultMap aResultMap) throws ParseResponseException {
        // The serial number is parsed before the response exists, so if parseSerialNumber throws,
        // no other reply key is read.
        final RapidaCheckResponse response = new RapidaCheckResponse(parseSerialNumber(aResultMap.get("serial-number")));
        response.setMerchantOrderId(aResultMap.get("merchant-order-id"));
        // getLong returns null for an absent key, but it throws NumberFormatException, not
        // ParseResponseException, for non-numeric text such as "12a".
        response.setPaynetOrderId(aResultMap.getLong("paynet-order-id"));
        return response;
    }
}
