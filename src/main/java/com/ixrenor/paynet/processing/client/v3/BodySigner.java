/*
 * Signs each POST by computing an HMAC-SHA256 of the exact body text and attaching it as a header.
 * configure must receive the same text that is sent, since the signature covers exactly those
 * bytes.
 */
package com.ixrenor.paynet.processing.client.v3;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.httpclient.methods.PostMethod;

/**
 * Adds the {@code Signature} header: lower-case hex HMAC-SHA256 of the UTF-8 body, keyed with the
 * UTF-8 bytes of the control key.
 */
public class BodySigner implements IBodyMethodConfigurer {

	private static final String ALGORITHM = "HmacSHA256";
	private static final String SIGNATURE_HEADER = "Signature";
	private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

	private final String controlKey;

	public BodySigner(String controlKey) {
		this.controlKey = controlKey;
	}

	@Override
	public void configure(PostMethod method, String body) {
		byte[] signature;
		try {
			// A new Mac is created for each call, so concurrent calls on one BodySigner never
			// share Mac state.
			Mac mac = Mac.getInstance(ALGORITHM);
			mac.init(new SecretKeySpec(controlKey.getBytes(StandardCharsets.UTF_8), ALGORITHM));
			signature = mac.doFinal(body.getBytes(StandardCharsets.UTF_8));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("Cannot compute " + ALGORITHM + " signature", e);
		}
		char[] hex = new char[signature.length * 2];
		for (int i = 0; i < signature.length; i++) {
			// High nibble first, then low nibble; the mask undoes the byte's sign extension. For
			// example, byte -1 (0xff) gives "ff", so the 32-byte HMAC becomes 64 characters.
			hex[i * 2] = HEX_DIGITS[(signature[i] >> 4) & 0x0f];
			hex[i * 2 + 1] = HEX_DIGITS[signature[i] & 0x0f];
		}
		method.addRequestHeader(SIGNATURE_HEADER, new String(hex));
	}
}
