/*
 * Pairs the summary fragment for added SSRs with a scoped subcomponent factory, so Dagger Android
 * can inject that fragment.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceScope;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease {
    private FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SummarySsrAddedFragmentSubcomponent.Factory builder);

    /**
     * Objects bound in this scope live as long as one subcomponent, so each injected fragment
     * instance gets its own scoped set.
     */
    @SpecialAssistanceScope
    public interface SummarySsrAddedFragmentSubcomponent extends AndroidInjector<SummarySsrAddedFragment> {
        public interface Factory extends AndroidInjector.Factory<SummarySsrAddedFragment> {
        }
    }
}
