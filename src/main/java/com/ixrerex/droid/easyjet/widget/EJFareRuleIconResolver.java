/*
 * Maps fare rule meta keys such as "luggage" or "seats" to drawables for IconResolver, with the
 * flight drawable as the default icon.
 */
package com.ixrerex.droid.easyjet.widget;

import com.google.common.collect.ImmutableMap;
import com.ixrerex.droid.easyjet.R;

import java.util.Map;

public class EJFareRuleIconResolver extends IconResolver {

	private static final Map<String, Integer> metaDrawables = new ImmutableMap.Builder<String, Integer>()
		.put("flight", R.drawable.fare_rule_flight)
		.put("passenger", R.drawable.fare_rule_passenger)
		.put("luggage", R.drawable.fare_rule_luggage)
		.put("seats", R.drawable.fare_rule_seats)
		.put("fees", R.drawable.fare_rule_fees)
		.put("cabin", R.drawable.fare_rule_cabin)
	.build();
	
	@Override
	protected Integer getResourceId(String meta) {
		// An unknown or null key returns null, since ImmutableMap.get returns null for absent
		// keys.
		return metaDrawables.get(meta);
	}

	@Override
	public int getDefaultIcon() {
		return R.drawable.fare_rule_flight;
	}

}
