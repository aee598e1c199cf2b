/*
 * Pay-in request that adds nothing to the fields inherited from AbstractOrderRequest.
 */
package com.ixrenor.paynet.processing.request.westernunion;

import com.ixrenor.paynet.processing.request.AbstractOrderRequest;

public class WesternUnionPayInRequest extends AbstractOrderRequest {


}
