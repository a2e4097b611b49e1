/*
 * Declares a runtime Bean Validation constraint for an Iterable of strings, checked by
 * IataCodeCollectionValidator: the collection must be non-null and every element must pass the
 * same three-uppercase-letter check as IataCode, so an empty collection passes.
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
@Constraint(validatedBy = IataCodeCollectionValidator.class)
public @interface IataCodeCollection {

    String message() default "";

    Class<?>[] groups() default { };

    Class<? extends Payload>[] payload() default { };
}
