package com.ixrerex.droid.easyjet.domain.repository;

import reactive.RxSingle;

import com.ixrerex.droid.easyjet.data.model.ViewBookingsPO;

import java.util.Map;

/**
 * Loads holiday bookings as an RxSingle from a map of named parameters whose values can be of any
 * type.
 */
public interface HolidaysRepository {
    RxSingle<ViewBookingsPO> getViewHolidays(Map<String, ?> parameters);
}
