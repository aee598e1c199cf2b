package com.ixrenor.paynet.processing.exception;

/**
 * The gateway's reply could not be read.
 */
public class ParseResponseException extends RuntimeException {

    public ParseResponseException(String aMessage) {
        super(aMessage);
    }

    public ParseResponseException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
