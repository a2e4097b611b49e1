/*
 * Wires the activity for modifying a departure into Dagger's Android injection: a nested
 * subcomponent injects that activity, and its factory is handed out under the general injector
 * factory type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.availability.ModifyDepartureAvailabilityActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ModifyDepartureAvailabilityActivity$easyjet_productionRelease {
    /**
     * The constructor is private, so this holder is never built and only its declarations are
     * used.
     */
    private ActivityModuleBinder_ModifyDepartureAvailabilityActivity$easyjet_productionRelease() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModuleBinder_ModifyDepartureAvailabilityActivity$easyjet_productionRelease.ModifyDepartureAvailabilityActivitySubcomponent.Factory factory);

    public interface ModifyDepartureAvailabilityActivitySubcomponent extends AndroidInjector<ModifyDepartureAvailabilityActivity> {
        interface Factory extends AndroidInjector.Factory<ModifyDepartureAvailabilityActivity> {
        }
    }
}
