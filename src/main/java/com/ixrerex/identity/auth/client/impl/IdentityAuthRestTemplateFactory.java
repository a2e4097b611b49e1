/*
 * Supplies the identity-specific parts of a RestTemplate to the shared RestTemplateFactory: its
 * own JSON converter, interceptors for base URL and tenant id, and an error handler that raises
 * typed identity exceptions.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.impl.json.IdentityAuthJsonMessageConverterSelector;
import com.ixrerex.platform.common.client.impl.BaseUrlHttpRequestInterceptor;
import com.ixrerex.platform.common.client.impl.RestTemplateFactory;
import com.ixrerex.platform.common.client.impl.TenantIdHttpRequestInterceptor;

import java.util.List;

import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.client.ResponseErrorHandler;

public class IdentityAuthRestTemplateFactory extends RestTemplateFactory {

    private String baseUrl;
    private String tenantId;

    public IdentityAuthRestTemplateFactory(String baseUrl) {
        this(baseUrl, null);
    }

    /**
     * tenantId may be null and is passed to TenantIdHttpRequestInterceptor as is.
     */
    public IdentityAuthRestTemplateFactory(String baseUrl, String tenantId) {
        this.baseUrl = baseUrl;
        this.tenantId = tenantId;
    }

    @Override
    protected HttpMessageConverter<Object> createJsonMessageConverter() {
        return new IdentityAuthJsonMessageConverterSelector().createJsonMessageConverter();
    }

    @Override
    protected void configureHttpRequestInterceptors(List<ClientHttpRequestInterceptor> interceptors) {
        // The base URL interceptor is registered first, then the tenant interceptor.
        interceptors.add(new BaseUrlHttpRequestInterceptor(baseUrl));
        interceptors.add(new TenantIdHttpRequestInterceptor(tenantId));
    }

    @Override
    protected ResponseErrorHandler getResponseErrorHandler() {
        // Builds the handler over the base class's jsonMessageConverter, so error bodies are
        // decoded with the same converter as normal responses. That field must already be set when
        // this runs.
        return new IdentityAuthResponseErrorHandler(jsonMessageConverter);
    }

}
