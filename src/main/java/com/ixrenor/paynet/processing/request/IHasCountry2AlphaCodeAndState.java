/*
 * Reads the country and the state, and lets the holder replace the state.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasCountry2AlphaCodeAndState {

    String getCountry();

    String getState();

    void setState(String aStateCode);
}
