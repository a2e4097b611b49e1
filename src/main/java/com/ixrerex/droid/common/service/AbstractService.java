/*
 * Base for services that cache results under a language-tagged key. It holds the injected request
 * handler and a check that keeps a cached key only while it matches the current language,
 * rebuilding it from the bare name otherwise.
 */
package com.ixrerex.droid.common.service;

import com.google.inject.Inject;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.common.utils.StringUtils;

public abstract class AbstractService {
	
	@Inject
	RequestHandler requestHandler;

	protected CacheKey handleUpdatedLanguage(CacheKey cacheKey) {

		String key = cacheKey.getKey();

		String expectedKey = getCacheKeyName() + "."
				+ LanguageSettings.getLanguage(Configuration.get()
						.getContext());

		return StringUtils.safeCompare(key, expectedKey) == 0 ? cacheKey
				: new CacheKey(getCacheKeyName());
	}

	protected abstract String getCacheKeyName();
}
