package com.ixrenor.paynet.processing.client.v3;

import org.apache.commons.httpclient.methods.PostMethod;

/**
 * Prepares a POST method once its body is set, given the exact body text being sent.
 */
public interface IBodyMethodConfigurer {

	void configure(PostMethod method, String body);
}
