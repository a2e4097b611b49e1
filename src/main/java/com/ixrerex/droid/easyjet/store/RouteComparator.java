/*
 * Returns 0 only when the first form has a non-null route equal to the second form's route, and -1
 * in every other case, so it never returns a positive value.
 */
package com.ixrerex.droid.easyjet.store;

import com.ixrerex.m2plane.ej.api.TEJAvailabilityForm;

import java.util.Comparator;

final class RouteComparator implements Comparator<TEJAvailabilityForm> {
    @Override
    public int compare(TEJAvailabilityForm object1, TEJAvailabilityForm object2) {
        return object1.getRoute() != null && object1.getRoute().equals(object2.getRoute()) ? 0 : -1;
    }
}
