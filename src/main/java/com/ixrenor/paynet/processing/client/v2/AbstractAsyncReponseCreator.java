/*
 * Gives response creators a serial-number parser. A null string yields createDefaultSerialNumber's
 * fixed UUID, whose two halves are both -1 (every bit set); other text goes through
 * UUID.fromString.
 */
package com.ixrenor.paynet.processing.client.v2;

import com.ixrenor.paynet.processing.client.ICreateAsyncResponse;
import com.ixrenor.paynet.processing.response.AbstractResponse;

import java.util.UUID;

public abstract class AbstractAsyncReponseCreator<R extends AbstractResponse> implements ICreateAsyncResponse<R>{

    public UUID parseSerialNumber(String serialNumberString) {
        // Only null gets the default, so an empty string reaches UUID.fromString and throws.
        if(serialNumberString == null) {
            return createDefaultSerialNumber();
        }
        return UUID.fromString( serialNumberString );
    }

    public UUID createDefaultSerialNumber() {
        return new UUID(-1L, -1L);
    }

}
