/*
 * A read-only view of card number, cvv2, expiry month and year, and printed name.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasCardData {

    String getCardNumber();

    String getCvv2();

    String getExpireMonth();

    String getExpireYear();

    String getCardPrintedName();
}
