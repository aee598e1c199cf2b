/*
 * Adds no members to AbstractPaymentRequest, so it differs only by type.
 */
package com.ixrenor.paynet.processing.request;

public class CashAuthRequest extends AbstractPaymentRequest {


}
