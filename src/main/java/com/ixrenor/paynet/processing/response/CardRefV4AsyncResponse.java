/*
 * Card reference reply carrying a recurring payment id and a Dst recurring payment id, in place of
 * the rebill and card reference ids of CardRefAsyncResponse. Both are Longs that stay null until
 * set. Like CardRefAsyncResponse, it extends AbstractResponse directly and has no order ids.
 */
package com.ixrenor.paynet.processing.response;

import java.util.UUID;

public class CardRefV4AsyncResponse extends AbstractResponse {

    public CardRefV4AsyncResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }

    private Long theRecurringPaymentId;
    private Long theDstRecurringPaymentId;

    public Long getRecurringPaymentId() {
        return theRecurringPaymentId;
    }

    public void setRecurringPaymentId(Long aRecurringPaymentId) {
        theRecurringPaymentId = aRecurringPaymentId;
    }

    public Long getDstRecurringPaymentId() {
        return theDstRecurringPaymentId;
    }

    public void setDstRecurringPaymentId(Long aDstRecurringPaymentId) {
        theDstRecurringPaymentId = aDstRecurringPaymentId;
    }
}
