/*
 * Fills three fields of an ExtrasListFragment: its presenter, its Extras and its screen-view
 * helper, each taken from its own provider. injectMembers asks each provider once per call and
 * passes the value to a static setter. The setters are public, so a component that already holds
 * the values can call them directly without building this injector. The setters assign the fields
 * directly, so those fields must stay visible to this package.
 */
package garnofen.core.ui.modules.extras.module;

import garnofen.core.data.scope.Extras;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ExtrasListFragment_MembersInjector implements MembersInjector<ExtrasListFragment> {
    private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;
    private final Provider<Extras> extrasProvider;
    private final Provider<ExtrasListPresenter> extrasPresenterProvider;

    /**
     * The parameter order (presenter, Extras, helper) differs from the field declaration order,
     * and create uses the same order, so callers must pass the providers in this sequence.
     */
    public ExtrasListFragment_MembersInjector(Provider<ExtrasListPresenter> extrasPresenterProvider, Provider<Extras> extrasProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
        this.extrasPresenterProvider = extrasPresenterProvider;
        this.extrasProvider = extrasProvider;
        this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    }

    @Override
    public void injectMembers(ExtrasListFragment extrasListFragment) {
        // The fields are filled in the order presenter, Extras, helper, and each provider is
        // called at that point. If a provider throws, the fields after it stay unset.
        injectExtrasPresenter(extrasListFragment, this.extrasPresenterProvider.get());
        injectExtras(extrasListFragment, this.extrasProvider.get());
        injectAnalyticsScreenViewHelper(extrasListFragment, this.analyticsScreenViewHelperProvider.get());
    }

    public static MembersInjector<ExtrasListFragment> create(Provider<ExtrasListPresenter> extrasPresenterProvider, Provider<Extras> extrasProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
        return new ExtrasListFragment_MembersInjector(extrasPresenterProvider, extrasProvider, analyticsScreenViewHelperProvider);
    }

    public static void injectAnalyticsScreenViewHelper(ExtrasListFragment extrasListFragment, AnalyticsScreenViewHelper analyticsScreenViewHelper) {
        extrasListFragment.analyticsScreenViewHelper = analyticsScreenViewHelper;
    }

    public static void injectExtras(ExtrasListFragment extrasListFragment, Extras extras) {
        extrasListFragment.extras = extras;
    }

    public static void injectExtrasPresenter(ExtrasListFragment extrasListFragment, ExtrasListPresenter extrasListPresenter) {
        extrasListFragment.extrasPresenter = extrasListPresenter;
    }
}
