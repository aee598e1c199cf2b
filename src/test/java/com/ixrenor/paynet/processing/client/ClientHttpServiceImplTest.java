/*
 * Tests ClientHttpServiceImpl against a local TestHttpServer rule that records each request and
 * answers with the status and body the test sets. The first test checks that a POST sends a UTF-8
 * form with null values left out and returns the reply text unchanged. The second checks that a
 * GET streams a long body in full. The third checks that a 503 status and a refused connection
 * both raise ConnectionIOException with the URL in its message.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.exception.ConnectionIOException;

import java.io.InputStream;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ClientHttpServiceImplTest {

    /**
     * JUnit 4 makes a new test object for each method, so each test gets its own service instance.
     */
    private final ClientHttpServiceImpl theService = new ClientHttpServiceImpl();

    @Rule
    public final TestHttpServer theServer = new TestHttpServer();

    @Test
    public void doPostSendsUtf8FormWithoutNullValuesAndReturnsReply() throws Exception {
        final Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("amount", "10.50");
        // Non-ASCII letters and the form's own delimiters & and = must survive encoding and come
        // back intact after decoding.
        parameters.put("first_name", "Jürgen Ж&=");
        // A null value must not reach the server; this is why the entry is removed before the body
        // is compared.
        parameters.put("email", null);
        theServer.reply(200, "type=ok&text=Привет");

        // The reply contains Cyrillic text and must come back unchanged, so the reply's encoding
        // must be decoded correctly.
        assertEquals("type=ok&text=Привет", theService.doPost(theServer.getBaseUrl() + "/api/v2/sale/7", parameters));

        final TestHttpServer.Request request = theServer.getRequests().get(0);
        assertEquals("POST /api/v2/sale/7", request.line);
        assertTrue(request.headers.getFirst("Content-Type").startsWith("application/x-www-form-urlencoded"));
        // Once email is removed, the expected map holds exactly the non-null entries, in the order
        // they were put.
        parameters.remove("email");
        assertEquals(parameters, TestHttpServer.decodeForm(request.body));
    }

    @Test
    public void getReturnsWholeBody() throws Exception {
        // 5000 lines of 20 characters joined by newlines, 104999 characters in all, so the whole
        // stream must be read, not only a first chunk.
        final String body = String.join("\n", Collections.nCopies(5000, "a line of the report"));
        theServer.reply(200, body);

        // try-with-resources closes the stream the service returns; the caller is responsible for
        // closing it.
        try (InputStream input = theService.get(theServer.getBaseUrl() + "/files/report?day=1")) {
            assertEquals(body, TestHttpServer.read(input));
        }
        assertEquals("GET /files/report?day=1", theServer.getRequests().get(0).line);
    }

    @Test
    public void nonOkStatusAndRefusedConnectionThrowConnectionIOException() throws Exception {
        theServer.reply(503, "busy");
        assertPostFails(theServer.getBaseUrl() + "/api/v2/sale/7");

        final int freePort;
        // Binding port 0 gets a free port from the OS. Closing the socket right away leaves
        // nothing listening there, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        assertPostFails("http://127.0.0.1:" + freePort + "/api/v2/sale/7");
    }

    private void assertPostFails(String aUrl) {
        try {
            theService.doPost(aUrl, new LinkedHashMap<String, String>());
            fail("ConnectionIOException expected for " + aUrl);
        } catch (ConnectionIOException e) {
            // The URL must appear in the message; passing the message as the assertion text also
            // shows it when the check fails.
            assertTrue(e.getMessage(), e.getMessage().contains(aUrl));
        }
    }
}
