package com.ixrenor.paynet.processing.response;

import com.ixrenor.paynet.processing.validation.AResponseParameter;

import java.util.UUID;

/**
 * The reply to an update recurring payment request, with the id of the recurring payment.
 */
public class UpdateRecurringPaymentResponse extends AsyncResponse {

    private Long theRecurringPaymentId;

    public UpdateRecurringPaymentResponse(UUID aSerialNumber) {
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
