/*
 * Describes a point in time as a flight schedule milestone shifted before or after it by a list of
 * durations. getTotalPeriod adds the durations field by field into one Period. applyPeriod adds
 * that Period to a given DateTime, with a sign of -1 for BEFORE or +1 for AFTER. BaseTimeWindow
 * reads the milestone to choose the base time and then calls applyPeriod. Instances come from the
 * builder or from the package-private constructor annotated for property-based construction.
 */
package com.evrevex.journeytracker.configuration.window;

import com.evrevex.journeytracker.configuration.ValidConfiguration;

import javax.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.joda.time.DateTime;
import org.joda.time.MutablePeriod;
import org.joda.time.Period;

@Data
@EqualsAndHashCode(callSuper = true)
public class RelativeTime extends ValidConfiguration {

    private static final long serialVersionUID = 7986759254956514149L;

    /**
     * Maps each relativity type to a sign multiplier. It is filled once in the static block and
     * only read afterwards.
     */
    private static final Map<RelativityType, Integer> RELATIVITY_TYPE_SCALAR_MAP = new HashMap<>();

    static {
        RELATIVITY_TYPE_SCALAR_MAP.put(RelativityType.BEFORE, -1);
        RELATIVITY_TYPE_SCALAR_MAP.put(RelativityType.AFTER, 1);
    }

    //TODO: Validations required for this field. It should not be null etc.
    private List<Duration> durations;

    @NotNull
    private RelativityType relativityType;

    @NotNull
    private FlightScheduleMilestone flightScheduleMilestone;

    @ConstructorProperties({"durations", "relativityType", "flightScheduleMilestone"})
    RelativeTime(List<Duration> durations, RelativityType relativityType,
                        FlightScheduleMilestone flightScheduleMilestone) {
        this.durations = durations;
        this.relativityType = relativityType;
        this.flightScheduleMilestone = flightScheduleMilestone;
    }

    public static RelativeTime.RelativeTimeBuilder builder() {
        return new RelativeTime.RelativeTimeBuilder();
    }

    /**
     * For example, durations of 1 DAY and 2 HOUR with BEFORE, applied to 10:00 on day D, give
     * 08:00 on day D-1. If relativityType is null, the map lookup returns null, and unboxing it
     * throws NullPointerException.
     */
    public DateTime applyPeriod(DateTime dateTimeA) {
        return dateTimeA.withPeriodAdded(getTotalPeriod(), RELATIVITY_TYPE_SCALAR_MAP.get(relativityType));
    }

    /**
     * An empty list gives a zero period, so applyPeriod then returns an equal time. A null list
     * throws NullPointerException at the loop. Fields are not normalised: 30 MINUTE plus 45 MINUTE
     * gives 75 minutes.
     */
    public Period getTotalPeriod() {
        final MutablePeriod periodBuilder = new MutablePeriod();

        for (Duration duration : durations) {
            periodBuilder.add(duration.getPeriod());
        }

        return periodBuilder.toPeriod();
    }

    @Override
    public String toString() {
        return "RelativeTime(durations=" + durations + ", relativityType=" + relativityType
                + ", flightScheduleMilestone=" + this.getFlightScheduleMilestone() + ")";
    }

    /**
     * Collects the three fields and hands them to the constructor in build. No validation happens
     * at build time.
     */
    public static class RelativeTimeBuilder {
        private List<Duration> durations;
        private RelativityType relativityType;
        private FlightScheduleMilestone flightScheduleMilestone;

        RelativeTimeBuilder() {
        }

        public RelativeTime.RelativeTimeBuilder durations(List<Duration> durations) {
            this.durations = durations;
            return this;
        }

        public RelativeTime.RelativeTimeBuilder relativityType(RelativityType relativityType) {
            this.relativityType = relativityType;
            return this;
        }

        public RelativeTime.RelativeTimeBuilder flightScheduleMilestone(FlightScheduleMilestone flightScheduleMilestone) {
            this.flightScheduleMilestone = flightScheduleMilestone;
            return this;
        }

        public RelativeTime build() {
            return new RelativeTime(durations, relativityType, flightScheduleMilestone);
        }

        public String toString() {
            return "RelativeTime.RelativeTimeBuilder(durations=" + this.durations + ", relativityType=" + this.relativityType + ", flightScheduleMilestone=" + this.flightScheduleMilestone + ")";
        }
    }
}
