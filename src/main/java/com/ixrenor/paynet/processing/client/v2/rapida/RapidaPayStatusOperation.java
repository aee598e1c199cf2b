/*
 * Builds the form for a Rapida payment status query and reads the reply into a
 * RapidaPayStatusResponse, using the same status rule as the check status query.
 */
package com.ixrenor.paynet.processing.client.v2.rapida;

import com.ixrenor.paynet.processing.client.ResultMap;
import com.ixrenor.paynet.processing.client.v2.AbstractOperation;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaPayStatusRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaPayStatusResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the status of a Rapida payment, given by its pay order id.
 */
public class RapidaPayStatusOperation extends AbstractOperation<RapidaPayStatusRequest, RapidaPayStatusResponse> {

    @Override
    public Map<String, String> buildParameters(Long aEndPointId, RapidaPayStatusRequest aRequest) {
        final Map<String, String> map = new HashMap<>();
        // Unlike the other Rapida forms, this one does not call fillRequestBase, and it puts the
        // client order id under client_order_id itself.
        fill(map, "client_order_id", aRequest.getClientOrderId());
        fill(map, "pay_order_id", aRequest.getPayOrderId());
        fill(map, "sid", String.valueOf(aEndPointId));
        return map;
    }

    @Override
    public RapidaPayStatusResponse createAndFillResponse(ResultMap aResultMap) throws ParseResponseException {
        final RapidaPayStatusResponse response = new RapidaPayStatusResponse(parseSerialNumber(aResultMap.get("serial-number")));
        // The reply is read the same way as the check status reply: paynet-order-id holds the pay
        // order id, and merchant-order-id holds the client order id.
        response.setPayOrderId(aResultMap.getLong("paynet-order-id"));
        response.setClientOrderId(aResultMap.get("merchant-order-id"));
        // Reusing the package-private parser keeps both status replies on one word-to-status rule.
        response.setStatus(RapidaCheckStatusOperation.parseStatus(aResultMap.get("status")));
        final Long errorCode = aResultMap.getLong("error-code");
        // Narrowing with intValue wraps any error code outside int range.
        response.setErrorCode(errorCode == null ? null : errorCode.intValue());
        response.setErrorMessage(aResultMap.get("error-message"));
        response.setProcessorResponse(aResultMap.get("processor-response"));
        return response;
    }

}
