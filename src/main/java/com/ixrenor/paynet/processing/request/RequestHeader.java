/*
 * An immutable holder: the UUID is fixed in the constructor, with no setter and no null check.
 */
package com.ixrenor.paynet.processing.request;

import java.io.Serializable;
import java.util.UUID;

/**
 * Carries the serial number of a request.
 */
public class RequestHeader implements Serializable {

    private final UUID theSerialNumber;

    public RequestHeader(UUID aSerialNumber) {
        theSerialNumber = aSerialNumber;
    }

    public UUID getSerialNumber() {
        return theSerialNumber;
    }
}
