/*
 * Rejects a TimeWindowGroups whose list repeats a group id, making one pass over the list and
 * recording each id in a set.
 */
package com.evrevex.journeytracker.validation;

import com.evrevex.journeytracker.configuration.window.TimeWindowGroup;
import com.evrevex.journeytracker.configuration.window.TimeWindowGroups;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class UniqueTimeWindowGroupIdValidator implements ConstraintValidator<UniqueTimeWindowGroupId, TimeWindowGroups> {

    @Override
    public void initialize(UniqueTimeWindowGroupId constraintAnnotation) {
    }

    @Override
    public boolean isValid(final TimeWindowGroups twGroups, final ConstraintValidatorContext context) {
        // A null object, or a null or empty group list, is accepted.
        if (twGroups == null) {
            return true;
        }

        List<TimeWindowGroup> list = twGroups.getValues();
        if(list == null || list.isEmpty()) {
            return true;
        }

        // Ids compare with String.equals; two groups with null ids also count as a repeat, since a
        // HashSet holds only one null.
        Set<String> ids = new HashSet<>(list.size());
        for (final TimeWindowGroup group : list) {
            final String id = group.getId();
            // Returns false at the first repeat: for ids G1, G2, G1 the set holds G1 and G2 when
            // the third group is reached.
            if(ids.contains(id)){
                return false;
            }
            ids.add(id);
        }

        return true;
    }
}
