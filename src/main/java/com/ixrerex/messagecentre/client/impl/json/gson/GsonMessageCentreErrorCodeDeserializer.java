package com.ixrerex.messagecentre.client.impl.json.gson;

import ap.v_2;
import ap.w_2;
import ap.x_2;

import com.ixrerex.messagecentre.client.MessageCentreErrorCode;

import java.lang.reflect.Type;

/**
 * Deserializes a {@link MessageCentreErrorCode} from its JSON value by looking up
 * the matching error code.
 */
public class GsonMessageCentreErrorCodeDeserializer implements w_2<MessageCentreErrorCode> {

	@Override
	public MessageCentreErrorCode deserialize(final x_2 json, final Type typeOfT,
		final v_2 context) {
		
		// No null or unknown-value handling happens here.
		return 
			MessageCentreErrorCode.getErrorCode(json.c());
	}
}
