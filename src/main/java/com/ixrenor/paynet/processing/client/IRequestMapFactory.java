package com.ixrenor.paynet.processing.client;

import java.util.Map;

/**
 * Builds the parameters a hosted-form start call posts.
 */
public interface IRequestMapFactory<R> {

    Map<String, String> createRequestMap(long aEndPointId, R aRequest);
}
