/*
 * Declares a private processing operation that saves 3-D Secure adapter parameters and answers
 * asynchronously.
 */
package com.ixrenor.paynet.processing;

import com.ixrenor.paynet.processing.exception.ProcessingException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.response.AsyncResponse;
import com.ixrenor.paynet.processing.tds.TdsSaveAdapterParametersRequest;

public interface IPaynetPrivateService {

    /**
     * The ttl is passed apart from the request, and failures surface as validation or processing
     * exceptions.
     */
    AsyncResponse tdsSaveAdapterParameters(long ttl, TdsSaveAdapterParametersRequest request) throws RequestValidationException, ProcessingException;

}
