/*
 * Builds the parameter map for an account verification form by passing the endpoint id and request
 * to PaymentFormRequestMapFactory.createFormRequestMap unchanged.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.request.AccountVerificationFormRequest;

import java.util.Map;

public class AccountVerificationFormRequestMapFactory implements IRequestMapFactory<AccountVerificationFormRequest> {

    @Override
    public Map<String, String> createRequestMap(long aEndPointId, AccountVerificationFormRequest aRequest) {
        return PaymentFormRequestMapFactory.createFormRequestMap(aEndPointId, aRequest);
    }
}
