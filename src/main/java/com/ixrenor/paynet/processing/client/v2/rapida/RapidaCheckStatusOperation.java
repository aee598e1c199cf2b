/*
 * Builds the form for a Rapida check status query and reads the reply into a
 * RapidaCheckStatusResponse. The status word is mapped by parseStatus, which
 * RapidaPayStatusOperation reuses.
 */
package com.ixrenor.paynet.processing.client.v2.rapida;

import com.ixrenor.paynet.processing.client.ResultMap;
import com.ixrenor.paynet.processing.client.v2.AbstractOperation;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaCheckStatusRequest;
import com.ixrenor.paynet.processing.request.rapida.proxy.RapidaCheckStatusResponse;
import com.ixrenor.paynet.processing.response.TransactionStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the status of a Rapida check, given by its check order id.
 */
public class RapidaCheckStatusOperation extends AbstractOperation<RapidaCheckStatusRequest, RapidaCheckStatusResponse> {

    @Override
    public Map<String, String> buildParameters(Long aEndPointId, RapidaCheckStatusRequest aRequest) {
        final Map<String, String> map = new HashMap<>();
        fillRequestBase(map, aRequest);
        fill(map, "check_order_id", aRequest.getCheckOrderId());
        fill(map, "sid", String.valueOf(aEndPointId));
        return map;
    }

    @Override
    public RapidaCheckStatusResponse createAndFillResponse(ResultMap aResultMap) throws ParseResponseException {
        final RapidaCheckStatusResponse response = new RapidaCheckStatusResponse(parseSerialNumber(aResultMap.get("serial-number")));
        // The check's id comes back under paynet-order-id, and merchant-order-id is stored as the
        // client order id.
        response.setCheckOrderId(aResultMap.getLong("paynet-order-id"));
        response.setClientOrderId(aResultMap.get("merchant-order-id"));
        response.setStatus(parseStatus(aResultMap.get("status")));
        // error-code is read as a Long and narrowed with intValue, so a value outside int range
        // wraps around instead of failing.
        final Long errorCode = aResultMap.getLong("error-code");
        response.setErrorCode(errorCode == null ? null : errorCode.intValue());
        response.setErrorMessage(aResultMap.get("error-message"));
        response.setProcessorResponse(aResultMap.get("processor-response"));
        return response;
    }

    /**
     * The lower-case status word of a reply; a missing or unknown one means PROCESSING.
     */
    static TransactionStatus parseStatus(String aStatus) {
        for (TransactionStatus status : TransactionStatus.values()) {
            // Compares the lower-cased constant name with the reply word exactly. A word with
            // capitals or surrounding spaces does not match, and a null word never matches because
            // equals(null) is false.
            if (status.name().toLowerCase().equals(aStatus)) {
                return status;
            }
        }
        // Both no match and an empty reply word end here.
        return TransactionStatus.PROCESSING;
    }
}
