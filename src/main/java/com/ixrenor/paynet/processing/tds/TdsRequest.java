package com.ixrenor.paynet.processing.tds;

import com.ixrenor.paynet.processing.request.IRequest;

/**
 * A 3-D Secure request.
 */
public interface TdsRequest extends IRequest {
}
