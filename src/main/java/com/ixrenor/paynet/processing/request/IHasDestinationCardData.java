/*
 * Destination card getters; only the expire year also has a setter here.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasDestinationCardData {

    String getDestinationCardNo();

    String getDestinationExpireMonth();

    String getDestinationExpireYear();

    void setDestinationExpireYear(String aExpireYear);

    String getDestinationCardPrintedName();
}
