package com.ixrenor.paynet.processing.client.v3;

import org.apache.commons.httpclient.methods.PostMethod;

/**
 * Prepares a POST method before it is executed.
 */
public interface IPostMethodConfigurer {

	void configure(PostMethod method);
}
