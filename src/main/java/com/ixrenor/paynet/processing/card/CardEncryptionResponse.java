/*
 * Result of IPaynetService.encryptCard: three Long ids with setters, on top of the serial number
 * that AbstractResponse takes.
 */
package com.ixrenor.paynet.processing.card;

import com.ixrenor.paynet.processing.response.AbstractResponse;

import java.util.UUID;

public class CardEncryptionResponse extends AbstractResponse {

    /**
     * The only constructor, so a serial number argument is required to create one; the ids stay
     * null until set.
     */
    public CardEncryptionResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }

    private Long theHashId;
    private Long theCardId;
    private Long theJavaInformationId;

    public Long getHashId() {
        return theHashId;
    }

    public void setHashId(Long aHashId) {
        theHashId = aHashId;
    }

    public Long getCardId() {
        return theCardId;
    }

    public void setCardId(Long aCardId) {
        theCardId = aCardId;
    }

    public Long getJavaInformationId() {
        return theJavaInformationId;
    }

    public void setJavaInformationId(Long aJavaInformationId) {
        theJavaInformationId = aJavaInformationId;
    }
}
