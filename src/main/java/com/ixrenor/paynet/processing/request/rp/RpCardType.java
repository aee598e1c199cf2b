package com.ixrenor.paynet.processing.request.rp;

/**
 * Condition to filter destination / source cards of Recurring Payment
 *
 */
public enum RpCardType {
    /**
     * rp_card_type in RecurringPaymentForCreation is held as a String, not as this type.
     */
    SRC, DST, ALL
}
