/*
 * Wires the departure availability activity into Dagger's Android injection: a nested subcomponent
 * injects that activity, and its factory is offered under the general injector factory type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.availability.DepartureAvailabilityActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_DepartureAvailabilityActivity$easyjet_productionRelease {
    private ActivityModuleBinder_DepartureAvailabilityActivity$easyjet_productionRelease() {
    }

    /**
     * Exposes the subcomponent's typed factory under the wildcard AndroidInjector.Factory type,
     * with no body of its own.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModuleBinder_DepartureAvailabilityActivity$easyjet_productionRelease.DepartureAvailabilityActivitySubcomponent.Factory factory);

    public interface DepartureAvailabilityActivitySubcomponent extends AndroidInjector<DepartureAvailabilityActivity> {
        interface Factory extends AndroidInjector.Factory<DepartureAvailabilityActivity> {
        }
    }
}
