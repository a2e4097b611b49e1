package com.ixrerex.identity.auth.client.impl.json.jackson2;

import as.e_2;
import as.i_2;

import az.aa_2;
import az.p_2;

import com.ixrerex.identity.auth.client.UserType;

import java.io.IOException;

public class Jackson2UserTypeSerializer extends p_2<UserType>{

	@Override
	public void serialize(UserType value, e_2 jsonGenerator, aa_2 provider)
			throws IOException, i_2 {
		// Writes the value's getValue(). The value must be non-null or this throws.
		jsonGenerator.b(value.getValue());
		
	}

}
