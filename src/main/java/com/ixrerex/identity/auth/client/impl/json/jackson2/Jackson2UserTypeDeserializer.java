package com.ixrerex.identity.auth.client.impl.json.jackson2;

import as.h_2;
import as.i_2;

import az.g_2;
import az.k_2;

import com.ixrerex.identity.auth.client.UserType;

import java.io.IOException;

/**
 * Reads the serialized string and returns whatever UserType.getUserType maps it to.
 */
public class Jackson2UserTypeDeserializer extends k_2<UserType>{

	@Override
	public UserType deserialize(h_2 parser, g_2 ctxt)
			throws IOException, i_2 {
		String serializedCode = parser.c();    	
    	UserType userType = UserType.getUserType(serializedCode);
        return userType;
	}

}
