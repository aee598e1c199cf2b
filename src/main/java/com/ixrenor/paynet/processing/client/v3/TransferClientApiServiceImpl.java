/*
 * Transfer client that posts each envelope's request to a v3 transfer path ending in
 * /<endpointId>/<clientOrderId>, through the shared signed call. It covers the start, the hosted
 * form and the status query.
 */
package com.ixrenor.paynet.processing.client.v3;

import com.ixrenor.paynet.processing.v3.common.model.AsyncResponse;
import com.ixrenor.paynet.processing.v3.common.model.FormRedirect;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusEnvelope;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusResponse;
import com.ixrenor.paynet.processing.v3.exception.FailureException;
import com.ixrenor.paynet.processing.v3.transfer.ITransferApiService;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferEnvelope;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferFormEnvelope;

public class TransferClientApiServiceImpl extends AbstractClientApiServiceImpl implements ITransferApiService {

	public TransferClientApiServiceImpl(String baseUrl, String controlKey) {
		super(baseUrl, controlKey);
	}

	/**
	 * Endpoint 7 with order "o1" posts to "/api/v3/transfer/7/o1" and gets an AsyncResponse.
	 */
	public AsyncResponse transfer(TransferEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/transfer/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), AsyncResponse.class);
	}

	/**
	 * The form path is a sibling segment, transfer-form, not nested under transfer, and it returns
	 * a FormRedirect.
	 */
	public FormRedirect startTransferForm(TransferFormEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/transfer-form/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), FormRedirect.class);
	}

	/**
	 * Status is nested, as in "/api/v3/transfer/status/7/o1", and is decoded into the shared
	 * V3StatusResponse.
	 */
	public V3StatusResponse getStatus(V3StatusEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/transfer/status/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), V3StatusResponse.class);
	}
}
