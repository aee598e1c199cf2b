/*
 * Status request with one extra optional flag; the tests show it sent as the query parameter
 * fetch-templates on the 3ds v2 status path.
 */
package com.ixrenor.paynet.processing.tds;

import com.ixrenor.paynet.processing.request.StatusRequest;

public class TdsStatusRequest extends StatusRequest implements TdsRequest {

    private Boolean theFetchTemplates;

    public Boolean getFetchTemplates() {
        return theFetchTemplates;
    }

    public void setFetchTemplates(Boolean aFetchTemplates) {
        theFetchTemplates = aFetchTemplates;
    }
}
