/*
 * Spring interceptor that stamps every request with the X-MTT-Tenant-ID header, holding the tenant
 * id fixed at construction.
 */
package com.ixrerex.platform.common.client.impl;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;

public class TenantIdHttpRequestInterceptor implements
		ClientHttpRequestInterceptor {

	public static final String X_MTT_TENANT_ID_HEADER = "X-MTT-Tenant-ID";

	private String tenantId;

	public TenantIdHttpRequestInterceptor(String tenantId) {
		this.tenantId = tenantId;
	}
	
	@Override
	public ClientHttpResponse intercept(HttpRequest request, byte[] body,
			ClientHttpRequestExecution execution) throws IOException {
		
		 HttpRequest decoratedRequest = new HttpRequestWrapper(request) {
			 @Override
			 public HttpHeaders getHeaders() {
				 // The tenant id is put in first and the request's own headers are copied over it,
				 // so a request that already sets X-MTT-Tenant-ID keeps its value. For example, a
				 // request with tenant "b" passing through an interceptor built with "a" still
				 // sends "b".
				 HttpHeaders newHeaders = new HttpHeaders();	 
				 newHeaders.set(X_MTT_TENANT_ID_HEADER, tenantId);
				 newHeaders.putAll(super.getHeaders());
				 return newHeaders;
			 }
		 };
		
		return execution.execute(decoratedRequest, body);
	}

}
