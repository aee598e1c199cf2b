/*
 * Turns a reply already split into a ResultMap into the typed response; an implementation may fail
 * on an unreadable reply or pass on the gateway's validation error.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.response.AbstractResponse;

/**
 * Reads an "async-response" reply into its response type.
 */
public interface ICreateAsyncResponse<R extends AbstractResponse> {

    R createAndFillResponse(ResultMap aResultMap) throws ParseResponseException, RequestValidationException;
}
