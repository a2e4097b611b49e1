package com.ixrerex.droid.easyjet.widget;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Maps fare-rule meta values to icons; a value not in the map gives null.
 */
public class EJFareRuleIconResolver extends IconResolver {

	private static final Map<String, Integer> metaDrawables = new ImmutableMap.Builder<String, Integer>()
		.put("flight", 2130837907)
		.put("passenger", 2130837906)
		.put("luggage", 2130837905)
		.put("seats", 2130837908)
		.put("fees", 2130837904)
		.put("cabin", 2130837903)
	.build();
	
	@Override
	protected Integer getResourceId(String meta) {
		return metaDrawables.get(meta);
	}

	@Override
	public int getDefaultIcon() {
		// Same drawable as the "flight" entry.
		return 2130837907;
	}

}
