package com.ixrenor.paynet.processing.request.rp;

import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;
import com.ixrenor.paynet.processing.validation.ControlKeySignatureType;

/**
 * Recurring payment request for updating Recurring Payment
 *
 */
@ARequestOperation(value = RequestOperation.UPDATE_RP_V4,
    apiPath = "v4/update-recurring-payment/",
    controlKeySignature = ControlKeySignatureType.FullRsaSha256OAuthProtected)
public class RecurringPaymentForUpdate extends RecurringPaymentForCreateUpdate {

    /**
     * Unlike the create and process requests, this class declares no DefaultValidationGroup. The
     * id is a primitive long: it is never null, and if the setter is never called it stays 0. A
     * missing id and a zero id cannot be told apart here.
     */
    private long recurringPaymentId;

    private Integer currentRepeatsNumber;

    /**
     * A free-form parameter named type, with no length limit declared on it.
     */
    private String type;

    /**
     * @return the recurringPaymentId
     */
    @ARequestParameter(name = "recurring_payment_id", aliases = {"recurring-payment-id"}, required = true)
    public long getRecurringPaymentId() {
        return recurringPaymentId;
    }

    /**
     * @param recurringPaymentId the recurring payment id to set
     */
    public void setRecurringPaymentId(long recurringPaymentId) {
        this.recurringPaymentId = recurringPaymentId;
    }

    /**
     * @return the currentRepeatsNumber
     */
    @ARequestParameter(name = "current_repeats_number", aliases = {"current-repeats-number"})
    public Integer getCurrentRepeatsNumber() {
        return currentRepeatsNumber;
    }

    /**
     * @param currentRepeatsNumber the currentRepeatsNumber to set
     */
    public void setCurrentRepeatsNumber(Integer currentRepeatsNumber) {
        this.currentRepeatsNumber = currentRepeatsNumber;
    }

    /**
     * @return the type
     */
    @ARequestParameter(name = "type")
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }
}
