/*
 * A ProcessingException subtype without a cause, so callers can catch validation failures
 * separately from other processing failures.
 */
package com.ixrenor.paynet.processing.exception;

import com.ixrenor.paynet.processing.ResponseError;

import java.util.UUID;

/**
 * The gateway answered "validation-error" or "error".
 */
public class RequestValidationException extends ProcessingException {

    public RequestValidationException(UUID aSerialNumber, ResponseError aError, String aMessage, String aMerchantOrderId) {
        super(aSerialNumber, aError, aMessage, aMerchantOrderId);
    }
}
