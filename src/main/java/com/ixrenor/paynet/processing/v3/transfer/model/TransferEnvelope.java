/*
 * Envelope typed for transfer; endpoint id, client order id and JSON body pass to V3Envelope
 * unchanged.
 */
package com.ixrenor.paynet.processing.v3.transfer.model;

import com.ixrenor.paynet.processing.v3.common.model.V3Envelope;

import java.util.Map;

public class TransferEnvelope extends V3Envelope {

    public TransferEnvelope(long aEndpointId, String aClientOrderId, Map<String, Object> aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }
}
