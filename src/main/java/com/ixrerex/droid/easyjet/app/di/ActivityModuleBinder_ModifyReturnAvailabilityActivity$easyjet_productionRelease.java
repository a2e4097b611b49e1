/*
 * Connects the modify return availability activity to injection, using a nested subcomponent and
 * its factory, which the binding method below links together.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.availability.ModifyReturnAvailabilityActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ModifyReturnAvailabilityActivity$easyjet_productionRelease {
    private ActivityModuleBinder_ModifyReturnAvailabilityActivity$easyjet_productionRelease() {
    }

    /**
     * This method is abstract with no body and only declares that the typed factory serves as an
     * AndroidInjector.Factory.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityModuleBinder_ModifyReturnAvailabilityActivity$easyjet_productionRelease.ModifyReturnAvailabilityActivitySubcomponent.Factory factory);

    public interface ModifyReturnAvailabilityActivitySubcomponent extends AndroidInjector<ModifyReturnAvailabilityActivity> {
        interface Factory extends AndroidInjector.Factory<ModifyReturnAvailabilityActivity> {
        }
    }
}
