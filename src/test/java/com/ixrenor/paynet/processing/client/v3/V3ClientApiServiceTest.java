package com.ixrenor.paynet.processing.client.v3;

import com.ixrenor.paynet.processing.client.TestHttpServer;
import com.ixrenor.paynet.processing.v3.cardmapping.model.*;
import com.ixrenor.paynet.processing.v3.common.model.AsyncResponse;
import com.ixrenor.paynet.processing.v3.common.model.FormRedirect;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusEnvelope;
import com.ixrenor.paynet.processing.v3.common.model.V3StatusResponse;
import com.ixrenor.paynet.processing.v3.exception.FailureException;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferEnvelope;
import com.ixrenor.paynet.processing.v3.transfer.model.TransferFormEnvelope;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class V3ClientApiServiceTest {

    private static final String KEY = "control-key-ключ";
    private static final String JSON = "{\"holder\":\"Jürgen\"}";

    private final Map<String, Object> theBody = Collections.<String, Object>singletonMap("holder", "Jürgen");

    @Rule
    public final TestHttpServer theServer = new TestHttpServer();

    @Test
    public void cardMappingCallsPostSignedJsonToTheirActionPaths() throws Exception {
        final String[] actions = {"create", "update", "inquire", "delete", "delete-subscriber", "create-form",
                "update-form", "create-status", "update-status", "inquire-status", "delete-status"};
        queueReplies(actions.length);
        final CardMappingClientApiServiceImpl service = new CardMappingClientApiServiceImpl(theServer.getBaseUrl(), KEY);

        assertAsync(service.createCardMapping(new CreateCardMappingEnvelope(7, "c", theBody)));
        assertAsync(service.updateCardMapping(new UpdateCardMappingEnvelope(7, "c", theBody)));
        assertAsync(service.inquireCardMapping(new InquireCardMappingEnvelope(7, "c", theBody)));
        assertAsync(service.deleteCardMapping(new DeleteCardMappingEnvelope(7, "c", theBody)));
        assertAsync(service.deleteCardMappingSubscriberId(new DeleteCardMappingSubscriberIdEnvelope(7, "c", theBody)));
        assertForm(service.startCreateCardMappingForm(new CreateCardMappingFormEnvelope(7, "c", theBody)));
        assertForm(service.startUpdateCardMappingForm(new UpdateCardMappingFormEnvelope(7, "c", theBody)));
        assertStatus(service.getCreateCardMappingStatus(new CreateCardMappingStatusEnvelope(7, "c", theBody)));
        assertStatus(service.getUpdateCardMappingStatus(new UpdateCardMappingStatusEnvelope(7, "c", theBody)));
        assertStatus(service.getInquireCardMappingStatus(new InquireCardMappingStatusEnvelope(7, "c", theBody)));
        assertStatus(service.getDeleteCardMappingStatus(new DeleteCardMappingStatusEnvelope(7, "c", theBody)));

        final Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        final String signature = String.format("%064x", new BigInteger(1, mac.doFinal(JSON.getBytes(StandardCharsets.UTF_8))));
        for (int i = 0; i < actions.length; i++) {
            final TestHttpServer.Request request = theServer.getRequests().get(i);
            assertEquals("POST /api/v3/card-mapping/" + actions[i] + "/7/c", request.line);
            assertEquals(JSON, request.body);
            assertEquals(signature, request.headers.getFirst("Signature"));
        }
    }

    @Test
    public void transferCallsPostToTransferFormAndStatusPaths() throws Exception {
        queueReplies(3);
        final TransferClientApiServiceImpl service = new TransferClientApiServiceImpl(theServer.getBaseUrl(), KEY);

        assertAsync(service.transfer(new TransferEnvelope(7, "t1", theBody)));
        assertForm(service.startTransferForm(new TransferFormEnvelope(7, "t1", theBody)));
        assertStatus(service.getStatus(new V3StatusEnvelope(7, "t1", theBody)));

        final String[] paths = {"transfer", "transfer-form", "transfer/status"};
        for (int i = 0; i < paths.length; i++) {
            assertEquals("POST /api/v3/" + paths[i] + "/7/t1", theServer.getRequests().get(i).line);
        }
    }

    @Test
    public void errorReplyThrowsFailureException() throws Exception {
        theServer.reply(200, "{\"error\":{\"code\":\"E1\",\"message\":\"bad\"}}");
        try {
            new TransferClientApiServiceImpl(theServer.getBaseUrl(), KEY).transfer(new TransferEnvelope(7, "t1", theBody));
            fail("FailureException expected");
        } catch (FailureException e) {
            assertEquals("E1", e.getFailure().getError().getCode());
            assertEquals("bad", e.getFailure().getError().getMessage());
        }
    }

    @Test(expected = TransportException.class)
    public void nonOkStatusThrowsTransportException() throws Exception {
        theServer.reply(502, "{\"orderId\":1}");
        new TransferClientApiServiceImpl(theServer.getBaseUrl(), KEY).transfer(new TransferEnvelope(7, "t1", theBody));
    }

    private void queueReplies(int aCount) {
        for (int i = 0; i < aCount; i++) {
            theServer.reply(200, "{\"orderId\":5,\"clientOrderId\":\"r\",\"redirectUrl\":\"u\",\"status\":\"S\"}");
        }
    }

    private static void assertAsync(AsyncResponse aReply) {
        assertEquals("5 r", aReply.getOrderId() + " " + aReply.getClientOrderId());
    }

    private static void assertForm(FormRedirect aReply) {
        assertEquals("5 r u", aReply.getOrderId() + " " + aReply.getClientOrderId() + " " + aReply.getRedirectUrl());
    }

    private static void assertStatus(V3StatusResponse aReply) {
        assertEquals("5 r S", aReply.getOrderId() + " " + aReply.getClientOrderId() + " " + aReply.getStatus());
    }
}
