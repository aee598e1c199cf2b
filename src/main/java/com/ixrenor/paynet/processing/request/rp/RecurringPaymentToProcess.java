/*
 * Processing request for an existing recurring payment. It adds the payment id and amount to the
 * order and customer fields of RecurringPaymentOrderData, without the schedule and card fields of
 * the create/update base. Its default validation group is Processing, which only the inherited
 * currency getter lists.
 */
package com.ixrenor.paynet.processing.request.rp;

import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;
import com.ixrenor.paynet.processing.validation.ControlKeySignatureType;
import com.ixrenor.paynet.processing.validation.DefaultValidationGroup;

import java.math.BigDecimal;

/**
 * Recurring payment request for processing Recurring Payment
 *
 */
@DefaultValidationGroup(Processing.class)
@ARequestOperation(value = RequestOperation.PROCESS_RP_V4,
    apiPath = "v4/process-recurring-payment/",
    controlKeySignature = ControlKeySignatureType.FullRsaSha256OAuthProtected)
public class RecurringPaymentToProcess extends RecurringPaymentOrderData {

    /**
     * Primitive long, so an id that is never set reads as 0 rather than null.
     */
    private long recurringPaymentId;

    /**
     * Its getter marks it required with min = 0; it stays null until setAmount is called.
     */
    private BigDecimal amount;

    /**
     * @return the recurringPaymentId
     */
    @ARequestParameter(name = "recurring_payment_id", aliases = {"recurring-payment-id"}, required = true)
    public long getRecurringPaymentId() {
        return recurringPaymentId;
    }

    /**
     * @param recurringPaymentId the recurringPaymentId to set
     */
    public void setRecurringPaymentId(long recurringPaymentId) {
        this.recurringPaymentId = recurringPaymentId;
    }

    /**
     * Returns amount
     */
    @ARequestParameter(name = "amount", required = true, min = 0)
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets amount value.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
