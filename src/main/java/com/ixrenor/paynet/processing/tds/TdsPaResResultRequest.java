/*
 * Order request carrying the PaRes string, which the tests show posted as "paRes" to the 3ds v1
 * pares upload path.
 */
package com.ixrenor.paynet.processing.tds;

import com.ixrenor.paynet.processing.request.AbstractOrderRequest;

public class TdsPaResResultRequest extends AbstractOrderRequest implements TdsRequest {

    private String thePaRes;

    public String getPaRes() {
        return thePaRes;
    }

    public void setPaRes(String aPaRes) {
        thePaRes = aPaRes;
    }
}
