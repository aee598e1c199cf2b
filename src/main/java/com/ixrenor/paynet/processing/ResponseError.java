package com.ixrenor.paynet.processing;

/**
 * Error codes of the gateway's error replies.
 */
public enum ResponseError {
    INTERNAL_ERROR(1),
    PROCESSOR_INTERNAL_ERROR(2);

    private final int theErrorCode;

    ResponseError(int aErrorCode) {
        theErrorCode = aErrorCode;
    }

    public int getErrorCode() {
        return theErrorCode;
    }

    /**
     * The constant with this code, or INTERNAL_ERROR for a code no constant has.
     */
    public static ResponseError findByErrorCode(int aErrorCode) {
        for (ResponseError error : values()) {
            if (error.theErrorCode == aErrorCode) {
                return error;
            }
        }
        return INTERNAL_ERROR;
    }
}
