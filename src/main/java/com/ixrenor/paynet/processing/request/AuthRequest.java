/*
 * Adds no members to AbstractCreditCardPaymentRequest, so it differs only by type.
 */
package com.ixrenor.paynet.processing.request;

public class AuthRequest extends AbstractCreditCardPaymentRequest {


}
