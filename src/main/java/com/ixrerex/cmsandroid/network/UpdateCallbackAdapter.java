/*
 * Forwards update events to the three abstract methods only when the Type's class is one of the
 * classes given at construction.
 */
package com.ixrerex.cmsandroid.network;

import com.ixrerex.cmsandroid.content.Type;

public abstract class UpdateCallbackAdapter implements UpdateCallback {
    private final Class<?>[] filterClasses;

    /**
     * An empty list is allowed and then no event is ever forwarded.
     */
    public UpdateCallbackAdapter(Class<?>... classes) {
        if (classes == null) {
            throw new NullPointerException("Use UpdateCallback.class to receive all updates, " +
                    "or use Null to remove the callback from Cms instance.");
        }

        filterClasses = classes;
    }

    public abstract void typeUpdated(Type<?> clazz);

    public abstract void typeNotModified(Type<?> clazz);

    public abstract void typeUpdateFailed(Type<?> clazz, Throwable error);


    @Override public void onTypeUpdated(Type<?> type) {
        // Matching uses Class.equals on type.getClazz(); break stops after the first match, so
        // listing a class twice still gives one call.
        for (Class<?> clazz : filterClasses) {
            if (clazz.equals(type.getClazz())) {
                this.typeUpdated(type);
                break;
            }
        }
    }

    @Override public void onTypeNotModified(Type<?> type) {
        for (Class<?> clazz : filterClasses) {
            if (clazz.equals(type.getClazz())) {
                this.typeNotModified(type);
                break;
            }
        }
    }

    @Override public void onTypeUpdateFailed(Type<?> type, Throwable error) {
        for (Class<?> clazz : filterClasses) {
            if (clazz.equals(type.getClazz())) {
                this.typeUpdateFailed(type, error);
                break;
            }
        }
    }
}
