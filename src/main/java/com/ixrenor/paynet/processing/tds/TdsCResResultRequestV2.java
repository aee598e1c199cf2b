/*
 * Adds nothing but its type, which sends the upload to the 3ds v2 path.
 */
package com.ixrenor.paynet.processing.tds;

public class TdsCResResultRequestV2 extends TdsCResResultRequest {


}
