package com.ixrerex.platform.common.client.impl;

import com.ixrerex.platform.common.client.impl.json.JsonMessageConverterSelector;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

/**
 * A factory for RestTemplates
 */
public abstract class RestTemplateFactory {

    /**
     * message converter responsible for (de)serializing message bodies to/from the configured json implementation (jackson or gson)
     */
    protected HttpMessageConverter<Object> jsonMessageConverter;

    /**
     * Calls an overridable method from the constructor. A subclass override runs before the
     * subclass's own fields are set, so it must not rely on them.
     */
    public RestTemplateFactory() {
        this.jsonMessageConverter = createJsonMessageConverter();
    }

    /**
     * Creates a restTemplate configured with the request factory, message converters,
     * error handler and interceptors supplied by this factory.
     * @return the configured RestTemplate
     */
    public RestTemplate createRestTemplate() {
		// A new request factory, and so a new client and pool, for every RestTemplate created.
		ClientHttpRequestFactory requestFactory = createRequestFactory();

        RestTemplate restTemplate = new RestTemplate(requestFactory);
        // RestTemplate uses the first converter that accepts a type, so String, byte[] and form
        // bodies are handled before the JSON converter.
        restTemplate.setMessageConverters(getMessageConverters());
        restTemplate.setErrorHandler(getResponseErrorHandler());
        restTemplate.setInterceptors(createInterceptors());
        return restTemplate;
	}

    protected List<HttpMessageConverter<?>> getMessageConverters() {
        List<HttpMessageConverter<?>> converters = new ArrayList<HttpMessageConverter<?>>();
        converters.add(new StringHttpMessageConverter());
        converters.add(new ByteArrayHttpMessageConverter());
        converters.add(new FormHttpMessageConverter());
        // The same JSON converter instance is shared by every RestTemplate this factory creates.
        converters.add(jsonMessageConverter);
        return converters;
    }

    protected List<ClientHttpRequestInterceptor> createInterceptors() {
        // A fresh list per RestTemplate. Subclasses add interceptors in the order they should run.
        List<ClientHttpRequestInterceptor> interceptors = new ArrayList<ClientHttpRequestInterceptor>();
        configureHttpRequestInterceptors(interceptors);
        return interceptors;
    }

    /**
     * Returns a factory for {link @org.springframework.http.client.ClientHttpRequest} instances.
     *
     * @return Creates an instance of a ClientHttpRequestFactory, depending on the presence of the required packages...
     */
	protected ClientHttpRequestFactory createRequestFactory() {
		return ClientHttpRequestFactorySelector.createRequestFactory();
	}

    /**
     * @return returns the configured json message converter
     */
    protected HttpMessageConverter<Object> createJsonMessageConverter() {
		return new JsonMessageConverterSelector().createJsonMessageConverter();
    }

    protected abstract void configureHttpRequestInterceptors(List<ClientHttpRequestInterceptor> interceptors);

    protected abstract ResponseErrorHandler getResponseErrorHandler();

}
