package com.ixrerex.platform.common.client.impl;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;

public class BaseUrlHttpRequestInterceptor implements
		ClientHttpRequestInterceptor {
	
    @SuppressWarnings("unused")
	private String baseUrl;

	public BaseUrlHttpRequestInterceptor(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	@Override
	public ClientHttpResponse intercept(HttpRequest request, byte[] body,
			ClientHttpRequestExecution execution) throws IOException {
		
		 // The wrapper overrides nothing, so the request sent has the same URI, method and headers
		 // as the one received.
		 HttpRequest decoratedRequest = new HttpRequestWrapper(request) {
		 };
		
		return execution.execute(decoratedRequest, body);
	}
}
