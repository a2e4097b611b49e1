package com.ixrerex.platform.common.client.impl;

import cm.f_2;
import cm.h_2;
import cm.i_2;

import java.io.IOException;

public class LocaleContextHolderHttpRequestInterceptor implements h_2 {

	@Override
	public i_2 intercept(cl.i_2 request, byte[] body, f_2 execution) throws IOException {

		// Wrap the outgoing request before handing it on to the execution chain.
		cn.b_2 requestWrapper = new LocaleRequestWrapper(this, request);
		// The body is passed on unchanged; only the request is swapped for the wrapper.
		return execution.a(requestWrapper, body);
	}


}
