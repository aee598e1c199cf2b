/*
 * Concrete status envelope; ITransferApiService.getStatus takes it directly, and the card-mapping
 * status envelopes extend it.
 */
package com.ixrenor.paynet.processing.v3.common.model;

import java.util.Map;

public class V3StatusEnvelope extends V3Envelope {

    public V3StatusEnvelope(long aEndpointId, String aClientOrderId, Map<String, Object> aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }
}
