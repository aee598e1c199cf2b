/*
 * Builds the hosted payout form's parameters with the shared form mapping, so its keys match the
 * payment form's exactly.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.request.PayoutFormRequest;

import java.util.Map;

public class PayoutFormRequestMapFactory implements IRequestMapFactory<PayoutFormRequest> {

    @Override
    public Map<String, String> createRequestMap(long aEndPointId, PayoutFormRequest aRequest) {
        return PaymentFormRequestMapFactory.createFormRequestMap(aEndPointId, aRequest);
    }
}
