/*
 * AsyncResponse subtype with no state beyond the two inherited order ids.
 */
package com.ixrenor.paynet.processing.response;

import java.util.UUID;

public class CustomerInfoAsyncResponse extends AsyncResponse {

    public CustomerInfoAsyncResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }
}
