package com.ixrenor.paynet.processing.exception;

/**
 * The gateway did not answer in time.
 */
public class ConnectionTimeoutException extends RuntimeException {

    public ConnectionTimeoutException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
