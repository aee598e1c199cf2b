/*
 * Builds the hosted transfer form's parameters with the shared form mapping, so its keys match the
 * payment form's exactly.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.request.TransferFormRequest;

import java.util.Map;

public class TransferFormRequestMapFactory implements IRequestMapFactory<TransferFormRequest> {

    @Override
    public Map<String, String> createRequestMap(long aEndPointId, TransferFormRequest aRequest) {
        return PaymentFormRequestMapFactory.createFormRequestMap(aEndPointId, aRequest);
    }
}
