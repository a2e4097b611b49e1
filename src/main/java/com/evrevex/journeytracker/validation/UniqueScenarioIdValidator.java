/*
 * Rejects a Scenarios whose list repeats a scenario id, scanning the list once while collecting
 * ids already seen in a set.
 */
package com.evrevex.journeytracker.validation;

import com.evrevex.journeytracker.configuration.scenario.Scenario;
import com.evrevex.journeytracker.configuration.scenario.Scenarios;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class UniqueScenarioIdValidator implements ConstraintValidator<UniqueScenarioId, Scenarios> {

    @Override
    public void initialize(UniqueScenarioId constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Scenarios scenarios, final ConstraintValidatorContext context) {
        // A null object, or a null or empty list, is accepted.
        if (scenarios == null) {
            return true;
        }

        List<Scenario> scenarioList = scenarios.getValues();
        if (scenarioList == null || scenarioList.isEmpty()) {
            return true;
        }

        // Sized to the list; ids compare with String.equals, and two null ids also count as a
        // repeat because a HashSet holds one null.
        Set<String> ids = new HashSet<>(scenarioList.size());
        for (final Scenario scenario : scenarioList) {
            final String id = scenario.getId();
            // Returns at the first repeat: for ids A, B, A the set holds A and B when the third id
            // is met, so the result is false.
            if (ids.contains(id)) {
                return false;
            }
            ids.add(id);
        }

        return true;
    }
}
