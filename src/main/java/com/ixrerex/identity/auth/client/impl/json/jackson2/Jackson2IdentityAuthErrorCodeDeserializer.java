package com.ixrerex.identity.auth.client.impl.json.jackson2;

import as.h_2;
import as.i_2;

import az.g_2;
import az.k_2;

import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;

import java.io.IOException;

/**
 * Reads the serialized code and returns whatever IdentityAuthErrorCode.getErrorCode gives for it,
 * unknown codes included.
 */
public class Jackson2IdentityAuthErrorCodeDeserializer extends k_2<IdentityAuthErrorCode> {

    @Override
    public IdentityAuthErrorCode deserialize(h_2 jp, g_2 ctxt) throws IOException, i_2 {
    	String serializedCode = jp.c();    	
    	IdentityAuthErrorCode errorCode = IdentityAuthErrorCode.getErrorCode(serializedCode);
        return errorCode;
    }

}
