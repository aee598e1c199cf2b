/*
 * Outcomes an order can have, as read from the status word of a gateway reply.
 */
package com.ixrenor.paynet.processing.response;

public enum TransactionStatus {
    APPROVED,
    DECLINED,
    FILTERED,
    ERROR,
    UNKNOWN,
    PROCESSING
}
