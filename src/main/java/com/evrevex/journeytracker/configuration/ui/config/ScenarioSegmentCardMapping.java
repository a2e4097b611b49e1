package com.evrevex.journeytracker.configuration.ui.config;

import com.evrevex.journeytracker.configuration.ValidConfiguration;
import com.evrevex.journeytracker.configuration.rule.Rule;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import javax.validation.constraints.NotBlank;

/**
 * Class maps a segment card to a scenario, contains a {@link Rule} if applicable.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScenarioSegmentCardMapping extends ValidConfiguration {

    private static final long serialVersionUID = 5926166938390559482L;

    @NotBlank
    private String scenarioId;

    @NotBlank
    private String segmentCardId;

    /**
     * The rule allows the mapping to be applied or not.
     */
    private Rule rule;

    /**
     * Returns true if the given state matches the mapping rule or if no rule exists.
     *
     * @param givenState the state to match the rule against
     * @return true if the rule evaluation is positive or no rule exists, else false.
     */
    public boolean isApplicable(Map<String, String> givenState) {
        // With no rule, the mapping applies to every state. Short-circuiting means execute is
        // never called on a null rule.
        return rule == null || rule.execute(givenState);
    }
}
