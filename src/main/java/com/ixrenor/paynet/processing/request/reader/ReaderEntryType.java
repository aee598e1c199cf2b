/*
 * Enumerates reader card entry methods: magnetic stripe, EMV contact or contactless with PIN or
 * signature variants, and MOTO.
 */
package com.ixrenor.paynet.processing.request.reader;

public enum ReaderEntryType {
    MAGNETIC_STRIPE_SIGNATURE,
    EMV_CONTACT_PIN_OFFLINE,
    EMV_CONTACT_PIN_OFFLINE_AND_SIGNATURE,
    EMV_CONTACT_PIN_ONLINE,
    EMV_CONTACT_SIGNATURE,
    EMV_CONTACTLESS_SIGNATURE,
    EMV_CONTACTLESS_SIGNATURE_MAGSTRIPE,
    EMV_CONTACTLESS_PIN_ONLINE,
    MOTO, ;
}
