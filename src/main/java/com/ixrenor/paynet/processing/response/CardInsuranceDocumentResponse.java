/*
 * Reply with no fields of its own. Only the inherited serial number identifies it.
 */
package com.ixrenor.paynet.processing.response;

import java.util.UUID;

public class CardInsuranceDocumentResponse extends AbstractResponse {

    public CardInsuranceDocumentResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }
}
