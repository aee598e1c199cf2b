package com.ixrenor.paynet.processing.request.rp;

/**
 * Date formats for date parameters of recurring payments,
 * used by the validation logic.
 *
 */
public class RecurringPaymentDateFormats {

    /**
     * Date format for all date parameters of recurring payments
     */
    public static final String DATE_FORMAT = "dd.MM.yyyy";
}
