/*
 * Adds a destination card ref id to TransferV4Request; the Long stays null until set and is stored
 * unchecked.
 */
package com.ixrenor.paynet.processing.request;

public class TransferByRefV4Request extends TransferV4Request {

    private Long theDestinationCardRefId;

    public Long getDestinationCardRefId() {
        return theDestinationCardRefId;
    }

    public void setDestinationCardRefId(Long aDestinationCardRefId) {
        theDestinationCardRefId = aDestinationCardRefId;
    }
}
