/*
 * Card-mapping client in which every method posts the envelope's request body to a path of the
 * form /api/v3/card-mapping/<action>/<endpointId>/<clientOrderId>, through the shared
 * callSignedV3Api. The ids are joined as their plain string form, so endpoint 42 with order "abc"
 * on create posts to baseUrl + "/api/v3/card-mapping/create/42/abc". Operations that start work
 * return AsyncResponse, the status calls return their own response types, and the form calls
 * return FormRedirect. Any error object in a reply surfaces as FailureException.
 */
package com.ixrenor.paynet.processing.client.v3;

import com.ixrenor.paynet.processing.v3.cardmapping.ICardMappingApiService;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingFormEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.CreateCardMappingStatusResponse;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingStatusResponse;
import com.ixrenor.paynet.processing.v3.cardmapping.model.DeleteCardMappingSubscriberIdEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.InquireCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.InquireCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.InquireCardMappingStatusResponse;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingFormEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingStatusEnvelope;
import com.ixrenor.paynet.processing.v3.cardmapping.model.UpdateCardMappingStatusResponse;
import com.ixrenor.paynet.processing.v3.common.model.AsyncResponse;
import com.ixrenor.paynet.processing.v3.common.model.FormRedirect;
import com.ixrenor.paynet.processing.v3.exception.FailureException;

/**
 * Service for calling v3 card-mapping.
 */
public class CardMappingClientApiServiceImpl extends AbstractClientApiServiceImpl implements ICardMappingApiService {

	/**
	 * Base URL and control key go straight to the superclass, which builds the signer. This class
	 * holds no state of its own.
	 */
	public CardMappingClientApiServiceImpl(String baseUrl, String controlKey) {
		super(baseUrl, controlKey);
	}

	/**
	 * Creation returns only an AsyncResponse. The outcome is read through
	 * getCreateCardMappingStatus with the same endpoint id and client order id.
	 */
	public AsyncResponse createCardMapping(CreateCardMappingEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/card-mapping/create/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), AsyncResponse.class);
	}

	/**
	 * Same shape as create, but under the update segment, and the reply is also an AsyncResponse.
	 */
	public AsyncResponse updateCardMapping(UpdateCardMappingEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/card-mapping/update/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), AsyncResponse.class);
	}

	/**
	 * The path differs from create only in the create-status segment, and the reply is decoded
	 * into CreateCardMappingStatusResponse.
	 */
	public CreateCardMappingStatusResponse getCreateCardMappingStatus(CreateCardMappingStatusEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/card-mapping/create-status/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), CreateCardMappingStatusResponse.class);
	}

	/**
	 * The update-status segment, with the reply decoded into UpdateCardMappingStatusResponse.
	 */
	public UpdateCardMappingStatusResponse getUpdateCardMappingStatus(UpdateCardMappingStatusEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/card-mapping/update-status/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), UpdateCardMappingStatusResponse.class);
	}

	/**
	 * The create-form segment returns a FormRedirect instead of an async acknowledgement.
	 */
	public FormRedirect startCreateCardMappingForm(CreateCardMappingFormEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/card-mapping/create-form/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), FormRedirect.class);
	}

	/**
	 * The update counterpart of startCreateCardMappingForm, under the update-form segment.
	 */
	public FormRedirect startUpdateCardMappingForm(UpdateCardMappingFormEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/card-mapping/update-form/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), FormRedirect.class);
	}

	/**
	 * An inquiry is started asynchronously like create. Its result comes from
	 * getInquireCardMappingStatus below.
	 */
	public AsyncResponse inquireCardMapping(InquireCardMappingEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/card-mapping/inquire/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), AsyncResponse.class);
	}

	/**
	 * The inquire-status segment, with the reply decoded into InquireCardMappingStatusResponse.
	 */
	public InquireCardMappingStatusResponse getInquireCardMappingStatus(InquireCardMappingStatusEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/card-mapping/inquire-status/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), InquireCardMappingStatusResponse.class);
	}

	/**
	 * Deletion by client order id, answered with an AsyncResponse.
	 */
	public AsyncResponse deleteCardMapping(DeleteCardMappingEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/card-mapping/delete/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), AsyncResponse.class);
	}

	/**
	 * The path segment is delete-subscriber. Which subscriber is removed comes from the request
	 * body, not from the path.
	 */
	public AsyncResponse deleteCardMappingSubscriberId(DeleteCardMappingSubscriberIdEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/card-mapping/delete-subscriber/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), AsyncResponse.class);
	}

	/**
	 * The delete-status segment, with the reply decoded into DeleteCardMappingStatusResponse.
	 */
	public DeleteCardMappingStatusResponse getDeleteCardMappingStatus(DeleteCardMappingStatusEnvelope envelope) throws FailureException {
		return callSignedV3Api("/api/v3/card-mapping/delete-status/" + envelope.getEndpointId() + "/" + envelope.getClientOrderId(), envelope.getRequest(), DeleteCardMappingStatusResponse.class);
	}
}
