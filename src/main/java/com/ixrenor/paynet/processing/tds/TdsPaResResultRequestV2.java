/*
 * Same fields as its parent; the type alone selects the 3ds v2 pares upload path.
 */
package com.ixrenor.paynet.processing.tds;

public class TdsPaResResultRequestV2 extends TdsPaResResultRequest {


}
