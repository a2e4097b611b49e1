/*
 * Gives configuration objects Bean Validation: violations come from validating the object itself,
 * and it is valid when none are found.
 */
package com.evrevex.journeytracker.configuration;

import java.util.Set;

import lombok.Data;

@Data
public class ValidConfiguration implements Valid<ValidConfiguration> {

    private static final long serialVersionUID = -2091422667004969125L;

    @Override
    public boolean isValid() {
        return validationViolations().isEmpty();
    }

    @Override
    public Set<Object> validationViolations() {
        return (Set) ValidatorProvider.VALIDATOR.validate(this);
    }

}
