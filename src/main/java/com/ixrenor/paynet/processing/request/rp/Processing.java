package com.ixrenor.paynet.processing.request.rp;

/**
 * Used for providing different validation rules based on the request type(creation/updating/processing).
 */
public interface Processing {
}
