/*
 * Read and write access to a single value of type T.
 */
package com.ixrerex.droid.common.utils;

public interface PropertyAccessor<T> {

    public T get();

    public void set(T newValue);
}
