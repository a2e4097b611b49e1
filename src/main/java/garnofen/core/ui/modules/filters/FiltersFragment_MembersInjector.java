/*
 * Fills a FiltersFragment's presenter and analyticsScreenViewHelper fields from two providers. The
 * untyped injectMembers casts its argument to FiltersFragment, so any other object throws
 * ClassCastException. The typed overload then takes one value from each provider, presenter first,
 * and assigns it through the static helpers. Those helpers can also set a single field directly.
 */
package garnofen.core.ui.modules.filters;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FiltersFragment_MembersInjector implements MembersInjector {
    private final Provider<FiltersPresenter> presenterProvider;
    private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

    public FiltersFragment_MembersInjector(Provider<FiltersPresenter> presenterProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    }

    public static MembersInjector create(Provider<FiltersPresenter> presenterProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
        return new FiltersFragment_MembersInjector(presenterProvider, analyticsScreenViewHelperProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((FiltersFragment) instance);
    }

    /**
     * Asks both providers again on every call, so whether fragments share instances depends on how
     * the providers are scoped.
     */
    public void injectMembers(FiltersFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    }

    public static void injectAnalyticsScreenViewHelper(FiltersFragment instance, AnalyticsScreenViewHelper analyticsScreenViewHelper) {
        instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
    }

    public static void injectPresenter(FiltersFragment instance, FiltersPresenter presenter) {
        instance.presenter = presenter;
    }
}
