/*
 * Card-reader pre-authorization request: every field comes from the reader payment base, and only
 * the READER_PREAUTH operation tag sets it apart from the sale request.
 */
package com.ixrenor.paynet.processing.request.reader;

import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ControlKeySignatureType;

@ARequestOperation(value = RequestOperation.READER_PREAUTH, controlKeySignature = ControlKeySignatureType.MapiOAuthProtected)
public class ReaderAuthRequest extends AbstractReaderPaymentRequest {
}
