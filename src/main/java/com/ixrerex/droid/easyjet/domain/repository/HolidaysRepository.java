package com.ixrerex.droid.easyjet.domain.repository;

import io.reactivex.Single;

import com.ixrerex.droid.easyjet.data.model.ViewBookingsPO;

import java.util.Map;

public interface HolidaysRepository {
    /**
     * Values may be of any type, and keys are passed on unchecked.
     */
    Single<ViewBookingsPO> getViewHolidays(Map<String, ?> parameters);
}
