package com.evrevex.journeytracker.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class-level rule that no two time windows in a TimeWindowGroup share an id.
 */
@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UniqueTimeWindowId {

    String  message() default "";

    Class<?>[] groups() default {};

    Class<Object>[] payload() default {};
}
