/*
 * Builds the hosted sale form's parameters with the shared form mapping, so its keys match the
 * payment form's exactly.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.request.SaleFormRequest;

import java.util.Map;

public class SaleFormRequestMapFactory implements IRequestMapFactory<SaleFormRequest> {

    @Override
    public Map<String, String> createRequestMap(long aEndPointId, SaleFormRequest aRequest) {
        return PaymentFormRequestMapFactory.createFormRequestMap(aEndPointId, aRequest);
    }
}
