/*
 * Declares three v3 transfer calls. transfer starts an order and returns its ids,
 * startTransferForm returns a redirect for the customer, and getStatus reads the outcome later.
 * Each call may throw FailureException carrying the service's error object.
 */
package com.ixrenor.paynet.processing.v3.transfer;

import com.ixrenor.paynet.processing.v3.common.model.AsyncResponse;
import com.ixrenor.paynet.processing.v3.common.model.FormRedirect;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusEnvelope;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusResponse;
import com.ixrenor.paynet.processing.v3.exception.FailureException;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferEnvelope;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferFormEnvelope;

/**
 * v3 transfer service.
 */
public interface ITransferApiService {

    AsyncResponse transfer(TransferEnvelope aEnvelope) throws FailureException;

    FormRedirect startTransferForm(TransferFormEnvelope aEnvelope) throws FailureException;

    /**
     * Takes the plain V3StatusEnvelope; there is no transfer-specific status envelope or reply
     * type.
     */
    V3StatusResponse getStatus(V3StatusEnvelope aEnvelope) throws FailureException;
}
