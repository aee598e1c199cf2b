/*
 * Card reference reply with a rebill id and a unique card reference id, both Longs that stay null
 * until set. It extends AbstractResponse directly, so it has no order ids.
 */
package com.ixrenor.paynet.processing.response;

import java.util.UUID;

public class CardRefAsyncResponse extends AbstractResponse {

    public CardRefAsyncResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }

    private Long theRebillId;
    private Long theUniqueCardRefId;

    public Long getRebillId() {
        return theRebillId;
    }

    public void setRebillId(Long aRebillId) {
        theRebillId = aRebillId;
    }

    public Long getUniqueCardRefId() {
        return theUniqueCardRefId;
    }

    public void setUniqueCardRefId(Long aUniqueCardRefId) {
        theUniqueCardRefId = aUniqueCardRefId;
    }
}
