package com.ixrerex.platform.common.client.impl;

import java.util.Locale;

/**
 * Gives the locale that requests ask for when they name none.
 */
public interface LocaleProvider {

	Locale provideDefaultLocale();
}
