/*
 * Declares the v3 card-mapping calls, one method per operation, each taking its own envelope type
 * so that an envelope meant for one call cannot be passed to another. Create, update, inquire and
 * both delete calls return only an AsyncResponse holding the order ids. Their outcome is read
 * afterwards through the matching get...Status call, which takes a status envelope. The two form
 * calls return a FormRedirect instead. Any call may throw FailureException, which carries the
 * error object the service sent back.
 */
package com.ixrenor.paynet.processing.v3.cardmapping;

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
 * v3 card-mapping service.
 */
public interface ICardMappingApiService {

    /**
     * Starts a mapping and returns only the order ids; read the result later with
     * getCreateCardMappingStatus.
     */
    AsyncResponse createCardMapping(CreateCardMappingEnvelope aEnvelope) throws FailureException;

    AsyncResponse updateCardMapping(UpdateCardMappingEnvelope aEnvelope) throws FailureException;

    /**
     * Returns the status reply with the raw status string; nothing here waits until the status is
     * final.
     */
    CreateCardMappingStatusResponse getCreateCardMappingStatus(CreateCardMappingStatusEnvelope aEnvelope) throws FailureException;

    UpdateCardMappingStatusResponse getUpdateCardMappingStatus(UpdateCardMappingStatusEnvelope aEnvelope) throws FailureException;

    /**
     * Returns a FormRedirect whose redirectUrl the customer is sent to, together with the order
     * ids.
     */
    FormRedirect startCreateCardMappingForm(CreateCardMappingFormEnvelope aEnvelope) throws FailureException;

    FormRedirect startUpdateCardMappingForm(UpdateCardMappingFormEnvelope aEnvelope) throws FailureException;

    /**
     * Inquiry is asynchronous too; its result comes from getInquireCardMappingStatus.
     */
    AsyncResponse inquireCardMapping(InquireCardMappingEnvelope aEnvelope) throws FailureException;

    InquireCardMappingStatusResponse getInquireCardMappingStatus(InquireCardMappingStatusEnvelope aEnvelope) throws FailureException;

    AsyncResponse deleteCardMapping(DeleteCardMappingEnvelope aEnvelope) throws FailureException;

    /**
     * Differs from deleteCardMapping only in its envelope type; getDeleteCardMappingStatus is the
     * only delete status call declared.
     */
    AsyncResponse deleteCardMappingSubscriberId(DeleteCardMappingSubscriberIdEnvelope aEnvelope) throws FailureException;

    DeleteCardMappingStatusResponse getDeleteCardMappingStatus(DeleteCardMappingStatusEnvelope aEnvelope) throws FailureException;
}
