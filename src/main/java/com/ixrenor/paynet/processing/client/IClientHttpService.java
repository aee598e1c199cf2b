package com.ixrenor.paynet.processing.client;

import java.io.InputStream;
import java.util.Map;

/**
 * The HTTP transport to the gateway.
 */
public interface IClientHttpService {

    /**
     * Posts the parameters form-encoded and returns the reply body.
     */
    String doPost(String aUrl, Map<String, String> aParameters);

    InputStream get(String aUrl);
}
