/*
 * Adds no members to AbstractPaymentFormRequest, so it differs only by type.
 */
package com.ixrenor.paynet.processing.request;

public class PayoutFormRequest extends AbstractPaymentFormRequest {


}
