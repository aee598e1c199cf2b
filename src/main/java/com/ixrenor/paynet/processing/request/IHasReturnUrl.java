/*
 * A read-only view of the three customer URLs that AbstractPaymentRequest also holds.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasReturnUrl {

    String getCustomerSuccessUrl();

    String getCustomerFailRedirectUrl();

    String getCustomerSuccessRedirectUrl();
}
