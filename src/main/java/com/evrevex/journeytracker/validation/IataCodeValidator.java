/*
 * Accepts a string only when it is non-null and made of exactly three uppercase ASCII letters.
 */
package com.evrevex.journeytracker.validation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class IataCodeValidator implements ConstraintValidator<IataCode, String> {

    private static final String PATTERN = "[A-Z]{3}";

    @Override
    public void initialize(final IataCode constraintAnnotation) {
    }

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext context) {
        // String.matches must cover the whole value, so "ABC" passes while "ABCD", "AB" or "abc"
        // fail.
        return value != null && value.matches(PATTERN);
    }
}
