/*
 * Envelope for deleteCardMappingSubscriberId; it holds the same three values as the other
 * envelopes and differs from them only in type.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.V3Envelope;

import java.util.Map;

public class DeleteCardMappingSubscriberIdEnvelope extends V3Envelope {

    public DeleteCardMappingSubscriberIdEnvelope(long aEndpointId, String aClientOrderId, Map<String, Object> aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }
}
