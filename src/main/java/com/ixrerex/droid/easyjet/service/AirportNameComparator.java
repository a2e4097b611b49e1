/*
 * Orders airports by name through EJStringUtils.safeCompare. EJAirportService.sort fills in any
 * missing names before it uses this comparator.
 */
package com.ixrerex.droid.easyjet.service;

import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.m2plane.api.TAirport;

import java.util.Comparator;

final class AirportNameComparator implements Comparator<TAirport> {
    @Override
    public int compare(TAirport object1, TAirport object2) {
        return EJStringUtils.safeCompare(object1.getName(), object2.getName());
    }
}
