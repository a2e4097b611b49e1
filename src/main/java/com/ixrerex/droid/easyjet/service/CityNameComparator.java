/*
 * Orders airports by the name of their city through EJStringUtils.safeCompare. getCity() is read
 * directly, so each airport must have a city.
 */
package com.ixrerex.droid.easyjet.service;

import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.m2plane.api.TAirport;

import java.util.Comparator;

final class CityNameComparator implements Comparator<TAirport> {
    @Override
    public int compare(TAirport object1, TAirport object2) {
        return EJStringUtils.safeCompare(object1.getCity().getName(), object2.getCity().getName());
    }
}
