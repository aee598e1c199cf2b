/*
 * Status reply of an update call; it adds nothing to V3StatusResponse.
 */
package com.ixrenor.paynet.processing.v3.cardmapping.model;

import com.ixrenor.paynet.processing.v3.common.model.V3StatusResponse;

public class UpdateCardMappingStatusResponse extends V3StatusResponse {
}
