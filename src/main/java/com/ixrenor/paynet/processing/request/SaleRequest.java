/*
 * No own members; every value comes from AbstractCreditCardPaymentRequest.
 */
package com.ixrenor.paynet.processing.request;

public class SaleRequest extends AbstractCreditCardPaymentRequest {


}
