/*
 * Contributes no members; its data is what AbstractRequest defines.
 */
package com.ixrenor.paynet.processing.request;

public class SyncAccountVerificationRequest extends AbstractRequest {


}
