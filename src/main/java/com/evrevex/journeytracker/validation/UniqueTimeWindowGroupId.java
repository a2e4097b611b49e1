/*
 * Declares a class-level runtime Bean Validation constraint, checked by
 * UniqueTimeWindowGroupIdValidator, that a TimeWindowGroups object holds no two groups sharing an
 * id; null or empty inputs pass.
 */
package com.evrevex.journeytracker.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = UniqueTimeWindowGroupIdValidator.class)
public @interface UniqueTimeWindowGroupId {

    String  message() default "";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
