/*
 * Has no fields or methods; relies entirely on AbstractRequest.
 */
package com.ixrenor.paynet.processing.request;

public class StatusV4Request extends AbstractRequest {


}
