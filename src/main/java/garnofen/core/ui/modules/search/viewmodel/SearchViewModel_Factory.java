/*
 * Creates SearchViewModel objects for Dagger from eight dependencies: an implementation ID string,
 * the search validation and supplier benefits use cases, session data, an analytics tracker, a
 * loyalty use case, CTSettings and Reporting. The constructor stores one Provider per dependency.
 * get() resolves all eight and hands them to newInstance, which passes them by position to the
 * SearchViewModel constructor. create() offers the same construction as a static call. The
 * argument order in create, the constructor and newInstance follows the SearchViewModel
 * constructor and must change together with it.
 */
package garnofen.core.ui.modules.search.viewmodel;

import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.search.usecase.SearchValidationUseCase;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
    private final Provider<String> implementationIDProvider;
    private final Provider<SearchValidationUseCase> searchValidationUseCaseProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider;
    private final Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider;
    private final Provider<CTSettings> ctSettingsProvider;
    private final Provider<Reporting> reportingProvider;

    @Override
    public SearchViewModel get() {
        // Every call resolves all eight providers anew. Each view model therefore gets what each
        // provider returns at that moment, not values captured when this factory was built.
        return newInstance(implementationIDProvider.get(), searchValidationUseCaseProvider.get(), sessionDataProvider.get(), analyticsTrackerProvider.get(), supplierBenefitsUseCaseProvider.get(), loyaltyUseCaseProvider.get(), ctSettingsProvider.get(), reportingProvider.get());
    }

    public SearchViewModel_Factory(Provider<String> implementationIDProvider, Provider<SearchValidationUseCase> searchValidationUseCaseProvider, Provider<SessionData> sessionDataProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider, Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider, Provider<CTSettings> ctSettingsProvider, Provider<Reporting> reportingProvider) {
        this.implementationIDProvider = implementationIDProvider;
        this.searchValidationUseCaseProvider = searchValidationUseCaseProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.supplierBenefitsUseCaseProvider = supplierBenefitsUseCaseProvider;
        this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
        this.ctSettingsProvider = ctSettingsProvider;
        this.reportingProvider = reportingProvider;
    }

    /**
     * Only the first parameter is named implementationIdProvider here. It is still stored in the
     * implementationIDProvider field through the constructor.
     */
    public static SearchViewModel_Factory create(Provider<String> implementationIdProvider, Provider<SearchValidationUseCase> searchValidationUseCaseProvider, Provider<SessionData> sessionDataProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SupplierBenefitsUseCase> supplierBenefitsUseCaseProvider, Provider<GetLoyaltyUseCase> loyaltyUseCaseProvider, Provider<CTSettings> ctSettingsProvider, Provider<Reporting> reportingProvider) {
        return new SearchViewModel_Factory(implementationIdProvider, searchValidationUseCaseProvider, sessionDataProvider, analyticsTrackerProvider, supplierBenefitsUseCaseProvider, loyaltyUseCaseProvider, ctSettingsProvider, reportingProvider);
    }

    /**
     * Builds a view model straight from concrete values. No null checks happen here, so whatever
     * is passed reaches the constructor unchanged.
     */
    public static SearchViewModel newInstance(String implementationId, SearchValidationUseCase searchValidationUseCase, SessionData sessionData, AnalyticsTracker analyticsTracker, SupplierBenefitsUseCase supplierBenefitsUseCase, GetLoyaltyUseCase loyaltyUseCase, CTSettings ctSettings, Reporting reporting) {
        return new SearchViewModel(implementationId, searchValidationUseCase, sessionData, analyticsTracker, supplierBenefitsUseCase, loyaltyUseCase, ctSettings, reporting);
    }
}
