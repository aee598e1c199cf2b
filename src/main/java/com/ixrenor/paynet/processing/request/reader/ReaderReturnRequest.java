/*
 * Return request issued from a card reader, extending the ordinary return request with encrypted
 * card data and a fallback flag. The overridden getters only delegate to the parent and reannotate
 * control, login and client_orderid as not required. The last of these also takes the alias
 * client-order-id and a max of 128. Signing uses MapiOAuthProtected, as for the other reader
 * requests.
 */
package com.ixrenor.paynet.processing.request.reader;

import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.request.ReturnRequest;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;
import com.ixrenor.paynet.processing.validation.ControlKeySignatureType;

import java.io.Serializable;

@ARequestOperation(value = RequestOperation.READER_RETURN, controlKeySignature = ControlKeySignatureType.MapiOAuthProtected)
public class ReaderReturnRequest extends ReturnRequest implements Serializable {

    private String encryptedType;
    private String encryptedData;
    private Boolean fallbackMode;

    @ARequestParameter(name = "encrypted-type", required = true)
    public String getEncryptedType() {
        return encryptedType;
    }

    public void setEncryptedType(String encryptedType) {
        this.encryptedType = encryptedType;
    }

    @ARequestParameter(name = "encrypted-data", required = true)
    public String getEncryptedData() {
        return encryptedData;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    @Override
    @ARequestParameter(name = "control", required = false)
    public String getControl() {
        return super.getControl();
    }


    /**
     * Same fallback parameter as in the reader payment base, declared again here because this
     * class extends ReturnRequest instead of that base.
     */
    @ARequestParameter(name = "fallback", required = false)
    public Boolean getFallbackMode() {
        return fallbackMode;
    }

    public void setFallbackMode(Boolean fallbackMode) {
        this.fallbackMode = fallbackMode;
    }

    @Override
    @ARequestParameter(name="login", required = false)
    public String getLogin() {
        return super.getLogin();
    }

    /**
     * A request may send either client_orderid or client-order-id, and both map to this getter.
     */
    @Override
    @ARequestParameter(name="client_orderid", max = 128, required = false, aliases = { "client-order-id" })
    public String getClientOrderId() {
        return super.getClientOrderId();
    }
}
