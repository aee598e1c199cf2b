/*
 * Six String getters for one authentication result: its type, authentication type and value,
 * transaction id and status, and message version.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasTdsAuthenticationResult {

    String getTdsAuthenticationResultType();

    String getTdsAuthenticationResultAuthenticationType();

    String getTdsAuthenticationResultAuthenticationValue();

    String getTdsAuthenticationResultTransactionId();

    String getTdsAuthenticationResultTransactionStatus();

    String getTdsAuthenticationResultMessageVersion();
}
