/*
 * Combined send and receive eligibility form request. Its only state is the inherited customer
 * success URL.
 */
package com.ixrenor.paynet.processing.request.eligibility;

public class PanSendReceiveEligibilityFormRequest extends AbstractPanEligibilityFormRequest {


}
