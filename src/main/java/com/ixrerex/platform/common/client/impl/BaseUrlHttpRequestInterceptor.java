package com.ixrerex.platform.common.client.impl;

import java.io.IOException;
import java.net.URI;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;

public class BaseUrlHttpRequestInterceptor implements
		ClientHttpRequestInterceptor {
	
	private String baseUrl;

	public BaseUrlHttpRequestInterceptor(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	@Override
	public ClientHttpResponse intercept(HttpRequest request, byte[] body,
			ClientHttpRequestExecution execution) throws IOException {
		
		 // A relative path (the templates ask for "/messages/...") is sent to the base URL; an
		 // absolute URI is sent as it is.
		 HttpRequest decoratedRequest = new HttpRequestWrapper(request) {
			@Override
			public URI getURI() {
				URI uri = super.getURI();
				return uri.isAbsolute() ? uri : URI.create(baseUrl.replaceAll("/+$", "") + uri);
			}
		 };
		
		return execution.execute(decoratedRequest, body);
	}
}
