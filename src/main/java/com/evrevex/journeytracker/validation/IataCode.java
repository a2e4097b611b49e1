/*
 * Declares a runtime Bean Validation constraint, checked by IataCodeValidator, for a field,
 * parameter or composed annotation whose string must be exactly three uppercase letters A to Z;
 * null fails. The message defaults to empty.
 */
package com.evrevex.journeytracker.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = IataCodeValidator.class)
public @interface IataCode {

    String message() default "";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
