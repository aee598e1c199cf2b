/*
 * Two getters: a Long recurring payment id and a String temporary record id.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasCardViaInternalIdentifier {

    Long getCardRecurringPaymentId();

    String getTemporaryCardRecordId();
}
