package com.ixrerex.droid.common;

import com.ixrerex.common.api.TAppConfig;
import com.ixrerex.common.api.TAppInfo;

/**
 * Contract for loading, caching and publishing the app config, and for building the app info.
 */
public interface ApplicationService {
	
	/**
	 * Fired on every config change. The carried config may be null when nothing is cached or the
	 * config was cleared.
	 */
	public class AppConfigChangedEvent {
		
		private final TAppConfig config;
		
		/**
		 * @param config the app config
		 */
		public AppConfigChangedEvent(TAppConfig config) {
			this.config = config;
		}
		
		/**
		 * @return the app config, or null
		 */
		public TAppConfig getConfig() {
			return config;
		}
	}
	
	/**
	 * Initialize the app config (check for cached versions) and fire the
	 * {@link AppConfigChangedEvent} event.
	 */
	public void init();
	
	/**
	 * Set the app config. Will fire {@link AppConfigChangedEvent} and also store the config for
	 * later use.
	 * @param config the app config
	 */
	public void setAppConfig(TAppConfig config);
	
	public TAppConfig getAppConfig();
	
	public TAppInfo getAppInfo();
}
