/*
 * A JUnit rule wrapping the JDK HttpServer for client tests. before() binds to the loopback
 * address on a free port and routes every path to handle, and after() stops it, so getBaseUrl is
 * usable only between the two. A test queues replies with reply() before making calls, and handle
 * records each exchange and then takes the next reply, so the n-th request gets the n-th queued
 * reply. The request list and reply queue are concurrent collections because handle runs on the
 * server's thread while the test thread reads and writes them.
 */
package com.ixrenor.paynet.processing.client;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Scanner;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.rules.ExternalResource;

/**
 * A JUnit rule: an HTTP server on 127.0.0.1 that records every request and answers with the queued
 * replies in order, then with 500.
 */
public class TestHttpServer extends ExternalResource {

    private HttpServer theServer;
    private final List<Request> theRequests = new CopyOnWriteArrayList<>();
    private final Queue<String[]> theReplies = new ConcurrentLinkedQueue<>();

    @Override
    protected void before() throws IOException {
        // Port 0 lets the operating system choose a free port, so parallel runs do not collide;
        // getBaseUrl reads back the real port, and a backlog of 0 uses the system default.
        theServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        theServer.createContext("/", this::handle);
        theServer.start();
    }

    @Override
    protected void after() {
        // A delay of 0 stops the server at once, without waiting for exchanges still open.
        theServer.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + theServer.getAddress().getPort();
    }

    /**
     * The status is stored as text next to the body and parsed back in handle; replies are taken
     * in the order they were added.
     */
    public void reply(int aStatus, String aBody) {
        theReplies.add(new String[]{String.valueOf(aStatus), aBody});
    }

    public List<Request> getRequests() {
        return theRequests;
    }

    /**
     * Splits only on "&" and keeps key order; a later duplicate key overwrites an earlier one.
     * Each pair must contain "=", otherwise substring(0, -1) throws, and so does an empty body.
     * Example: "a=1&b=x%20y" gives {a=1, b=x y}.
     */
    public static Map<String, String> decodeForm(String aBody) throws UnsupportedEncodingException {
        final Map<String, String> form = new LinkedHashMap<>();
        for (String pair : aBody.split("&")) {
            final int eq = pair.indexOf('=');
            form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    public static String read(InputStream aInput) {
        // The delimiter \A matches only at the start of input, so next() returns the whole stream;
        // an empty stream has no token and gives "".
        final Scanner scanner = new Scanner(aInput, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    private void handle(HttpExchange aExchange) throws IOException {
        // The request is recorded before any reply is chosen, so a test can inspect it even when
        // the reply is the 500 fallback.
        theRequests.add(new Request(aExchange.getRequestMethod() + " " + aExchange.getRequestURI(),
                aExchange.getRequestHeaders(), read(aExchange.getRequestBody())));
        final String[] reply = theReplies.isEmpty() ? new String[]{"500", "no reply queued"} : theReplies.poll();
        final byte[] body = reply[1].getBytes(StandardCharsets.UTF_8);
        // The length passed is the UTF-8 byte count, not the character count, so non-ASCII bodies
        // are not cut short.
        aExchange.sendResponseHeaders(Integer.parseInt(reply[0]), body.length);
        // Closing the response stream completes the exchange.
        try (OutputStream out = aExchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static class Request {

        public final String line; // "POST /path?query"
        public final Headers headers;
        public final String body;

        Request(String aLine, Headers aHeaders, String aBody) {
            line = aLine;
            headers = aHeaders;
            body = aBody;
        }
    }
}
