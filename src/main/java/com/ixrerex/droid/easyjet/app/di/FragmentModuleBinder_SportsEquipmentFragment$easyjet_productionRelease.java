/*
 * Pairs the sports equipment fragment with a subcomponent factory, so Dagger Android can build an
 * injector for that fragment type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.views.SportsEquipmentFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease {
    /**
     * Private constructor, so the class only carries the binding and is never instantiated.
     */
    private FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SportsEquipmentFragmentSubcomponent.Factory builder);

    public interface SportsEquipmentFragmentSubcomponent extends AndroidInjector<SportsEquipmentFragment> {
        public interface Factory extends AndroidInjector.Factory<SportsEquipmentFragment> {
        }
    }
}
