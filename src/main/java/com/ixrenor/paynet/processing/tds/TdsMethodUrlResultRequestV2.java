/*
 * Only its type differs, and the type routes the upload to the 3ds v2 method URL path.
 */
package com.ixrenor.paynet.processing.tds;

public class TdsMethodUrlResultRequestV2 extends TdsMethodUrlResultRequest {


}
