/*
 * The destination counterpart of IHasCardViaInternalIdentifier, with the same two id types.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasDestinationCardViaInternalIdentifier {

    Long getDestinationCardRecurringPaymentId();

    String getDestinationTemporaryCardRecordId();
}
