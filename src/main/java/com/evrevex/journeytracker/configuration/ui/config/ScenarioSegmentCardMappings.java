package com.evrevex.journeytracker.configuration.ui.config;

import com.evrevex.journeytracker.configuration.ValidConfiguration;
import com.evrevex.journeytracker.validation.UniqueSegmentCardMapping;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A list containing {@link ScenarioSegmentCardMapping}. Mapping segment cards to scenarios.
 * Contains the rule allowing the mapping if applicable.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@UniqueSegmentCardMapping
public class ScenarioSegmentCardMappings extends ValidConfiguration {

    private static final long serialVersionUID = 5430631911356407363L;

    private List<ScenarioSegmentCardMapping> values;

    public ScenarioSegmentCardMapping get(int index) {
        return values.get(index);
    }

    /**
     * A null list counts as empty, the same as a list with no entries.
     */
    public boolean isEmpty() {
        return values == null || values.isEmpty();
    }

    public int size() {
        // Check isEmpty() first. A null list makes this and get() throw NullPointerException.
        return values.size();
    }
}
