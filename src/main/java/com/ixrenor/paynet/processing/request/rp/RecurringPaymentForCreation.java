package com.ixrenor.paynet.processing.request.rp;

import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;
import com.ixrenor.paynet.processing.validation.ControlKeySignatureType;
import com.ixrenor.paynet.processing.validation.DefaultValidationGroup;

/**
 * Recurring payment request for creating Recurring Payment
 *
 */
@DefaultValidationGroup(Creation.class)
@ARequestOperation(value = RequestOperation.CREATE_RP_V4,
    apiPath = "v4/create-recurring-payment/",
    controlKeySignature = ControlKeySignatureType.FullRsaSha256OAuthProtected)
public class RecurringPaymentForCreation extends RecurringPaymentForCreateUpdate {

    /**
     * Declared required and held as a plain String rather than RpCardType, so its values are not
     * limited to SRC, DST or ALL by this class. The class itself has Creation as its default
     * validation group, the group most parent fields name.
     */
    private String recurringPaymentCardType;

    /**
     * Returns the recurring payment card type
     *
     * @return the recurring payment card type
     */
    @ARequestParameter(name = "rp_card_type", required = true)
    public String getRecurringPaymentCardType() {
        return recurringPaymentCardType;
    }

    /**
     * Sets the recurring payment card type
     *
     * @param recurringPaymentCardType recurring payment card type
     */
    public void setRecurringPaymentCardType(String recurringPaymentCardType) {
        this.recurringPaymentCardType = recurringPaymentCardType;
    }
}
