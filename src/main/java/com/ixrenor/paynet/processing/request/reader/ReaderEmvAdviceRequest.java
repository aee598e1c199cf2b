/*
 * EMV advice request from a card reader, carrying the required encrypted-type and encrypted-data
 * pair on top of the order request fields. It extends AbstractOrderRequest rather than the reader
 * payment base, so it has no fallback flag, mobile reader id or cvv2 parameter. Its operation
 * annotation selects MapiOAuthProtected signing.
 */
package com.ixrenor.paynet.processing.request.reader;

import com.ixrenor.paynet.processing.request.AbstractOrderRequest;
import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;
import com.ixrenor.paynet.processing.validation.ControlKeySignatureType;

import java.io.Serializable;

@ARequestOperation(value = RequestOperation.READER_EMV_ADVICE, controlKeySignature = ControlKeySignatureType.MapiOAuthProtected)
public class ReaderEmvAdviceRequest extends AbstractOrderRequest implements Serializable {

    private String encryptedType;
    private String encryptedData;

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

    /**
     * Delegates to the parent only to declare control as not required.
     */
    @Override
    @ARequestParameter(name = "control", required = false)
    public String getControl() {
        return super.getControl();
    }


}
