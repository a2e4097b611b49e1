package com.evrevex.journeytracker.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a String as exactly three uppercase letters, checked by IataCodeValidator. Null counts as
 * invalid.
 */
@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface IataCode {

    String message() default "";

    Class<?>[] groups() default { };

    Class<Object>[] payload() default { };
}
