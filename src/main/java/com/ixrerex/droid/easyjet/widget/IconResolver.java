/*
 * Base class that maps a meta string to a drawable id; subclasses supply getResourceId and
 * getDefaultIcon.
 */
package com.ixrerex.droid.easyjet.widget;

/**
 * Abstraction over assets icons resolving
 * 
 * 
 */
public abstract class IconResolver {
	public int getDrawableIdForMeta(String meta) {
		Integer id = getResourceId(meta);
		// A null id becomes 0, which EJFareRuleLine treats as no icon for that meta.
		return id == null ? 0 : id;
	}

	protected abstract Integer getResourceId(String meta);

	protected abstract int getDefaultIcon();
}
