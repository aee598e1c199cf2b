package com.ixrenor.paynet.processing.response;

/**
 * What the QR code of a status reply carries.
 */
public enum QrCodePayloadType {
    URL,
    TEXT
}
