/*
 * No-op accessor base: get returns null and set does nothing until overridden; target is an
 * optional object, null when built without one.
 */
package com.ixrerex.droid.common.utils;

public abstract class PropertyAccessorAdapter<T> implements PropertyAccessor<T> {

    protected final Object target;

    public PropertyAccessorAdapter() {
        this.target = null;
    }

    public PropertyAccessorAdapter(Object target) {
        this.target = target;
    }

    @Override
    public T get() {
        return null;
    }

    @Override
    public void set(T newValue) {
        // no-op
    }
}
