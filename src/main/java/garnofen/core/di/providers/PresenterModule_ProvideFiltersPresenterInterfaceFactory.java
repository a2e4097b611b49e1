/*
 * Produces a FiltersPresenter by passing a Filters object, Languages, Tagging, a FiltersInteractor
 * and an AnalyticsTracker to PresenterModule.provideFiltersPresenterInterface. Each get() resolves
 * all five providers in declaration order and calls the module once. The static method makes the
 * same call for values already in hand.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class PresenterModule_ProvideFiltersPresenterInterfaceFactory implements Factory<FiltersPresenter> {
    private final PresenterModule module;
    private final Provider<Filters> filtersProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<Tagging> taggingProvider;
    /**
     * Asked for a value on every get(), so the presenter receives whatever interactor this
     * provider yields at that moment; whether that instance is shared depends on how the provider
     * was built.
     */
    private final Provider<FiltersInteractor> filtersInteractorProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public PresenterModule_ProvideFiltersPresenterInterfaceFactory(PresenterModule module, Provider<Filters> filtersProvider, Provider<Languages> languagesProvider, Provider<Tagging> taggingProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.module = module;
        this.filtersProvider = filtersProvider;
        this.languagesProvider = languagesProvider;
        this.taggingProvider = taggingProvider;
        this.filtersInteractorProvider = filtersInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public FiltersPresenter get() {
        // Arguments are evaluated left to right, so Filters is resolved first and the
        // AnalyticsTracker last; an exception from any provider leaves the module method uncalled.
        return provideFiltersPresenterInterface(module, filtersProvider.get(), languagesProvider.get(), taggingProvider.get(), filtersInteractorProvider.get(), analyticsTrackerProvider.get());
    }

    public static PresenterModule_ProvideFiltersPresenterInterfaceFactory create(PresenterModule module, Provider<Filters> filtersProvider, Provider<Languages> languagesProvider, Provider<Tagging> taggingProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new PresenterModule_ProvideFiltersPresenterInterfaceFactory(module, filtersProvider, languagesProvider, taggingProvider, filtersInteractorProvider, analyticsTrackerProvider);
    }

    public static FiltersPresenter provideFiltersPresenterInterface(PresenterModule module, Filters filters, Languages languages, Tagging tagging, FiltersInteractor filtersInteractor, AnalyticsTracker analyticsTracker) {
        // The returned presenter passes through checkNotNullFromProvides, which throws
        // NullPointerException if the module gave null.
        return (FiltersPresenter) Preconditions.checkNotNullFromProvides(module.provideFiltersPresenterInterface(filters, languages, tagging, filtersInteractor, analyticsTracker));
    }
}
