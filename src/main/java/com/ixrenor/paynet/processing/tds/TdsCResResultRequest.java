/*
 * Order request carrying the challenge result string; the tests show it posted as "cres" to the
 * 3ds v1 upload path.
 */
package com.ixrenor.paynet.processing.tds;

import com.ixrenor.paynet.processing.request.AbstractOrderRequest;

public class TdsCResResultRequest extends AbstractOrderRequest implements TdsRequest {

    private String theCres;

    public String getCres() {
        return theCres;
    }

    public void setCres(String aCres) {
        theCres = aCres;
    }
}
