/*
 * Empty body; inherits its whole state from AbstractPaymentRequest.
 */
package com.ixrenor.paynet.processing.request;

public class SaleSmsRequest extends AbstractPaymentRequest {


}
