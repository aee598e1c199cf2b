/*
 * Card-reader sale request: every field comes from the reader payment base, and only the
 * READER_SALE operation tag distinguishes it from the pre-auth request.
 */
package com.ixrenor.paynet.processing.request.reader;

import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ControlKeySignatureType;

@ARequestOperation(value = RequestOperation.READER_SALE, controlKeySignature = ControlKeySignatureType.MapiOAuthProtected)
public class ReaderSaleRequest extends AbstractReaderPaymentRequest {
}
