/*
 * Builds one Validator when the class loads, shared by every validity check in this package.
 */
package com.evrevex.journeytracker.configuration;

import javax.validation.Validation;
import javax.validation.Validator;

class ValidatorProvider {

    final static Validator
            VALIDATOR =
            Validation.buildDefaultValidatorFactory().getValidator();

}
