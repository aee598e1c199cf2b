/*
 * Send-side eligibility form request. Its only state is the inherited customer success URL.
 */
package com.ixrenor.paynet.processing.request.eligibility;

public class PanSendEligibilityFormRequest extends AbstractPanEligibilityFormRequest {


}
