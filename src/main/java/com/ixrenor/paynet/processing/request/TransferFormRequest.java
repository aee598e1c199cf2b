/*
 * Adds nothing; its fields are inherited from AbstractPaymentFormRequest.
 */
package com.ixrenor.paynet.processing.request;

public class TransferFormRequest extends AbstractPaymentFormRequest {


}
