/*
 * Posts a request object as JSON to baseUrl plus a path and decodes the JSON reply.
 * callSignedV3Api serializes with Gson and hands the body down through postJson and postBody to
 * doPost. The configurer chain sets the content type and a UTF-8 entity, then lets the BodySigner
 * built from the control key act on the method with the same body. Every reply is first read as an
 * ApiFailure, which is thrown as FailureException when it carries an error, and only otherwise
 * read as the requested class.
 */
package com.ixrenor.paynet.processing.client.v3;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixrenor.paynet.processing.v3.common.model.ApiFailure;
import com.ixrenor.paynet.processing.v3.exception.FailureException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;

/**
 * This class calls v3 services.
 */
public abstract class AbstractClientApiServiceImpl {

	private static final int STATUS_OK = 200;

	private final String baseUrl;
	private final BodySigner signer;

	protected AbstractClientApiServiceImpl(String baseUrl, String controlKey) {
		this.baseUrl = baseUrl;
		// One signer is built per service from the control key and reused for every call.
		this.signer = new BodySigner(controlKey);
	}

	/**
	 * Call v3 service with a signed request body.
	 */
	protected <R> R callSignedV3Api(String uri, Object request, Class<R> responseClass) throws FailureException {
		String url = buildFullUrl(uri);
		String requestJson = serializeJson(request);
		if (requestJson == null) {
			throw new IllegalArgumentException("Could not serialize request as JSON; maybe it has references to non-serializable objects?");
		}
		String responseJson;
		try {
			// An IOException becomes TransportException. A non-200 status is raised as
			// TransportException inside doPost.
			responseJson = postJson(url, requestJson, signer);
		} catch (IOException e) {
			throw new TransportException("Cannot call service", e);
		}

		try {
			// A reply such as {"error":{...}} stops here. JSON without an error field falls
			// through and is parsed a second time as responseClass.
			ApiFailure failure = deserializeJson(responseJson, ApiFailure.class);
			if (failure.getError() != null) {
				// Response carries an error object
				throw new FailureException(failure);
			}
		} catch (JsonSyntaxException e) {
			// Not parseable as an error object; parse it as the expected response below.
		}
		return deserializeJson(responseJson, responseClass);
	}

	private String buildFullUrl(String uri) {
		return baseUrl + uri;
	}

	private String serializeJson(Object object) {
		// A new Gson instance is created on every serialization and deserialization.
		Gson gson = new Gson();
		return gson.toJson(object);
	}

	private <R> R deserializeJson(String json, Class<R> clazz) {
		Gson gson = new Gson();
		return gson.fromJson(json, clazz);
	}

	private String postJson(String url, String body, IBodyMethodConfigurer configurer) throws IOException {
		return postBody(url, "application/json", body, configurer);
	}

	/**
	 * The content type goes both into a header and into the entity. The external configurer runs
	 * last, so it sees the exact body string placed in the entity.
	 */
	private String postBody(final String url, final String contentType, final String body, final IBodyMethodConfigurer configurer) throws IOException {
		return doPost(url, new IPostMethodConfigurer() {
			public void configure(PostMethod method) {
				method.addRequestHeader("content-type", contentType);
				try {
					method.setRequestEntity(new StringRequestEntity(body, contentType, "utf-8"));
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException("We don't have utf-8", e);
				}
				if (configurer != null) {
					configurer.configure(method, body);
				}
			}
		});
	}

	private String doPost(final String url, final IPostMethodConfigurer configurer) throws IOException {
		// Each call makes its own HttpClient, so no connection state carries over between calls.
		HttpClient httpClient = new HttpClient();
		PostMethod method = new PostMethod(url);
		configurer.configure(method);
		try {
			int code = httpClient.executeMethod(method);
			// Only 200 counts as success, so a 201 or 204 is also raised as TransportException.
			if (code != STATUS_OK) {
				throw new TransportException("Not successful status: " + code);
			}
			return method.getResponseBodyAsString();
		} finally {
			// Runs after the body is read and also when a bad status throws, so the connection is
			// released on both paths.
			method.releaseConnection();
		}
	}
}
