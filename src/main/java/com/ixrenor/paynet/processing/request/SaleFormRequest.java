/*
 * Declares nothing of its own; AbstractPaymentFormRequest supplies all fields.
 */
package com.ixrenor.paynet.processing.request;

public class SaleFormRequest extends AbstractPaymentFormRequest {


}
