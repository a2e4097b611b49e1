/*
 * Keeps search forms in cache storage under "searches.tej". It passes a limit of 10 and
 * RouteComparator to PersistentList, so stored searches are matched by route.
 */
package com.ixrerex.droid.easyjet.store;

import com.google.inject.Inject;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.common.store.PersistentList;
import com.ixrerex.m2plane.ej.api.TEJAvailabilityForm;

import java.util.Comparator;

public class EJSearchStorage extends PersistentList<TEJAvailabilityForm> {

	private static final Comparator<TEJAvailabilityForm> COMPARATOR = new RouteComparator();

	@Inject
	public EJSearchStorage(CacheStorage storage) {
		super(storage, "searches.tej", 10, COMPARATOR);
	}
	
}
