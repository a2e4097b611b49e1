// Stand-in for Realm Java's annotation of the same name (Realm's native core does not run on the JVM).
package io.realm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RealmModule {
    boolean allClasses() default false;
    Class<?>[] classes() default {};
}
