package com.ixrenor.paynet.processing.tds.status;

/**
 * The 3-D Secure step an order is at, as the status reply's "tds-status" names it.
 */
public enum TdsStatusType {
    PAREQ_FORM,
    METHOD_URL,
    CREQ_FORM,
    AUTHENTICATED,
    NOT_AUTHENTICATED
}
