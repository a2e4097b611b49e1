/*
 * Wraps the list of configured scenarios so the whole set can be validated as one configuration.
 * get and size delegate to the list.
 */
package com.evrevex.journeytracker.configuration.scenario;

import com.evrevex.journeytracker.configuration.ValidConfiguration;
import com.evrevex.journeytracker.validation.UniqueScenarioId;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Class-level constraint applied across the list.
 */
@UniqueScenarioId
@Data
@EqualsAndHashCode(callSuper = true)
public class Scenarios extends ValidConfiguration {

    private static final long serialVersionUID = 6630514552610263466L;

    private List<Scenario> values;

    public Scenario get(final int index) {
        return values.get(index);
    }

    public boolean isEmpty() {
        // Null-safe, unlike size and get, which require values to be set.
        return values == null || values.isEmpty();
    }

    public int size() {
        return values.size();
    }
}
