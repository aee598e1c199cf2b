package com.ixrenor.paynet.processing.request;

/**
 * A request sent to the gateway.
 */
public interface IRequest {

    RequestHeader getHeader();
}
