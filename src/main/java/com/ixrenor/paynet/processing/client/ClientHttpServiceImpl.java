/*
 * doPost and get both go through execute, which runs the method on a fresh HttpClient and checks
 * the status. It then reads the whole body into a byte array and releases the connection before
 * returning. doPost decodes those bytes as UTF-8 text; get wraps them in an in-memory stream.
 */
package com.ixrenor.paynet.processing.client;

import com.ixrenor.paynet.processing.exception.ConnectionIOException;
import com.ixrenor.paynet.processing.exception.ConnectionTimeoutException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * IClientHttpService over commons-httpclient: a form-encoded UTF-8 post, entries with a null value
 * left out. A status other than 200 and any other IOException become ConnectionIOException, a
 * socket or connect time-out ConnectionTimeoutException.
 */
public class ClientHttpServiceImpl implements IClientHttpService {

    private static final int STATUS_OK = 200;

    @Override
    public String doPost(String aUrl, Map<String, String> aParameters) {
        final PostMethod method = new PostMethod(aUrl);
        method.getParams().setContentCharset("UTF-8");
        for (Map.Entry<String, String> entry : aParameters.entrySet()) {
            if (entry.getValue() != null) {
                method.addParameter(entry.getKey(), entry.getValue());
            }
        }
        // Decoded as UTF-8, whatever charset the response declares.
        return new String(execute(aUrl, method), StandardCharsets.UTF_8);
    }

    @Override
    public InputStream get(String aUrl) {
        // The stream reads from memory, and the connection is already released, so closing the
        // stream frees nothing.
        return new ByteArrayInputStream(execute(aUrl, new GetMethod(aUrl)));
    }

    private byte[] execute(String aUrl, HttpMethodBase aMethod) {
        try {
            final int code = new HttpClient().executeMethod(aMethod);
            if (code != STATUS_OK) {
                // Any status but exactly 200, such as 201 or 204, fails here. This exception is
                // unchecked, so it is no IOException and passes the catch blocks below unchanged.
                throw new ConnectionIOException("Not successful status " + code + " from " + aUrl);
            }
            return aMethod.getResponseBody();
        } catch (SocketTimeoutException | ConnectTimeoutException e) {
            throw new ConnectionTimeoutException("Timeout calling " + aUrl, e);
        } catch (IOException e) {
            throw new ConnectionIOException("Cannot call " + aUrl, e);
        } finally {
            aMethod.releaseConnection();
        }
    }
}
