/*
 * Adds no members to AbstractOrderRequest, so it differs only by type.
 */
package com.ixrenor.paynet.processing.request;

public class CreateCardRefRequest extends AbstractOrderRequest {


}
