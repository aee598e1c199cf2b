package com.ixrenor.paynet.processing.request;

/**
 * A payment the customer completes on the gateway's hosted form.
 */
public abstract class AbstractPaymentFormRequest extends AbstractPaymentRequest {


}
