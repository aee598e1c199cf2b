/*
 * Status envelope that only getInquireCardMappingStatus accepts; its constructor forwards all
 * three values as given.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.V3StatusEnvelope;

import java.util.Map;

public class InquireCardMappingStatusEnvelope extends V3StatusEnvelope {

    public InquireCardMappingStatusEnvelope(long aEndpointId, String aClientOrderId, Map<String, Object> aRequest) {
        super(aEndpointId, aClientOrderId, aRequest);
    }
}
