/*
 * Adds one optional request serial UUID to the order data from AbstractOrderRequest; null means
 * unset.
 */
package com.ixrenor.paynet.processing.request;

import java.util.UUID;

public class StatusRequest extends AbstractOrderRequest {

    private UUID theByRequestSerial;

    public UUID getByRequestSerial() {
        return theByRequestSerial;
    }

    public void setByRequestSerial(UUID aByRequestSerial) {
        theByRequestSerial = aByRequestSerial;
    }
}
