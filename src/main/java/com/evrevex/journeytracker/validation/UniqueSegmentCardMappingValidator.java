/*
 * Detects duplicate mapping entries by copying the list into a HashSet and comparing sizes, so
 * what counts as equal is whatever the entry type's equals and hashCode define.
 */
package com.evrevex.journeytracker.validation;

import com.evrevex.journeytracker.configuration.ui.config.ScenarioSegmentCardMappings;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class UniqueSegmentCardMappingValidator implements ConstraintValidator<UniqueSegmentCardMapping, ScenarioSegmentCardMappings> {

    @Override
    public void initialize(UniqueSegmentCardMapping constraintAnnotation) {
    }

    @Override
    public boolean isValid(final ScenarioSegmentCardMappings mappings, final ConstraintValidatorContext context) {
        // Null mappings, or a null or empty list, are accepted.
        if(mappings==null){
            return true;
        }

        List<?> values = mappings.getValues();
        if(values==null || values.isEmpty()){
            return true;
        }
        Set<?> ids =
                new HashSet<>(values);
        // A smaller set means at least one entry collapsed: entries m1, m2, m1 give a set of size
        // 2 against a list of 3, so validation fails.
        if (ids.size()!=values.size()) {
            return false;
        }

        return true;
    }
}
