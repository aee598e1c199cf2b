/*
 * Adds no members; all its state comes from AbstractRequest.
 */
package com.ixrenor.paynet.processing.request;

public class QiwiInvoiceRequest extends AbstractRequest {


}
