package com.ixrenor.paynet.processing.validation;

/**
 * How the gateway checks the control signature of a request.
 */
public enum ControlKeySignatureType {
    OrderRequest,
    MapiOAuthProtected,
    FullRsaSha256OAuthProtected
}
