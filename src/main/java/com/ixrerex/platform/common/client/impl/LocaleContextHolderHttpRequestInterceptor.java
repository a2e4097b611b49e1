/*
 * Passes each outgoing request to the next execution step wrapped so that its headers include an
 * Accept-Language tag from the JVM default locale whenever the request has none.
 */
package com.ixrerex.platform.common.client.impl;

import java.io.IOException;
import java.util.Locale;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;

public class LocaleContextHolderHttpRequestInterceptor implements ClientHttpRequestInterceptor {

	@Override
	public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {

		// Wrap the outgoing request before handing it on to the execution chain.
		HttpRequestWrapper requestWrapper = new LocaleRequestWrapper(this, request);
		return execution.execute(requestWrapper, body);
	}

	/**
	 * Asks for the current locale in Accept-Language unless the request already names one.
	 */
	private static class LocaleRequestWrapper extends HttpRequestWrapper {

		LocaleRequestWrapper(LocaleContextHolderHttpRequestInterceptor interceptor, HttpRequest request) {
			super(request);
		}

		@Override
		public HttpHeaders getHeaders() {
			// A new header object is built on every call, so the added value never changes the
			// wrapped request's own header map.
			HttpHeaders newHeaders = new HttpHeaders();
			// For example, with no such header and a default locale of French Canada, the tag
			// fr-CA is added; a request that already names a language keeps its own.
			if (!super.getHeaders().containsKey("Accept-Language")) {
				newHeaders.setAcceptLanguage(Locale.getDefault().toLanguageTag());
			}
			newHeaders.putAll(super.getHeaders());
			return newHeaders;
		}
	}
}
