package com.ixrenor.paynet.processing.request.rapida.proxy;

import com.ixrenor.paynet.processing.response.AsyncResponse;

import java.util.UUID;

/**
 * The check was taken; its paynet order id is the check order id.
 */
public class RapidaCheckResponse extends AsyncResponse {

    public RapidaCheckResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }
}
