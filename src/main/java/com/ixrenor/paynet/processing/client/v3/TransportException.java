package com.ixrenor.paynet.processing.client.v3;

/**
 * A v3 call failed below the API level: I/O error or a non-200 HTTP status.
 */
public class TransportException extends RuntimeException {

	public TransportException(String message) {
		super(message);
	}

	public TransportException(String message, Throwable cause) {
		super(message, cause);
	}
}
