/*
 * A single getter for the VT login; AbstractPaymentRequest matches it.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasVTLogin {

    String getVTLogin();
}
