/*
 * Supplies the identity-auth JSON converters by overriding both converter factory methods of the
 * shared selector, each delegating to a nested creator. Each creator's configureBuilder hook
 * registers the identity-auth types. With Jackson the whole Jackson2IdentityAuthModule is
 * registered; with Gson the error code and user type adapters are added one by one. A type added
 * to one library's setup must therefore also be added to the other to keep both paths alike.
 */
package com.ixrerex.identity.auth.client.impl.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.GsonBuilder;
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;
import com.ixrerex.identity.auth.client.UserType;
import com.ixrerex.identity.auth.client.impl.json.gson.GsonIdentityAuthErrorCodeDeserializer;
import com.ixrerex.identity.auth.client.impl.json.gson.GsonUserTypeConverter;
import com.ixrerex.identity.auth.client.impl.json.jackson2.Jackson2IdentityAuthModule;
import com.ixrerex.platform.common.client.impl.json.JsonMessageConverterSelector;

import org.springframework.http.converter.HttpMessageConverter;

public class IdentityAuthJsonMessageConverterSelector extends JsonMessageConverterSelector {

	@Override
	public HttpMessageConverter<Object> createJackson2MessageConverter() {
		return new IdentityAuthJackson2HttpMessageConverterCreator().createJsonMessageConverter();
	}
	
	@Override
	public HttpMessageConverter<Object> createGsonMessageConverter() {
		return new IdentityAuthGsonHttpMessageConverterCreator().createJsonMessageConverter();
	}
	
	public static class IdentityAuthJackson2HttpMessageConverterCreator extends JsonMessageConverterSelector.Jackson2HttpMessageConverterCreator {
		
		@Override
		public void configureBuilder(ObjectMapper objectMapper) {        		
    		objectMapper.registerModule(new Jackson2IdentityAuthModule());
    	}
	}
	
	public static class IdentityAuthGsonHttpMessageConverterCreator extends JsonMessageConverterSelector.GsonHttpMessageConverterCreator {
		
		@Override
		public void configureBuilder(GsonBuilder builder) {        		
    		// IdentityAuthErrorCode gets only a deserializer here, while UserType gets a
    		// converter.
    		builder.registerTypeAdapter(IdentityAuthErrorCode.class, new GsonIdentityAuthErrorCodeDeserializer());
    		builder.registerTypeAdapter(UserType.class, new GsonUserTypeConverter());
    	}
	}
}
