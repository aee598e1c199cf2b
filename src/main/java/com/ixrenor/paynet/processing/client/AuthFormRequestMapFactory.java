/*
 * Builds an auth form's parameter map with the shared
 * PaymentFormRequestMapFactory.createFormRequestMap, adding nothing of its own.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.request.AuthFormRequest;

import java.util.Map;

public class AuthFormRequestMapFactory implements IRequestMapFactory<AuthFormRequest> {

    @Override
    public Map<String, String> createRequestMap(long aEndPointId, AuthFormRequest aRequest) {
        return PaymentFormRequestMapFactory.createFormRequestMap(aEndPointId, aRequest);
    }
}
