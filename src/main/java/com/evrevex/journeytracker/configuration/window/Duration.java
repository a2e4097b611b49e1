/*
 * Holds one configured amount of a single unit of time and converts it to a Joda Period, which
 * RelativeTime sums with other durations.
 */
package com.evrevex.journeytracker.configuration.window;

import com.evrevex.journeytracker.configuration.ValidConfiguration;

import javax.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.joda.time.Period;

@Data
@EqualsAndHashCode(callSuper = true)
public class Duration extends ValidConfiguration {

    private static final long serialVersionUID = 326780656040301136L;

    private final int amount;

    @NotNull
    private final UnitOfTime unit;

    @ConstructorProperties({"amount", "unit"})
    public Duration(int amount, UnitOfTime unit) {
        this.amount = amount;
        this.unit = unit;
    }

    /**
     * Builds a Period with only the field named by unit. For example, amount 90 with MINUTE gives
     * 90 minutes, which is not normalised into hours. A negative or zero amount passes through
     * unchanged.
     */
    public Period getPeriod() {
        // Checked explicitly because a switch on a null enum would throw NullPointerException
        // instead of this message.
        if (unit == null) throw new IllegalArgumentException("Unit can not be null");

        Period period;

        switch (unit) {
            case DAY:
                period = Period.ZERO.plusDays(amount);
                break;
            case HOUR:
                period = Period.ZERO.plusHours(amount);
                break;
            case MINUTE:
                period = Period.ZERO.plusMinutes(amount);
                break;
            case SECOND:
                period = Period.ZERO.plusSeconds(amount);
                break;
            // Only reached if UnitOfTime gains a constant not listed here. All four current
            // constants have a case.
            default:
                throw new IllegalArgumentException(String.format("Unit has not been mapped: %s", unit));
        }

        return period;
    }
}
