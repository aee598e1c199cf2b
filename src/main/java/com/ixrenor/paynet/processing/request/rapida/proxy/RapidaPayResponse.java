package com.ixrenor.paynet.processing.request.rapida.proxy;

import com.ixrenor.paynet.processing.response.AsyncResponse;

import java.util.UUID;

/**
 * The payment was taken; its paynet order id is the pay order id.
 */
public class RapidaPayResponse extends AsyncResponse {

    public RapidaPayResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }
}
