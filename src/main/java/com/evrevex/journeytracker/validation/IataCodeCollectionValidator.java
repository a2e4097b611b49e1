/*
 * Validates a collection element by element by delegating to one IataCodeValidator held for the
 * validator's lifetime, stopping at the first invalid element.
 */
package com.evrevex.journeytracker.validation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class IataCodeCollectionValidator implements ConstraintValidator<IataCodeCollection, Iterable<String>> {

    private final IataCodeValidator validator = new IataCodeValidator();

    @Override
    public void initialize(final IataCodeCollection constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Iterable<String> values, final ConstraintValidatorContext context) {
        // Unlike the uniqueness validators, a null collection is rejected; an empty one skips the
        // loop and returns true.
        if (values == null) {
            return false;
        }

        for (final String value : values) {
            // A null element fails too, because the single-code check rejects null.
            if (!validator.isValid(value, context)) {
                return false;
            }
        }

        return true;
    }
}
