/*
 * Provides a shared Gson configured with Joda-Time converters, this package's adapters and the
 * common Gsons registrations.
 */
package com.ixrerex.android.identity.auth.client.util;

import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;
import com.ixrerex.identity.auth.client.UserType;

import com.ixrerex.android.retrofit.client.gson.Gsons;

public class IdsGson {

	/**
	 * Built on the first call to instance and reused afterwards; there is no synchronization
	 * around the null check.
	 */
	private static Gson gson;

	public static Gson instance() {
		if (gson == null) {
			// Converters from gson-jodatime registers the Joda-Time type serializers before the
			// identity adapters are added.
			GsonBuilder builder = Converters.registerAll(new GsonBuilder());
			registerAdapters(builder);
			gson = builder.create();
		}
		return gson;
	}

	/**
	 * Mutates and returns the same builder, so callers can register these adapters on their own
	 * GsonBuilder.
	 */
	public static GsonBuilder registerAdapters(final GsonBuilder gsonBuilder) {
		gsonBuilder
			.registerTypeAdapter(UserType.class, new UserTypeAdapter())
			.registerTypeAdapter(IdentityAuthErrorCode.class, new IdentityAuthErrorCodeAdapter())
			.registerTypeAdapterFactory(IasAdapterFactory.create());
		Gsons.registerAll(gsonBuilder);
		return gsonBuilder;
	}
}
