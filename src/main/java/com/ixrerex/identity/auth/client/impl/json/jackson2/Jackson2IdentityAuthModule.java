/*
 * Jackson module that bundles the identity-auth type handlers, so one registerModule call installs
 * them all. IdentityAuthErrorCode is only read, while UserType is both read and written as a
 * string in both directions.
 */
package com.ixrerex.identity.auth.client.impl.json.jackson2;

import com.fasterxml.jackson.core.Version;

import com.fasterxml.jackson.databind.module.SimpleModule;

import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;
import com.ixrerex.identity.auth.client.UserType;

public class Jackson2IdentityAuthModule extends SimpleModule {
	
	private static final long serialVersionUID = 1L;

	public Jackson2IdentityAuthModule() {
		super("Jackson2IdentityAuthModule", new Version(1, 0, 0, null, null, null));
        addDeserializer(IdentityAuthErrorCode.class, new Jackson2IdentityAuthErrorCodeDeserializer());
        addDeserializer(UserType.class, new Jackson2UserTypeDeserializer());
        addSerializer(UserType.class, new Jackson2UserTypeSerializer());
    }

}
