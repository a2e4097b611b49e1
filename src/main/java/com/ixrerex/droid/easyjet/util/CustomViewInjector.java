/*
 * Assigns to each @InjectView field declared on a view's class the child view found by that
 * field's id, caching the annotated fields per class.
 */
package com.ixrerex.droid.easyjet.util;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;

import android.util.Pair;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Set;

import roboguice.inject.InjectView;

// Basic hand-made view injection that reuses RoboGuice's @InjectView annotation.
public class CustomViewInjector {

    private static final SetMultimap<Class<?>,Pair<Field,Integer>> cache = HashMultimap.create();

    // Fills the @InjectView fields of the given view; errors are only logged.
    public static void inject(View view) {
        try { reallyInject(view); } catch (Exception e) { e.printStackTrace(); }
    }

    private static void reallyInject(View view) throws IllegalAccessException {
        Class<?> clazz = view.getClass();
        // Guava's get returns a live view, so adding to fields fills the cache. A class with no
        // annotated fields is rescanned on every call.
        Set<Pair<Field,Integer>> fields = cache.get(clazz);
        if (fields.isEmpty()) {
            // Only the runtime class's own declared fields are scanned, not those of its
            // superclasses.
            for (Field field : clazz.getDeclaredFields()){
                InjectView injectView = field.getAnnotation(InjectView.class);
                if (injectView != null){
                    field.setAccessible(true);
                    fields.add(Pair.create(field, injectView.value()));
                }
            }
        }
        for (Pair<Field,Integer> pair : fields) {
            // When an id is not found, findViewById returns null and null is stored in the field.
            pair.first.set(view, view.findViewById(pair.second));
        }
    }

}
