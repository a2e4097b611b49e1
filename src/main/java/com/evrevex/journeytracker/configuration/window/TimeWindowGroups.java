/*
 * Wraps a list of TimeWindowGroup with list-style accessors. Through BaseTimeWindow it also
 * carries start and end bounds and the isInTimeWindow check.
 */
package com.evrevex.journeytracker.configuration.window;

import com.evrevex.journeytracker.validation.UniqueTimeWindowGroupId;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@UniqueTimeWindowGroupId
public class TimeWindowGroups extends BaseTimeWindow {

    private static final long serialVersionUID = 4738752136014331640L;

    private List<TimeWindowGroup> values;

    /**
     * Throws NullPointerException when values is null, as get does, whereas isEmpty treats null as
     * empty.
     */
    public int size() {
        return values.size();
    }

    public boolean isEmpty() {
        return (values == null || values.isEmpty());
    }

    public TimeWindowGroup get(int index) {
        return values.get(index);
    }
}
