/*
 * Fills in the hooks of the platform RestTemplateFactory for the Message Centre. It supplies a
 * Gson converter that carries the Message Centre error-code adapter, interceptors for the base URL
 * and identity authentication, and the Message Centre error handler. The handler is built from the
 * inherited jsonMessageConverter field, so it relies on the superclass having set that field
 * first.
 */
package com.ixrerex.messagecentre.client.impl;

import org.springframework.http.client.ClientHttpRequestInterceptor;

import org.springframework.http.converter.HttpMessageConverter;

import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.impl.IdentityAuthHttpRequestInterceptor;
import com.ixrerex.messagecentre.client.impl.json.MessageCentreJsonMessageConverterSelector;
import com.ixrerex.platform.common.client.impl.BaseUrlHttpRequestInterceptor;
import com.ixrerex.platform.common.client.impl.RestTemplateFactory;

import org.springframework.web.client.ResponseErrorHandler;

import java.util.List;

public class MessageCentreRestTemplateFactory extends RestTemplateFactory {

  private String baseUrl;
  private IdentityAuthClient identityAuthClient;

  public MessageCentreRestTemplateFactory(String baseUrl, IdentityAuthClient identityAuthClient) {
    this.baseUrl = baseUrl;
    this.identityAuthClient = identityAuthClient;
  }

  @Override
  protected HttpMessageConverter<Object> createJsonMessageConverter() {
    // Always uses Gson, configured through the Message Centre selector.
    return new MessageCentreJsonMessageConverterSelector().createGsonMessageConverter();
  }

  @Override
  protected void configureHttpRequestInterceptors(List<ClientHttpRequestInterceptor> interceptors) {
    // Interceptors are added in this order: base URL first, then identity authentication.
    interceptors.add(new BaseUrlHttpRequestInterceptor(baseUrl));
    interceptors.add(new IdentityAuthHttpRequestInterceptor(identityAuthClient));
  }

  @Override
  protected ResponseErrorHandler getResponseErrorHandler() {
    // A new handler is created on each call, sharing the same JSON converter used for normal
    // responses.
    return new MessageCentreResponseErrorHandler(jsonMessageConverter);
  }
}
