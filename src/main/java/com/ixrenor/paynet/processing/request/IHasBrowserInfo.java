/*
 * A read-only view of the customer's browser and connection details. AbstractPaymentRequest has
 * every one of these signatures, and the boxed types may return null.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasBrowserInfo {

    String getCustomerUserAgent();

    String getCustomerAcceptLanguage();

    String getCustomerAccept();

    String getIpAddress();

    Boolean getCustomerBrowserInfo();

    Boolean getCustomerJavascriptEnabled();

    Boolean getCustomerJavaEnabled();

    Integer getCustomerColorDepth();

    Integer getCustomerScreenWidth();

    Integer getCustomerScreenHeight();

    Integer getCustomerTimeZone();
}
