/*
 * A checked exception that carries the gateway's serial number, error and merchant order id along
 * with the message, so that a caller can link a failure to its request and order.
 */
package com.ixrenor.paynet.processing.exception;

import com.ixrenor.paynet.processing.ResponseError;

import java.util.UUID;

/**
 * A request the gateway could not process, with the serial number and merchant order id it
 * concerns.
 */
public class ProcessingException extends Exception {

    private final UUID theSerialNumber;
    private final ResponseError theError;
    private final String theMerchantOrderId;

    /**
     * Leaves the cause null.
     */
    public ProcessingException(UUID aSerialNumber, ResponseError aError, String aMessage, String aMerchantOrderId) {
        this(aSerialNumber, aError, aMessage, aMerchantOrderId, null);
    }

    /**
     * All three values are stored as given, with no checks; any of them may be null.
     */
    public ProcessingException(UUID aSerialNumber, ResponseError aError, String aMessage, String aMerchantOrderId, Throwable aCause) {
        super(aMessage, aCause);
        theSerialNumber = aSerialNumber;
        theError = aError;
        theMerchantOrderId = aMerchantOrderId;
    }

    public UUID getSerialNumber() {
        return theSerialNumber;
    }

    public ResponseError getError() {
        return theError;
    }

    public String getMerchantOrderId() {
        return theMerchantOrderId;
    }
}
