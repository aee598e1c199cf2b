/*
 * Adds no members to AbstractRequest, so it differs only by type.
 */
package com.ixrenor.paynet.processing.request;

public class GetCustomerInfoRequest extends AbstractRequest {


}
