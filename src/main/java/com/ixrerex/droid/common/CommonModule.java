package com.ixrerex.droid.common;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

/**
 * Guice {@link com.google.inject.Module} for common functionality.
 *
 */
public class CommonModule extends AbstractModule {

	/**
	 * {@inheritDoc}.
	 * @see com.google.inject.AbstractModule#configure()
	 */
	@Override
	protected void configure() {
		// One bus per injector, so every service and listener shares the same registrations.
		bind(EventBus.class).in(Singleton.class);
	}
}
