package com.ixrenor.paynet.processing.client;

import java.util.Map;

/**
 * Builds the parameters an operation posts.
 */
public interface ICallOperation<R> {

    Map<String, String> buildParameters(Long aEndPointId, R aRequest);
}
