package com.ixrenor.paynet.processing.v3.exception;

import com.ixrenor.paynet.processing.v3.common.model.ApiFailure;

/**
 * A v3 service answered with an error object; its message is the error's code and message.
 */
public class FailureException extends Exception {

    private final ApiFailure theFailure;

    public FailureException(ApiFailure aFailure) {
        super(aFailure.getError() == null ? null : aFailure.getError().getCode() + ": " + aFailure.getError().getMessage());
        theFailure = aFailure;
    }

    public ApiFailure getFailure() {
        return theFailure;
    }
}
