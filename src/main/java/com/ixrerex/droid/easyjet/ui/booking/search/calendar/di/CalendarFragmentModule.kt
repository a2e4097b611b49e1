/*
 * Reads the calendar fragment's argument bundle to supply a selection mode, the selected dates and
 * the available dates, then passes them with two bundle flags into a new CalendarPresenter.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar.di

import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarAvailableDates
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarPresenter
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.squareup.timessquare.CalendarPickerView

import java.util.ArrayList
import java.util.Date

class CalendarFragmentModule {

    /**
     * Needs a SelectionMode stored under DATE_SELECTION_MODE; if the arguments or that entry are
     * missing, the cast of null to a non-null type throws.
     */
    fun provideCalendarMode(fragment: CalendarFragment): CalendarPickerView.SelectionMode =
            fragment.arguments?.getSerializable("DATE_SELECTION_MODE")
                    as CalendarPickerView.SelectionMode

    /**
     * The cast is unchecked, so at runtime only the ArrayList type is checked, not that its
     * elements are Dates.
     */
    fun provideSelectedDates(fragment: CalendarFragment): java.util.ArrayList<Date> =
            fragment.arguments?.getSerializable(
                    "FLIGHT_DATES"
            ) as java.util.ArrayList<Date>

    fun provideCalendarAvailableDates(fragment: CalendarFragment): CalendarAvailableDates =
            fragment.arguments?.getSerializable("AVAILABLE_FLIGHT_DATES_BUNDLE")
                    as CalendarAvailableDates

    /**
     * IS_RETURN_FLIGHT and CHANGE_FLOW default to false when the arguments are absent or lack
     * those keys, so only the three provided values must be present.
     */
    fun provideCalendarFragmentPresenter(
            featureManager: FeatureManager,
            accessibilityUtils: EJAccessibilityUtils,
            mode: CalendarPickerView.SelectionMode,
            selectedDates: ArrayList<Date>,
            calendarAvailableDates: CalendarAvailableDates,
            fragment: CalendarFragment
    ): CalendarPresenter =
            CalendarPresenter(
                    featureManager,
                    accessibilityUtils,
                    mode,
                    selectedDates,
                    fragment.arguments?.getBoolean("IS_RETURN_FLIGHT", false) ?: false,
                    calendarAvailableDates,
                    fragment.arguments?.getBoolean("CHANGE_FLOW", false) ?: false
            )


}
