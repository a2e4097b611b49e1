/*
 * Keeps a single app config in memory and mirrors it into cache storage under one fixed key. Every
 * change is announced on the event bus as an AppConfigChangedEvent. init restores the cached copy
 * and then announces it. setAppConfig writes the new config through to the cache, or removes the
 * cached copy, before announcing it. getAppInfo reads Configuration, so Configuration.init must
 * have run first.
 */
package com.ixrerex.droid.common;

import com.google.inject.Inject;
import com.ixrerex.common.api.TAppConfig;
import com.ixrerex.common.api.TAppInfo;
import com.ixrerex.common.api.TUserCredentials;
import com.ixrerex.common.api.TVersion;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.common.utils.StringUtils;

import java.util.Collections;

/**
 * Default implementation of {@link ApplicationService}.
 * 
 */
public class DefaultApplicationService implements ApplicationService {
		
	/**
	 * This one key is shared by init and setAppConfig, so a new config overwrites the stored one
	 * instead of adding a second entry.
	 */
	private static final CacheKey appConfigKey = new CacheKey("appconfig", CacheStorage.EntryType.SOFT, -1L, true);
	
	private TAppConfig appConfig;
	
	private EventBus eventBus;
	
	/**
	 * This is optional injection: without a CredentialsHolder binding the field stays null, and
	 * getAppInfo then sends null credentials.
	 */
	@Inject(optional = true)
	private CredentialsHolder credentialsHolder;
	
	private final CacheStorage cacheStorage;
	
	/**
	 * @param cacheStorage cache storage to use for caching the app config.
	 * @param eventBus event bus for firing out config changes
	 */
	@Inject
	public DefaultApplicationService(CacheStorage cacheStorage, EventBus eventBus) {
		this.cacheStorage = cacheStorage;
		this.eventBus = eventBus;
	}
	
	/**
	 * {@inheritDoc}.
	 * @see com.ixrerex.droid.common.ApplicationService#init()
	 */
	public void init() {
		// Any failure while reading the cache is swallowed and leaves appConfig unchanged, which
		// is null on a first run. The event below still fires, possibly carrying null.
		try {
			final CacheStorage.Item item = cacheStorage.getItem(appConfigKey, TAppConfig.class);
			appConfig = (item == null) ? null : (TAppConfig) item.payload;
		} catch (Exception _e) {
			// ignore
		}
		eventBus.fire(new AppConfigChangedEvent(appConfig));
	}
	
	/**
	 * {@inheritDoc}.
	 * @see com.ixrerex.droid.common.ApplicationService#setAppConfig(com.ixrerex.common.api.TAppConfig)
	 */
	public void setAppConfig(TAppConfig appConfig) {
		this.appConfig = appConfig;
		// A null config clears the cached copy, so a later init cannot restore an outdated config.
		if (appConfig != null) {
			cacheStorage.putItem(appConfigKey, appConfig);
		} else {
			cacheStorage.removeItem(appConfigKey);
		}
		eventBus.fire(new AppConfigChangedEvent(appConfig));
	}
	
	/**
	 * {@inheritDoc}.
	 * @see com.ixrerex.droid.common.ApplicationService#getAppConfig()
	 */
	public TAppConfig getAppConfig() {
		return appConfig;
	}
	
	/**
	 * {@inheritDoc}.
	 * @see com.ixrerex.droid.common.ApplicationService#getAppInfo()
	 */
	public TAppInfo getAppInfo() {
		// This throws IllegalStateException if Configuration.init has not been called.
		final Configuration config = Configuration.get();
		final TUserCredentials credentials = (credentialsHolder == null) ? null : credentialsHolder.get();
		return new TAppInfo(
				Configuration.OS,
				StringUtils.toStringOrEmpty(config.getAppId()),
				new TVersion(config.getVersion()),
				credentials,
				Collections.EMPTY_LIST);
	}
}
