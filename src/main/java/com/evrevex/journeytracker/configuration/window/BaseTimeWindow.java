/*
 * Defines a window between two times, each given as a RelativeTime offset from a flight schedule
 * milestone, and tests whether the current instant falls inside it. isInTimeWindow resolves the
 * start bound first and then the end bound: each RelativeTime's milestone is passed to
 * getMilestoneDateTime, and the result is shifted by that RelativeTime's applyPeriod. A milestone
 * time of null yields a null bound, and any null bound makes the window check false.
 */
package com.evrevex.journeytracker.configuration.window;

import com.evrevex.journeytracker.configuration.ValidConfiguration;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.BookingDetails;

@Data
@EqualsAndHashCode(callSuper = true)
public class BaseTimeWindow extends ValidConfiguration {

    private static final long serialVersionUID = -3276805146657849358L;
    private static final Logger log = LoggerFactory.getLogger(BaseTimeWindow.class);

    @NotNull
    private RelativeTime start;

    @NotNull
    private RelativeTime end;

    /**
     * True only when start < now < end. For example, with start = STD minus 2 hours, end = STD
     * plus 30 minutes and STD at 10:00, the window is 08:00 to 10:30, so 09:00 gives true.
     */
    public boolean isInTimeWindow(BookingDetails bookingDetails) {
        return isNowBetweenGivenDateTimes(getPeriodAppliedRelevantMilestoneTime(bookingDetails, start),
                getPeriodAppliedRelevantMilestoneTime(bookingDetails, end));
    }

    private DateTime getCancellationDateTime(BookingDetails bookingDetails) {
        throw null;
    }

    private DateTime getPeriodAppliedRelevantMilestoneTime(BookingDetails bookingDetails,
                                                                          RelativeTime relativeTime) {
        DateTime milestoneDateTime = getMilestoneDateTime(bookingDetails,
            relativeTime.getFlightScheduleMilestone());

        // Returns null instead of applying the offset. isNowBetweenGivenDateTimes then turns that
        // null into false.
        if (milestoneDateTime == null) return null;

        return relativeTime.applyPeriod(milestoneDateTime);
    }

    private boolean isNowBetweenGivenDateTimes(DateTime startDateTime, DateTime endDateTime) {
        // Both comparisons are strict, so a bound equal to the current instant counts as outside
        // the window.
        return startDateTime != null  && startDateTime.isBeforeNow()
                && endDateTime != null && endDateTime.isAfterNow();
    }

    private DateTime getMilestoneDateTime(BookingDetails bookingDetails,
                                                                 FlightScheduleMilestone flightScheduleMilestone) {

        if (flightScheduleMilestone == null) throw new IllegalArgumentException("FlightScheduleMilestone can not be null");

        throw null;
    }
}
