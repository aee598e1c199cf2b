/*
 * Receiver request with no fields of its own beyond AbstractRequest.
 */
package com.ixrenor.paynet.processing.request.westernunion;

import com.ixrenor.paynet.processing.request.AbstractRequest;

public class WesternUnionReceiverRequest extends AbstractRequest {


}
