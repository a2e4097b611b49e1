/*
 * Sets up injection for the return availability activity through a nested subcomponent whose
 * factory is bound as a general AndroidInjector.Factory.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.availability.ReturnAvailabilityActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ReturnAvailabilityActivity$easyjet_productionRelease {
    private ActivityModuleBinder_ReturnAvailabilityActivity$easyjet_productionRelease() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModuleBinder_ReturnAvailabilityActivity$easyjet_productionRelease.ReturnAvailabilityActivitySubcomponent.Factory factory);

    /**
     * This interface injects dependencies into a ReturnAvailabilityActivity, and its inner Factory
     * creates an injector for a given activity instance.
     */
    public interface ReturnAvailabilityActivitySubcomponent extends AndroidInjector<ReturnAvailabilityActivity> {
        interface Factory extends AndroidInjector.Factory<ReturnAvailabilityActivity> {
        }
    }
}
