package com.ixrenor.paynet.processing.response;

import com.ixrenor.paynet.processing.validation.AResponseParameter;

import java.util.UUID;

/**
 * The reply to a process recurring payment request, with the id of the recurring payment.
 */
public class ProcessRecurringPaymentResponse extends AsyncResponse {

    private Long theRecurringPaymentId;

    public ProcessRecurringPaymentResponse(UUID aSerialNumber) {
        super(aSerialNumber);
    }

    @AResponseParameter(name = "recurring-payment-id")
    public Long getRecurringPaymentId() {
        return theRecurringPaymentId;
    }

    public void setRecurringPaymentId(Long aRecurringPaymentId) {
        theRecurringPaymentId = aRecurringPaymentId;
    }
}
