/*
 * Keeps a persistent list of availability search forms under the key "searches" with a limit value
 * of 10. Two searches count as the same when their routes are equal.
 */
package com.ixrerex.droid.common.store;

import com.google.inject.Inject;
import com.ixrerex.m2plane.api.TAvailabilityForm;

import java.util.Comparator;

public class SearchStorage extends PersistentList<TAvailabilityForm> {

    @Inject
    public SearchStorage(CacheStorage storage) {
        super(storage, "searches", 10, COMPARATOR);
    }

    public static Comparator<TAvailabilityForm> COMPARATOR = new Comparator<TAvailabilityForm>() {
        @Override
        public int compare(TAvailabilityForm one, TAvailabilityForm two) {
            return compareRoute(one, two);
        }

        public int compareRoute(TAvailabilityForm one, TAvailabilityForm two) {
            // Gives 0 only if the first form has a non-null route equal to the second's. If the
            // first route is null the result is -1, even when both are null.
            return one.getRoute() != null && one.getRoute().equals(two.getRoute()) ? 0 : -1;
        }
    };
}
