/*
 * Form redirect subtype that inherits the redirect URL and the order ids unchanged.
 */
package com.ixrenor.paynet.processing.response;

import java.util.UUID;

public class BuyNowFormRedirect extends AsyncCheckoutFormRedirect {

    public BuyNowFormRedirect(UUID aSerialNumber) {
        super(aSerialNumber);
    }
}
