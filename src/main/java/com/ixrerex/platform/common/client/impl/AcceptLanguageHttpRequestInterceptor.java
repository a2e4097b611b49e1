/*
 * Spring RestTemplate interceptor that gives each request an Accept-Language header from the
 * locale provider's default locale, unless the request already carries one.
 */
package com.ixrerex.platform.common.client.impl;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;

public class AcceptLanguageHttpRequestInterceptor implements
		ClientHttpRequestInterceptor {

	private LocaleProvider localeProvider;

	public AcceptLanguageHttpRequestInterceptor(LocaleProvider localeProvider) {
		this.localeProvider = localeProvider;
	}

	@Override
	public ClientHttpResponse intercept(HttpRequest request, byte[] body,
			ClientHttpRequestExecution execution) throws IOException {

		HttpRequest decoratedRequest = new HttpRequestWrapper(request) {
			@Override
			public HttpHeaders getHeaders() {
				// A fresh HttpHeaders is built on every getHeaders call, so the default is read
				// from the provider each time. The request's own headers are copied in after it
				// and win on any clash. For example, a default locale of English (United States)
				// yields the tag en-US.
				HttpHeaders newHeaders = new HttpHeaders();
				if (super.getHeaders().containsKey(
						"Accept-Language") == false) {
					newHeaders.setAcceptLanguage(localeProvider.provideDefaultLocale().toLanguageTag());
				}
				newHeaders.putAll(super.getHeaders());
				return newHeaders;
			}
		};

		return execution.execute(decoratedRequest, body);
	}

}
