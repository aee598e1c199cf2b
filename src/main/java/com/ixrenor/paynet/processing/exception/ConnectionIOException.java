package com.ixrenor.paynet.processing.exception;

/**
 * The HTTP call to the gateway failed.
 */
public class ConnectionIOException extends RuntimeException {

    public ConnectionIOException(String aMessage) {
        super(aMessage);
    }

    public ConnectionIOException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
