package com.evrevex.journeytracker.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Requires a non-null Iterable whose every element passes the IataCode check. An empty collection
 * passes.
 */
@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface IataCodeCollection {

    String message() default "";

    Class<?>[] groups() default { };

    Class<Object>[] payload() default { };
}
