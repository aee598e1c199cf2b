package com.ixrenor.paynet.processing.response;

import java.io.Serializable;
import java.util.UUID;

/**
 * A gateway reply, keyed by the serial number of the request it answers.
 */
public abstract class AbstractResponse implements Serializable {

    private final UUID theSerialNumber;

    public AbstractResponse(UUID aSerialNumber) {
        theSerialNumber = aSerialNumber;
    }

    public UUID getSerialNumber() {
        return theSerialNumber;
    }
}
