/*
 * Builds and hands out the application's dependency graph. The nested Builder collects module
 * instances, insists on the app and session-data modules and defaults the rest. The constructor
 * then keeps six modules and calls initialize to wire every Provider field. Providers wrapped in
 * DoubleCheck create their object on the first get() and return that same object afterwards, so
 * settings, languages, session parts, HTTP clients, Retrofit instances, services, the database and
 * analytics are shared for the life of one component. Unwrapped providers and the private helper
 * methods call their module or constructor again on every request, so request models such as Pos,
 * VehResRQCore and OTAVehAvailRateRQ are assembled anew each time. Every provider field is null
 * until initialize assigns it, so initialize must finish before any accessor or inject method
 * runs.
 */
package garnofen.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.DriverType;
import garnofen.api.booking.models.rq.PayloadRequest;
import garnofen.api.booking.models.rq.Primary;
import garnofen.api.booking.models.rq.RateQualifier;
import garnofen.api.booking.models.rq.Reference;
import garnofen.api.booking.models.rq.RentalPaymentCard;
import garnofen.api.booking.models.rq.RentalPaymentPref;
import garnofen.api.booking.models.rq.SpecialEquipPrefs;
import garnofen.api.booking.models.rq.TPAExtensions;
import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.api.cdn.api.ConfigFileAPI;
import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.api.cdn.service.CDNConfigService;
import garnofen.api.cdn.service.CDNService;
import garnofen.api.common.rq.Pos;
import garnofen.api.local.LocalData;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.api.ota.common.service.CommonService;
import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.api.reporting.service.ReportsService;
import garnofen.api.tagging.service.TaggingService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.base.GarnofenFragment;
import garnofen.core.base.GarnofenFragment_MembersInjector;
import garnofen.core.data.Settings;
import garnofen.core.data.ctsettings.ConfigRepository;
import garnofen.core.data.ctsettings.ConfigUseCase;
import garnofen.core.data.ctsettings.languages.LanguagesRepository;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.CoreInterface;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.scope.Extras;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.data.session.Security;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.Bookings;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.db.Tags;
import garnofen.core.di.providers.AppModule;
import garnofen.core.di.providers.AppModule_ProvidesAccountIdFactory;
import garnofen.core.di.providers.AppModule_ProvidesApplicationContextFactory;
import garnofen.core.di.providers.AppModule_ProvidesClientIdFactory;
import garnofen.core.di.providers.AppModule_ProvidesCountryFactory;
import garnofen.core.di.providers.AppModule_ProvidesCurrencyFactory;
import garnofen.core.di.providers.AppModule_ProvidesEngineTypeFactory;
import garnofen.core.di.providers.AppModule_ProvidesEnvironmentFactory;
import garnofen.core.di.providers.AppModule_ProvidesImplementationIDFactory;
import garnofen.core.di.providers.AppModule_ProvidesLanguagesFactory;
import garnofen.core.di.providers.AppModule_ProvidesLocaleFactory;
import garnofen.core.di.providers.AppModule_ProvidesLocaleLanguageFactory;
import garnofen.core.di.providers.AppModule_ProvidesLoggingFactory;
import garnofen.core.di.providers.AppModule_ProvidesLoyaltyTokenFactory;
import garnofen.core.di.providers.AppModule_ProvidesOrderIdFactory;
import garnofen.core.di.providers.AppModule_ProvidesPromotionCodeTypeFactory;
import garnofen.core.di.providers.AppModule_ProvidesSdkCustomCashTreatmentFactory;
import garnofen.core.di.providers.AppModule_ProvidesSharedPreferencesFactory;
import garnofen.core.di.providers.AppModule_ProvidesUSPDisplayTypeFactory;
import garnofen.core.di.providers.AppModule_ProvidesVisitorIdFactory;
import garnofen.core.di.providers.DataBaseModule;
import garnofen.core.di.providers.DataBaseModule_ProvidesBookingsFactory;
import garnofen.core.di.providers.DataBaseModule_ProvidesDatabaseFactory;
import garnofen.core.di.providers.DataBaseModule_ProvidesRecentSearchesFactory;
import garnofen.core.di.providers.DataBaseModule_ProvidesTagsFactory;
import garnofen.core.di.providers.FiltersModule;
import garnofen.core.di.providers.FiltersModule_ProvideFiltersProcessFactory;
import garnofen.core.di.providers.FiltersModule_ProvidesFilterInteractorFactory;
import garnofen.core.di.providers.OkHttpModule;
import garnofen.core.di.providers.OkHttpModule_ProvidesCacheableOkHttpClientFactory;
import garnofen.core.di.providers.OkHttpModule_ProvidesOkHttpClientFactory;
import garnofen.core.di.providers.PresenterModule;
import garnofen.core.di.providers.PresenterModule_ProvideFiltersPresenterInterfaceFactory;
import garnofen.core.di.providers.ScopeModule;
import garnofen.core.di.providers.ScopeModule_ProvidesAbandonmentRefIdFactory;
import garnofen.core.di.providers.ScopeModule_ProvidesDropOffLocationIATAFactory;
import garnofen.core.di.providers.ScopeModule_ProvidesDropOffLocationIdFactory;
import garnofen.core.di.providers.ScopeModule_ProvidesEngineFactory;
import garnofen.core.di.providers.ScopeModule_ProvidesPickupLocationIATAFactory;
import garnofen.core.di.providers.ScopeModule_ProvidesPickupLocationIdFactory;
import garnofen.core.di.providers.SessionDataModule;
import garnofen.core.di.providers.SessionDataModule_ProvideExtrasFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideInsuranceFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideLoyaltyFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideRentalCoreFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideSessionDataModuleFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideSettingsFactory;
import garnofen.core.di.providers.SessionDataModule_ProvideTransportFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesCtPassengerFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesFiltersFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesLocalDataFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesRentalCoreFactory;
import garnofen.core.di.providers.SessionDataModule_ProvidesSecurityFactory;
import garnofen.core.di.providers.SessionDataModule_SalesFactory;
import garnofen.core.di.providers.SubFragmentModule;
import garnofen.core.di.providers.analytics.AnalyticsModule;
import garnofen.core.di.providers.analytics.AnalyticsModule_ProvideAnalyticsHelperFactory;
import garnofen.core.di.providers.analytics.AnalyticsModule_ProvideAnalyticsTrackerFactory;
import garnofen.core.di.providers.api.ApiModule;
import garnofen.core.di.providers.api.ApiModule_ProvidePaymentTargetFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidesApiTargetFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidesLanguagesAPIFactory;
import garnofen.core.di.providers.api.ApiModule_ProvidesNewLocationsAPI2Factory;
import garnofen.core.di.providers.api.RequestObjectModule;
import garnofen.core.di.providers.api.RequestObjectModule_ProvideDriverTypeFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvideVehRentalCoreFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesCustomerFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesIpToCountryRQFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesOTAVehAvailRateRQFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPayloadRequestFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPayloadRequestStringFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPaymentCardFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPosFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesPrimaryFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesReferenceFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesRentalPaymentPrefFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesSpecialEquipPrefsFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesTPAExtensionsFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehAvailRQCoreFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehAvailRQInfoFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehRentalCoreFactory;
import garnofen.core.di.providers.api.RequestObjectModule_ProvidesVehResRQCoreFactory;
import garnofen.core.di.providers.api.RetrofitModule;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesBookingDetailsRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesBookingPaymentRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesCDNRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesCacheableCDNRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesCommonServiceGSONFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesCommonServiceRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesGsonFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesGsonHelperGSONFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesReportingRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesTCRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesTaggingRetrofitFactory;
import garnofen.core.di.providers.api.RetrofitModule_ProvidesTermsAndConditionsGSONFactory;
import garnofen.core.di.providers.api.ServiceModule;
import garnofen.core.di.providers.api.ServiceModule_ProvidesApiServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesBookingDetailsServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesBookingPaymentServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesCDNConfigServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesCDNServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesCommonServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesReportsServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesTCServiceFactory;
import garnofen.core.di.providers.api.ServiceModule_ProvidesTaggingServiceFactory;
import garnofen.core.logging.LogsProxy;
import garnofen.core.loyalty.LoyaltyRepository;
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder_Factory;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.network.BookingUrl;
import garnofen.core.network.BookingUrl_Factory;
import garnofen.core.network.CDNUrl_Factory;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.network.EndpointsResolver_Factory;
import garnofen.core.network.OTAGeoUrl;
import garnofen.core.network.OTAGeoUrl_Factory;
import garnofen.core.network.PaymentUrl;
import garnofen.core.network.PaymentUrl_Factory;
import garnofen.core.network.ReportingUrl_Factory;
import garnofen.core.network.TaggingUrl_Factory;
import garnofen.core.network.TermsAndConditionsUrl_Factory;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver_Factory;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.config.ConfigFileEmbedded;
import garnofen.core.ui.modules.config.ConfigFileEmbedded_Factory;
import garnofen.core.ui.modules.config.data.AppConfigsDataSource;
import garnofen.core.ui.modules.config.di.AppConfigsModule;
import garnofen.core.ui.modules.config.di.AppConfigsModule_LocationUseCaseFactory;
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase;
import garnofen.core.ui.modules.config.usecases.IpToCountryRepository;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment_MembersInjector;
import garnofen.core.ui.modules.extras.module.ExtrasListPresenter;
import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.ui.modules.filters.FiltersFragment;
import garnofen.core.ui.modules.filters.FiltersFragment_MembersInjector;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.filters.FiltersProcessHelper;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase_Factory;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator_Factory;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase_Factory;
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.ui.modules.sales.data.SalesRepository;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase_Factory;
import garnofen.core.ui.views.basic.LabeledEditText;
import garnofen.core.ui.views.basic.LabeledEditText_MembersInjector;
import garnofen.core.ui.views.basic.LabeledSpinner;
import garnofen.core.ui.views.basic.LabeledSpinner_MembersInjector;
import garnofen.core.ui.views.basic.LabeledTextView;
import garnofen.core.ui.views.basic.LabeledTextView_MembersInjector;
import garnofen.core.ui.views.basic.Toolbar;
import garnofen.core.ui.views.basic.Toolbar_MembersInjector;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CTSettings_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.Reporting_Factory;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider_Factory;
import garnofen.core.utils.tagging.Tagging;
import garnofen.core.utils.tagging.TaggingInteractor;
import garnofen.external.type.CTPromotionCodeType;
import garnofen.external.type.CTUSPDisplayType;

import com.google.gson.Gson;

import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

/**
 * Instance state is limited to the retained modules and the Provider fields. Every object outside
 * the memoized providers is produced on demand by a method call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These six module fields are kept because helper and accessor methods call these modules'
   * methods directly at request time. The other five modules are used only inside initialize,
   * where their factories capture them.
   */
  private final AppModule appModule;

  private final PresenterModule presenterModule;

  private final RequestObjectModule requestObjectModule;

  private final SessionDataModule sessionDataModule;

  private final ScopeModule scopeModule;

  private final AppConfigsModule appConfigsModule;

  private final DaggerAppComponent appComponent = this;

  /**
   * Memoized in initialize, so the same Filters object goes into session data, the filters
   * presenter, FiltersGenerator and ApplyFiltersUseCase.
   */
  private Provider<Filters> providesFiltersProvider;

  private Provider<Context> providesApplicationContextProvider;

  private Provider<String> providesClientIdProvider;

  private Provider<String> providesImplementationIDProvider;

  private Provider<Locale> providesLocaleProvider;

  /**
   * Not memoized, but its only consumer in this class is the memoized CTSettings factory, so it is
   * asked once, when CTSettings is first created.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<ConfigFileEmbedded> configFileEmbeddedProvider;

  /**
   * Memoized central settings object. Languages, Loyalty, Engine, ClassTypeCategoryResolver,
   * ZeroExcessFilterUseCase, the filter interactor and the config, country and languages
   * repositories all receive this same instance.
   */
  private Provider<CTSettings> cTSettingsProvider;

  private Provider<Languages> providesLanguagesProvider;

  private Provider<LocalData> providesLocalDataProvider;

  private Provider<String> providesCountryProvider;

  private Provider<String> providesCurrencyProvider;

  private Provider<Settings> provideSettingsProvider;

  /**
   * This provider yields the CoreInterface built from the promotion code type.
   * providesRentalCoreProvider below derives the RentalCore from this provider's object, and both
   * are memoized.
   */
  private Provider<CoreInterface> provideRentalCoreProvider;

  private Provider<RentalCore> providesRentalCoreProvider;

  private Provider<CTPassenger> providesCtPassengerProvider;

  private Provider<Insurance> provideInsuranceProvider;

  private Provider<Extras> provideExtrasProvider;

  private Provider<Transport> provideTransportProvider;

  private Provider<Loyalty> provideLoyaltyProvider;

  private Provider<Sales> salesProvider;

  private Provider<Security> providesSecurityProvider;

  /**
   * Not memoized, so each get() calls the session-data module method again with the memoized
   * session parts. The public sessionData() method does the same without going through this field.
   */
  private Provider<SessionData> provideSessionDataModuleProvider;

  private Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  private Provider<FiltersProcessHelper> provideFiltersProcessProvider;

  private Provider<String> providesAbandonmentRefIdProvider;

  private Provider<Boolean> providesLoggingProvider;

  /**
   * Plain HTTP client, not memoized. Each Retrofit that consumes it is memoized, so it requests
   * its client once, when that Retrofit is first created.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<String> providesEnvironmentProvider;

  private Provider<OTAGeoUrl> oTAGeoUrlProvider;

  /**
   * Memoized Gson used by the OTA, reporting, tagging, payment and booking Retrofit instances, and
   * returned by gson(). providesGsonProvider is a separate memoized Gson used by CTSettings, local
   * data and both CDN Retrofit instances.
   */
  private Provider<Gson> providesGsonHelperGSONProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<RentalService> providesApiServiceProvider;

  private Provider<String> providesApiTargetProvider;

  private Provider<String> providesOrderIdProvider;

  private Provider<Engine> providesEngineProvider;

  private Provider<Pos> providesPosProvider;

  private Provider<CTPromotionCodeType> providesPromotionCodeTypeProvider;

  private Provider<VehRentalCore> providesVehRentalCoreProvider;

  private Provider<VehAvailRQCore> providesVehAvailRQCoreProvider;

  private Provider<VehAvailRQInfo> providesVehAvailRQInfoProvider;

  private Provider<OTAVehAvailRateRQ> providesOTAVehAvailRateRQProvider;

  /**
   * Loyalty request builder over the session-data provider. The availability repository factory
   * uses it, while helper methods use loyaltyRequestBuilder() instead.
   */
  private Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  private Provider<Retrofit> providesReportingRetrofitProvider;

  private Provider<ReportsService> providesReportsServiceProvider;

  private Provider<Reporting> reportingProvider;

  /**
   * Not memoized and feeds only the filter interactor factory. The public availabilityRepository()
   * assembles its own repository through helper methods.
   */
  private Provider<AvailabilityRepository> availabilityRepositoryProvider;

  private Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;

  private Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

  private Provider<PriceFilterUseCase> priceFilterUseCaseProvider;

  private Provider<FiltersGenerator> filtersGeneratorProvider;

  private Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider;

  private Provider<Boolean> providesSdkCustomCashTreatmentProvider;

  private Provider<FiltersInteractor> providesFilterInteractorProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<AnalyticsScreenViewHelper> provideAnalyticsHelperProvider;

  private Provider<Database> providesDatabaseProvider;

  private Provider<Tags> providesTagsProvider;

  private Provider<Retrofit> providesTaggingRetrofitProvider;

  private Provider<TaggingService> providesTaggingServiceProvider;

  private Provider<Bookings> providesBookingsProvider;

  private Provider<RecentSearchesRepository> providesRecentSearchesProvider;

  private Provider<Gson> providesCommonServiceGSONProvider;

  private Provider<Retrofit> providesCommonServiceRetrofitProvider;

  private Provider<CommonService> providesCommonServiceProvider;

  private Provider<LocationsAPI2> providesNewLocationsAPI2Provider;

  /**
   * Memoized client that also needs the application context. Only the CDN config Retrofit uses it.
   */
  private Provider<OkHttpClient> providesCacheableOkHttpClientProvider;

  private Provider<Retrofit> providesCacheableCDNRetrofitProvider;

  private Provider<CDNConfigService> providesCDNConfigServiceProvider;

  private Provider<Retrofit> providesCDNRetrofitProvider;

  private Provider<CDNService> providesCDNServiceProvider;

  private Provider<EndpointsResolver> endpointsResolverProvider;

  private Provider<LanguagesAPI> providesLanguagesAPIProvider;

  private Provider<String> providePaymentTargetProvider;

  private Provider<PaymentUrl> paymentUrlProvider;

  private Provider<Retrofit> providesBookingPaymentRetrofitProvider;

  private Provider<BookingPaymentService> providesBookingPaymentServiceProvider;

  private Provider<BookingUrl> bookingUrlProvider;

  private Provider<Retrofit> providesBookingDetailsRetrofitProvider;

  private Provider<BookingService> providesBookingDetailsServiceProvider;

  private Provider<Gson> providesTermsAndConditionsGSONProvider;

  private Provider<Retrofit> providesTCRetrofitProvider;

  private Provider<TermsAndConditionsService> providesTCServiceProvider;

  /**
   * Declared last, but initialize assigns it before the loyalty provider that depends on it. The
   * localeLanguage() method bypasses it and calls the module directly.
   */
  private Provider<String> providesLocaleLanguageProvider;

  /**
   * The builder is the only caller and has already replaced absent optional modules with defaults,
   * so none of the eleven arguments is null here.
   */
  private DaggerAppComponent(final AppModule appModuleParam,
      final PresenterModule presenterModuleParam, final ScopeModule scopeModuleParam,
      final DataBaseModule dataBaseModuleParam, final RetrofitModule retrofitModuleParam,
      final ServiceModule serviceModuleParam, final RequestObjectModule requestObjectModuleParam,
      final SessionDataModule sessionDataModuleParam,
      final AppConfigsModule appConfigsModuleParam, final FiltersModule filtersModuleParam,
      final AnalyticsModule analyticsModuleParam) {
    // Only the modules needed after construction are stored. The remaining ones live on solely
    // inside the factories created by initialize.
    this.presenterModule = presenterModuleParam;
    this.appModule = appModuleParam;
    this.requestObjectModule = requestObjectModuleParam;
    this.sessionDataModule = sessionDataModuleParam;
    this.scopeModule = scopeModuleParam;
    this.appConfigsModule = appConfigsModuleParam;
    // Must be the constructor's last step, because accessors and inject methods read the provider
    // fields it assigns.
    initialize(appModuleParam, presenterModuleParam, scopeModuleParam, dataBaseModuleParam, retrofitModuleParam, serviceModuleParam, requestObjectModuleParam, sessionDataModuleParam, appConfigsModuleParam, filtersModuleParam, analyticsModuleParam);
  }

  /**
   * Pairs the memoized CommonService with a new dispatcher provider. A fresh one is built for
   * every IpToCountryRepository.
   */
  private AppConfigsDataSource appConfigsDataSource() {
    return new AppConfigsDataSource(
        providesCommonServiceProvider.get(),
        new CoroutinesDispatcherProvider()
    );
  }

  /**
   * Builds arrival details from the memoized passenger. It is reached through namedVehResRQInfo on
   * every payload or payment-enabled reservation request.
   */
  private ArrivalDetails arrivalDetails() {
    return requestObjectModule.providesArrivalDetails(providesCtPassengerProvider.get());
  }

  /**
   * Entry point for creating a component. Builder.build decides which modules must be supplied and
   * which are defaulted.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads configuration through the memoized CDN config service, whose Retrofit uses the cacheable
   * HTTP client. It adds a new EndpointsResolver for the current environment and a new dispatcher
   * provider.
   */
  private ConfigFileAPI configFileAPI() {
    return new ConfigFileAPI(
        providesCDNConfigServiceProvider.get(),
        endpointsResolver(),
        new CoroutinesDispatcherProvider()
    );
  }

  /**
   * Combines a fresh config API with the memoized CTSettings and Reporting instances.
   */
  private ConfigRepository configRepository() {
    return new ConfigRepository(
        configFileAPI(),
        cTSettingsProvider.get(),
        reportingProvider.get()
    );
  }

  /**
   * Reads the implementation ID and environment straight from the app module at call time rather
   * than through their providers. It shares the memoized analytics tracker.
   */
  private ConfigUseCase configUseCase() {
    return new ConfigUseCase(
        configRepository(),
        AppModule_ProvidesImplementationIDFactory.providesImplementationID(appModule),
        AppModule_ProvidesEnvironmentFactory.providesEnvironment(appModule),
        provideAnalyticsTrackerProvider.get()
    );
  }

  /**
   * Wraps a freshly built Primary, so each reservation request builds its customer block anew from
   * the shared passenger, settings and rental-core objects.
   */
  private Customer customer() {
    return RequestObjectModule_ProvidesCustomerFactory.providesCustomer(
        requestObjectModule,
        primary()
    );
  }

  /**
   * Driver type comes from the RentalCore view of the rental core, not the CoreInterface that
   * vehRentalCore2 uses.
   */
  private DriverType driverType() {
    return RequestObjectModule_ProvideDriverTypeFactory.provideDriverType(
        requestObjectModule,
        providesRentalCoreProvider.get()
    );
  }

  /**
   * Created fresh per call. endpointsResolverProvider in initialize is a separate factory that
   * serves only the languages API.
   */
  private EndpointsResolver endpointsResolver() {
    return new EndpointsResolver(AppModule_ProvidesEnvironmentFactory.providesEnvironment(appModule));
  }

  /**
   * Each extras fragment injection gets its own presenter with a new Tagging and a freshly
   * assembled SessionData. Languages, and the analytics tracker inside the new track-event use
   * case, are the shared instances.
   */
  private ExtrasListPresenter extrasListPresenter() {
    return new ExtrasListPresenter(
        tagging(),
        sessionData(),
        providesLanguagesProvider.get(),
        extrasTrackEventUseCase()
    );
  }

  private ExtrasTrackEventUseCase extrasTrackEventUseCase() {
    return new ExtrasTrackEventUseCase(provideAnalyticsTrackerProvider.get());
  }

  /**
   * Builds a new presenter per FiltersFragment injection. The Filters, Languages, filter
   * interactor and analytics tracker passed in are memoized, so every presenter works on the same
   * filter state, while Tagging is rebuilt.
   */
  private FiltersPresenter filtersPresenter() {
    return PresenterModule_ProvideFiltersPresenterInterfaceFactory.provideFiltersPresenterInterface(
        presenterModule,
        providesFiltersProvider.get(),
        providesLanguagesProvider.get(),
        tagging(),
        providesFilterInteractorProvider.get(),
        provideAnalyticsTrackerProvider.get()
    );
  }

  /**
   * Feeds the memoized locations API with pickup and drop-off IATA codes and location IDs read
   * from the scope module at call time. A freshly assembled SessionData is passed as well.
   */
  private GetLocationUseCase getLocationUseCase() {
    return AppConfigsModule_LocationUseCaseFactory.locationUseCase(
        appConfigsModule,
        providesNewLocationsAPI2Provider.get(),
        ScopeModule_ProvidesPickupLocationIATAFactory.providesPickupLocationIATA(scopeModule),
        ScopeModule_ProvidesDropOffLocationIATAFactory.providesDropOffLocationIATA(scopeModule),
        ScopeModule_ProvidesPickupLocationIdFactory.providesPickupLocationId(scopeModule),
        ScopeModule_ProvidesDropOffLocationIdFactory.providesDropOffLocationId(scopeModule),
        sessionData()
    );
  }

  /**
   * Builds a new LoyaltyRepository for each call and reads the loyalty token directly from the app
   * module. Settings is the memoized instance shared with the rest of the graph.
   */
  private GetLoyaltyUseCase getLoyaltyUseCase() {
    return new GetLoyaltyUseCase(
        loyaltyRepository(),
        sessionData(),
        AppModule_ProvidesLoyaltyTokenFactory.providesLoyaltyToken(appModule),
        localeLanguage(),
        provideSettingsProvider.get()
    );
  }

  /**
   * Creates a new SalesRepository over the memoized CommonService on each call, paired with a
   * freshly assembled SessionData.
   */
  private GetSalesUseCase getSalesUseCase() {
    return new GetSalesUseCase(salesRepository(), sessionData());
  }

  /**
   * Assigns every Provider field in dependency order, because a factory receives the current value
   * of each provider field it depends on: a field assigned after its consumer would be passed in
   * as null. DoubleCheck.provider makes the first get() create the object and later calls return
   * it, with locking so concurrent first calls still yield one instance. Unwrapped factories call
   * their module or constructor on each get().
   */
  private void initialize(final AppModule appModuleParam,
      final PresenterModule presenterModuleParam, final ScopeModule scopeModuleParam,
      final DataBaseModule dataBaseModuleParam, final RetrofitModule retrofitModuleParam,
      final ServiceModule serviceModuleParam, final RequestObjectModule requestObjectModuleParam,
      final SessionDataModule sessionDataModuleParam,
      final AppConfigsModule appConfigsModuleParam, final FiltersModule filtersModuleParam,
      final AnalyticsModule analyticsModuleParam) {
    // Filters has no dependencies, so it can be wired first. Session data, the filters generator
    // and the apply use case pick it up later.
    this.providesFiltersProvider = DoubleCheck.provider(SessionDataModule_ProvidesFiltersFactory.create(sessionDataModuleParam));

    this.providesApplicationContextProvider = AppModule_ProvidesApplicationContextFactory.create(appModuleParam);

    this.providesClientIdProvider = AppModule_ProvidesClientIdFactory.create(appModuleParam);

    this.providesImplementationIDProvider = AppModule_ProvidesImplementationIDFactory.create(appModuleParam);

    this.providesLocaleProvider = AppModule_ProvidesLocaleFactory.create(appModuleParam);

    // Depends on the application-context provider assigned two lines above.
    this.providesSharedPreferencesProvider = AppModule_ProvidesSharedPreferencesFactory.create(appModuleParam, providesApplicationContextProvider);

    this.providesGsonProvider = DoubleCheck.provider(RetrofitModule_ProvidesGsonFactory.create(retrofitModuleParam));

    this.configFileEmbeddedProvider = ConfigFileEmbedded_Factory.create(providesApplicationContextProvider);

    // CTSettings takes seven inputs, including a new current-time provider factory. Every provider
    // field it reads is assigned above this line.
    this.cTSettingsProvider = DoubleCheck.provider(CTSettings_Factory.create(providesClientIdProvider, providesImplementationIDProvider, providesLocaleProvider, providesSharedPreferencesProvider, providesGsonProvider, configFileEmbeddedProvider, CTCurrentTimeMillisProvider_Factory.create()));

    // Languages comes after CTSettings because its factory takes that provider as well as the
    // application context.
    this.providesLanguagesProvider = DoubleCheck.provider(AppModule_ProvidesLanguagesFactory.create(appModuleParam, providesApplicationContextProvider, cTSettingsProvider));

    // Local data reads from the application context and the shared Gson, and is memoized like the
    // other session parts.
    this.providesLocalDataProvider = DoubleCheck.provider(SessionDataModule_ProvidesLocalDataFactory.create(sessionDataModuleParam, providesApplicationContextProvider, providesGsonProvider));

    this.providesCountryProvider = AppModule_ProvidesCountryFactory.create(appModuleParam);

    this.providesCurrencyProvider = AppModule_ProvidesCurrencyFactory.create(appModuleParam);

    // Settings combines country and currency from the app module once, on first use.
    this.provideSettingsProvider = DoubleCheck.provider(SessionDataModule_ProvideSettingsFactory.create(sessionDataModuleParam, providesCountryProvider, providesCurrencyProvider));

    this.providesPromotionCodeTypeProvider = AppModule_ProvidesPromotionCodeTypeFactory.create(appModuleParam);

    // The CoreInterface depends on the promotion-code provider assigned just above. The next line
    // derives the RentalCore from it, so the order of these two lines matters.
    this.provideRentalCoreProvider = DoubleCheck.provider(SessionDataModule_ProvideRentalCoreFactory.create(sessionDataModuleParam, providesPromotionCodeTypeProvider));

    this.providesRentalCoreProvider = DoubleCheck.provider(SessionDataModule_ProvidesRentalCoreFactory.create(sessionDataModuleParam, provideRentalCoreProvider));

    this.providesCtPassengerProvider = DoubleCheck.provider(SessionDataModule_ProvidesCtPassengerFactory.create(sessionDataModuleParam));

    this.provideInsuranceProvider = DoubleCheck.provider(SessionDataModule_ProvideInsuranceFactory.create(sessionDataModuleParam));

    // Extras depends on Languages and must come before Transport, which takes the extras provider
    // along with the application context.
    this.provideExtrasProvider = DoubleCheck.provider(SessionDataModule_ProvideExtrasFactory.create(sessionDataModuleParam, providesLanguagesProvider));

    this.provideTransportProvider = DoubleCheck.provider(SessionDataModule_ProvideTransportFactory.create(sessionDataModuleParam, providesApplicationContextProvider, provideExtrasProvider));

    // Assigned here, ahead of the loyalty provider below, which needs it together with settings,
    // CTSettings and Languages.
    this.providesLocaleLanguageProvider = AppModule_ProvidesLocaleLanguageFactory.create(appModuleParam, providesLocaleProvider);

    this.provideLoyaltyProvider = DoubleCheck.provider(SessionDataModule_ProvideLoyaltyFactory.create(sessionDataModuleParam, provideSettingsProvider, cTSettingsProvider, providesLanguagesProvider, providesLocaleLanguageProvider));

    // Sales depends on the RentalCore and the currency, both wired above.
    this.salesProvider = DoubleCheck.provider(SessionDataModule_SalesFactory.create(sessionDataModuleParam, providesRentalCoreProvider, providesCurrencyProvider));

    // Security gets its own dispatcher-provider factory rather than a shared one.
    this.providesSecurityProvider = DoubleCheck.provider(SessionDataModule_ProvidesSecurityFactory.create(sessionDataModuleParam, CoroutinesDispatcherProvider_Factory.create()));

    // Session data bundles eleven memoized parts: local data, settings, rental core, passenger,
    // insurance, transport, filters, extras, loyalty, sales and security. Each is assigned above,
    // and this provider itself is left unwrapped.
    this.provideSessionDataModuleProvider = SessionDataModule_ProvideSessionDataModuleFactory.create(sessionDataModuleParam, providesLocalDataProvider, provideSettingsProvider, providesRentalCoreProvider, providesCtPassengerProvider, provideInsuranceProvider, provideTransportProvider, providesFiltersProvider, provideExtrasProvider, provideLoyaltyProvider, salesProvider, providesSecurityProvider);

    // The class-type resolver needs CTSettings and session data. In turn it feeds both the filters
    // process helper and FiltersGenerator.
    this.classTypeCategoryResolverProvider = ClassTypeCategoryResolver_Factory.create(cTSettingsProvider, provideSessionDataModuleProvider);

    this.provideFiltersProcessProvider = FiltersModule_ProvideFiltersProcessFactory.create(filtersModuleParam, classTypeCategoryResolverProvider);

    this.providesAbandonmentRefIdProvider = ScopeModule_ProvidesAbandonmentRefIdFactory.create(scopeModuleParam);

    this.providesLoggingProvider = AppModule_ProvidesLoggingFactory.create(appModuleParam);

    // The logging flag from the app module is the only input to the plain client.
    this.providesOkHttpClientProvider = OkHttpModule_ProvidesOkHttpClientFactory.create(providesLoggingProvider);

    this.providesEnvironmentProvider = AppModule_ProvidesEnvironmentFactory.create(appModuleParam);

    // Builds a new OTA geo URL per get() from the environment. The memoized Retrofits that use it
    // request it once each.
    this.oTAGeoUrlProvider = OTAGeoUrl_Factory.create(providesEnvironmentProvider);

    this.providesGsonHelperGSONProvider = DoubleCheck.provider(RetrofitModule_ProvidesGsonHelperGSONFactory.create(retrofitModuleParam));

    // The OTA Retrofit combines the plain client, the OTA geo URL and the helper Gson. The next
    // line creates RentalService from it.
    this.providesRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, oTAGeoUrlProvider, providesGsonHelperGSONProvider));

    this.providesApiServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesApiServiceFactory.create(serviceModuleParam, providesRetrofitProvider));

    // Depends only on the environment and is memoized, so availability, reporting, locations and
    // loyalty requests share one target string.
    this.providesApiTargetProvider = DoubleCheck.provider(ApiModule_ProvidesApiTargetFactory.create(providesEnvironmentProvider));

    this.providesOrderIdProvider = AppModule_ProvidesOrderIdFactory.create(appModuleParam);

    // Memoized and derived from CTSettings. Pos, request info, reporting, tags, the analytics
    // helper, the locations API and the filter interactor all share this Engine.
    this.providesEngineProvider = DoubleCheck.provider(ScopeModule_ProvidesEngineFactory.create(scopeModuleParam, cTSettingsProvider));

    // Not memoized, so every get() assembles a new Pos from settings, client ID, order ID and
    // engine.
    this.providesPosProvider = RequestObjectModule_ProvidesPosFactory.create(requestObjectModuleParam, provideSettingsProvider, providesClientIdProvider, providesOrderIdProvider, providesEngineProvider);

    // These four availability request providers chain together. VehRentalCore feeds
    // VehAvailRQCore, which joins VehAvailRQInfo, Pos, the target and the locale language in
    // OTAVehAvailRateRQ. None is memoized, so each request through this chain rebuilds all of it.
    this.providesVehRentalCoreProvider = RequestObjectModule_ProvidesVehRentalCoreFactory.create(requestObjectModuleParam, providesRentalCoreProvider);

    this.providesVehAvailRQCoreProvider = RequestObjectModule_ProvidesVehAvailRQCoreFactory.create(requestObjectModuleParam, providesRentalCoreProvider, providesVehRentalCoreProvider, providesPromotionCodeTypeProvider);

    this.providesVehAvailRQInfoProvider = RequestObjectModule_ProvidesVehAvailRQInfoFactory.create(requestObjectModuleParam, providesEngineProvider, provideSettingsProvider, providesRentalCoreProvider);

    this.providesOTAVehAvailRateRQProvider = RequestObjectModule_ProvidesOTAVehAvailRateRQFactory.create(requestObjectModuleParam, providesApiTargetProvider, providesLocaleLanguageProvider, providesPosProvider, providesVehAvailRQCoreProvider, providesVehAvailRQInfoProvider);

    this.loyaltyRequestBuilderProvider = LoyaltyRequestBuilder_Factory.create(provideSessionDataModuleProvider);

    // Reporting has its own Retrofit with a fixed reporting URL factory and the helper Gson. It is
    // followed by a memoized service and a memoized Reporting built from client ID, target,
    // implementation ID, environment and engine.
    this.providesReportingRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesReportingRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, ReportingUrl_Factory.create(), providesGsonHelperGSONProvider));

    this.providesReportsServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesReportsServiceFactory.create(serviceModuleParam, providesReportingRetrofitProvider));

    this.reportingProvider = DoubleCheck.provider(Reporting_Factory.create(providesClientIdProvider, providesApiTargetProvider, providesImplementationIDProvider, providesEnvironmentProvider, providesReportsServiceProvider, providesEngineProvider));

    // Takes a new dispatcher-provider factory and the unmemoized OTAVehAvailRateRQ provider, along
    // with session data, the loyalty builder, the locale language and Reporting.
    this.availabilityRepositoryProvider = AvailabilityRepository_Factory.create(providesApiServiceProvider, provideSessionDataModuleProvider, providesOTAVehAvailRateRQProvider, CoroutinesDispatcherProvider_Factory.create(), loyaltyRequestBuilderProvider, providesLocaleLanguageProvider, reportingProvider);

    // The zero-excess, cancellation, price, generator and apply-filter providers are unmemoized
    // factories consumed by the filter interactor below.
    this.zeroExcessFilterUseCaseProvider = ZeroExcessFilterUseCase_Factory.create(cTSettingsProvider);

    this.cancellationPolicyUseCaseProvider = CancellationPolicyUseCase_Factory.create(provideSessionDataModuleProvider);

    this.priceFilterUseCaseProvider = PriceFilterUseCase_Factory.create(provideSettingsProvider);

    this.filtersGeneratorProvider = FiltersGenerator_Factory.create(providesApplicationContextProvider, providesFiltersProvider, providesLanguagesProvider, classTypeCategoryResolverProvider);

    this.applyFiltersUseCaseProvider = ApplyFiltersUseCase_Factory.create(providesFiltersProvider);

    this.providesSdkCustomCashTreatmentProvider = AppModule_ProvidesSdkCustomCashTreatmentFactory.create(appModuleParam);

    // Memoized, so filterInteractor() and every FiltersPresenter share one interactor. Its
    // thirteen arguments are all wired above, including the SDK cash-treatment flag assigned just
    // before.
    this.providesFilterInteractorProvider = DoubleCheck.provider(FiltersModule_ProvidesFilterInteractorFactory.create(filtersModuleParam, provideFiltersProcessProvider, providesAbandonmentRefIdProvider, availabilityRepositoryProvider, providesEngineProvider, zeroExcessFilterUseCaseProvider, cancellationPolicyUseCaseProvider, priceFilterUseCaseProvider, filtersGeneratorProvider, applyFiltersUseCaseProvider, provideSessionDataModuleProvider, cTSettingsProvider, providesSdkCustomCashTreatmentProvider));

    // The tracker needs context, client ID and implementation ID. The screen-view helper on the
    // next line wraps the tracker and the engine, so the tracker must be assigned first.
    this.provideAnalyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsTrackerFactory.create(analyticsModuleParam, providesApplicationContextProvider, providesClientIdProvider, providesImplementationIDProvider));

    this.provideAnalyticsHelperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsHelperFactory.create(analyticsModuleParam, provideAnalyticsTrackerProvider, providesEngineProvider));

    // One Database is created lazily from the application context. Tags, Bookings and recent
    // searches are all memoized and built from it.
    this.providesDatabaseProvider = DoubleCheck.provider(DataBaseModule_ProvidesDatabaseFactory.create(dataBaseModuleParam, providesApplicationContextProvider));

    this.providesTagsProvider = DoubleCheck.provider(DataBaseModule_ProvidesTagsFactory.create(dataBaseModuleParam, providesDatabaseProvider, providesEngineProvider));

    // Tagging has its own Retrofit and memoized service. Together with Tags they back each
    // TaggingInteractor.
    this.providesTaggingRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesTaggingRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, TaggingUrl_Factory.create(), providesGsonHelperGSONProvider));

    this.providesTaggingServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesTaggingServiceFactory.create(serviceModuleParam, providesTaggingRetrofitProvider));

    this.providesBookingsProvider = DoubleCheck.provider(DataBaseModule_ProvidesBookingsFactory.create(dataBaseModuleParam, providesDatabaseProvider));

    this.providesRecentSearchesProvider = DoubleCheck.provider(DataBaseModule_ProvidesRecentSearchesFactory.create(dataBaseModuleParam, providesDatabaseProvider));

    // This Gson is not memoized, but its only consumer is the memoized common-service Retrofit, so
    // it is requested once, when that Retrofit is first built.
    this.providesCommonServiceGSONProvider = RetrofitModule_ProvidesCommonServiceGSONFactory.create(retrofitModuleParam);

    this.providesCommonServiceRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesCommonServiceRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, oTAGeoUrlProvider, providesCommonServiceGSONProvider));

    // CommonService is shared by the locations API and by the data-source, loyalty and sales
    // repositories built in helper methods.
    this.providesCommonServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesCommonServiceFactory.create(serviceModuleParam, providesCommonServiceRetrofitProvider));

    // Memoized and built from eight inputs, including the common service, settings, client and
    // order IDs and a new dispatcher-provider factory.
    this.providesNewLocationsAPI2Provider = DoubleCheck.provider(ApiModule_ProvidesNewLocationsAPI2Factory.create(CoroutinesDispatcherProvider_Factory.create(), providesApiTargetProvider, providesCommonServiceProvider, provideSettingsProvider, providesClientIdProvider, providesOrderIdProvider, providesLocaleLanguageProvider, providesEngineProvider));

    // The cacheable client and a CDN URL feed a Retrofit used only by CDNConfigService. The
    // following pair builds a second CDN Retrofit on the plain client for CDNService, each with
    // its own CDNUrl factory.
    this.providesCacheableOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvidesCacheableOkHttpClientFactory.create(providesApplicationContextProvider, providesLoggingProvider));

    this.providesCacheableCDNRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesCacheableCDNRetrofitFactory.create(retrofitModuleParam, providesCacheableOkHttpClientProvider, CDNUrl_Factory.create(providesEnvironmentProvider), providesGsonProvider));

    this.providesCDNConfigServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesCDNConfigServiceFactory.create(serviceModuleParam, providesCacheableCDNRetrofitProvider));

    this.providesCDNRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesCDNRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, CDNUrl_Factory.create(providesEnvironmentProvider), providesGsonProvider));

    this.providesCDNServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesCDNServiceFactory.create(serviceModuleParam, providesCDNRetrofitProvider));

    // Separate from the endpointsResolver() helper. Only the languages API receives this provider.
    this.endpointsResolverProvider = EndpointsResolver_Factory.create(providesEnvironmentProvider);

    this.providesLanguagesAPIProvider = DoubleCheck.provider(ApiModule_ProvidesLanguagesAPIFactory.create(providesCDNServiceProvider, endpointsResolverProvider, providesLocaleProvider, CoroutinesDispatcherProvider_Factory.create()));

    // The payment target and payment URL both derive from the environment. The payment Retrofit
    // and service built from them are memoized.
    this.providePaymentTargetProvider = DoubleCheck.provider(ApiModule_ProvidePaymentTargetFactory.create(providesEnvironmentProvider));

    this.paymentUrlProvider = PaymentUrl_Factory.create(providesEnvironmentProvider);

    this.providesBookingPaymentRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesBookingPaymentRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, paymentUrlProvider, providesGsonHelperGSONProvider));

    this.providesBookingPaymentServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesBookingPaymentServiceFactory.create(serviceModuleParam, providesBookingPaymentRetrofitProvider));

    // The booking-details Retrofit uses the booking URL from the environment, the plain client and
    // the helper Gson.
    this.bookingUrlProvider = BookingUrl_Factory.create(providesEnvironmentProvider);

    this.providesBookingDetailsRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesBookingDetailsRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, bookingUrlProvider, providesGsonHelperGSONProvider));

    this.providesBookingDetailsServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesBookingDetailsServiceFactory.create(serviceModuleParam, providesBookingDetailsRetrofitProvider));

    // Terms and conditions use their own unmemoized Gson and a fixed URL factory. Because the
    // Retrofit is memoized, this Gson is created once in practice.
    this.providesTermsAndConditionsGSONProvider = RetrofitModule_ProvidesTermsAndConditionsGSONFactory.create(retrofitModuleParam);

    this.providesTCRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesTCRetrofitFactory.create(retrofitModuleParam, providesOkHttpClientProvider, TermsAndConditionsUrl_Factory.create(), providesTermsAndConditionsGSONProvider));

    this.providesTCServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesTCServiceFactory.create(serviceModuleParam, providesTCRetrofitProvider));
  }

  @Override
  public void inject(GarnofenActivity garnofenActivity) {
  }

  @Override
  public void inject(GarnofenFragment garnofenFragment) {
    injectGarnofenFragment(garnofenFragment);
  }

  @Override
  public void inject(FiltersFragment filtersFragment) {
    injectFiltersFragment(filtersFragment);
  }

  @Override
  public void inject(ExtrasListFragment extrasListFragment) {
    injectExtrasListFragment(extrasListFragment);
  }

  @Override
  public void inject(LabeledEditText labeledEditText) {
    injectLabeledEditText(labeledEditText);
  }

  @Override
  public void inject(LabeledSpinner labeledSpinner) {
    injectLabeledSpinner(labeledSpinner);
  }

  @Override
  public void inject(LabeledTextView labeledTextView) {
    injectLabeledTextView(labeledTextView);
  }

  @Override
  public void inject(Toolbar toolbar) {
    injectToolbar(toolbar);
  }

  /**
   * A new Tagging is made for each fragment. Reporting is the shared memoized instance, and the
   * engine type is read from the app module at injection time.
   */
  private GarnofenFragment injectGarnofenFragment(GarnofenFragment instance) {
    GarnofenFragment_MembersInjector.injectTagging(instance, tagging());
    GarnofenFragment_MembersInjector.injectReporting(instance, reportingProvider.get());
    GarnofenFragment_MembersInjector.injectEngineType(instance, AppModule_ProvidesEngineTypeFactory.providesEngineType(appModule));
    return instance;
  }

  /**
   * Each injected fragment gets its own presenter but the same Extras and screen-view helper as
   * every other extras fragment.
   */
  private ExtrasListFragment injectExtrasListFragment(ExtrasListFragment instance) {
    ExtrasListFragment_MembersInjector.injectExtrasPresenter(instance, extrasListPresenter());
    ExtrasListFragment_MembersInjector.injectExtras(instance, provideExtrasProvider.get());
    ExtrasListFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Only the presenter is new per fragment. The screen-view helper is the memoized one.
   */
  private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
    FiltersFragment_MembersInjector.injectPresenter(instance, filtersPresenter());
    FiltersFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Hands the view the Languages provider itself, so the view gets Languages when it calls get().
   * Because that provider is memoized, every view sees one Languages object.
   */
  private LabeledEditText injectLabeledEditText(LabeledEditText instance) {
    LabeledEditText_MembersInjector.injectLanguages(instance, providesLanguagesProvider);
    return instance;
  }

  /**
   * Uses a members injector created per call around the memoized Languages provider.
   * LabeledTextView and Toolbar follow the same pattern.
   */
  private LabeledSpinner injectLabeledSpinner(LabeledSpinner instance) {
    LabeledSpinner_MembersInjector.create(providesLanguagesProvider).injectMembers(instance);
    return instance;
  }

  private LabeledTextView injectLabeledTextView(LabeledTextView instance) {
    LabeledTextView_MembersInjector.create(providesLanguagesProvider).injectMembers(instance);
    return instance;
  }

  private Toolbar injectToolbar(Toolbar instance) {
    Toolbar_MembersInjector.create(providesLanguagesProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Country-lookup request built from the target, the locale language, settings, a fresh Pos and
   * the engine.
   */
  private IpToCountryRQ ipToCountryRQ() {
    return RequestObjectModule_ProvidesIpToCountryRQFactory.providesIpToCountryRQ(
        requestObjectModule,
        providesApiTargetProvider.get(),
        localeLanguage(),
        provideSettingsProvider.get(),
        pos(),
        providesEngineProvider.get()
    );
  }

  /**
   * Combines a fresh data source and request with the shared CTSettings and engine. It also passes
   * a new current-time provider and the cache lifetime from ApiModule.INSTANCE.
   */
  private IpToCountryRepository ipToCountryRepository() {
    return new IpToCountryRepository(
        appConfigsDataSource(),
        cTSettingsProvider.get(),
        providesEngineProvider.get(),
        ipToCountryRQ(),
        new CTCurrentTimeMillisProvider(),
        ApiModule.INSTANCE.providesIpToCountryCacheLifetime(),
        new CoroutinesDispatcherProvider()
    );
  }

  /**
   * Wraps the memoized languages API, CTSettings and Languages with a new dispatcher provider.
   */
  private LanguagesRepository languagesRepository() {
    return new LanguagesRepository(
        providesLanguagesAPIProvider.get(),
        cTSettingsProvider.get(),
        providesLanguagesProvider.get(),
        new CoroutinesDispatcherProvider()
    );
  }

  /**
   * Client ID, order ID and loyalty token are read from the app module on every call. The API
   * target and engine come from memoized providers.
   */
  private LoyaltyAccountRequestBuilder loyaltyAccountRequestBuilder() {
    return new LoyaltyAccountRequestBuilder(
        provideSettingsProvider.get(),
        AppModule_ProvidesClientIdFactory.providesClientId(appModule),
        localeLanguage(),
        providesApiTargetProvider.get(),
        appModule.providesOrderId(),
        AppModule_ProvidesLoyaltyTokenFactory.providesLoyaltyToken(appModule),
        providesEngineProvider.get()
    );
  }

  /**
   * Each LoyaltyRepository gets its own account request builder, and the client ID and locale
   * language are read again here.
   */
  private LoyaltyRepository loyaltyRepository() {
    return new LoyaltyRepository(
        providesCommonServiceProvider.get(),
        provideSettingsProvider.get(),
        loyaltyAccountRequestBuilder(),
        new CoroutinesDispatcherProvider(),
        AppModule_ProvidesClientIdFactory.providesClientId(appModule),
        localeLanguage()
    );
  }

  /**
   * Fresh builder over a newly assembled SessionData. It is distinct from
   * loyaltyRequestBuilderProvider, which only the availability repository factory uses.
   */
  private LoyaltyRequestBuilder loyaltyRequestBuilder() {
    return new LoyaltyRequestBuilder(sessionData());
  }

  /**
   * Insurance-based Reference, used only inside TPAExtensions. reference() below is the
   * transport-based one placed directly in VehResRQInfo.
   */
  private Reference namedReference() {
    return requestObjectModule.providesInsuranceReference(provideInsuranceProvider.get());
  }

  /**
   * Reservation info combines arrival details, the payment preference, the transport reference and
   * TPA extensions, which carry the insurance reference. It is built anew for both payloadRequest
   * and paymentEnabledVehResRQ.
   */
  private VehResRQInfo namedVehResRQInfo() {
    return RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory.providesPaymentEnabledVehResRQInfo(
        requestObjectModule,
        arrivalDetails(),
        rentalPaymentPref(),
        reference(),
        tPAExtensions()
    );
  }

  /**
   * Assembles a payment payload from the payment target, a fresh Pos, the core and info sections
   * and the locale language. payloadRequestString is its only caller.
   */
  private PayloadRequest payloadRequest() {
    return RequestObjectModule_ProvidesPayloadRequestFactory.providesPayloadRequest(
        requestObjectModule,
        providePaymentTargetProvider.get(),
        pos(),
        vehResRQCore(),
        namedVehResRQInfo(),
        localeLanguage()
    );
  }

  /**
   * Same inputs as providesPosProvider, but it calls the module directly and reads client and
   * order IDs from the app module each time. Every request object that needs a Pos gets a new one.
   */
  private Pos pos() {
    return RequestObjectModule_ProvidesPosFactory.providesPos(
        requestObjectModule,
        provideSettingsProvider.get(),
        AppModule_ProvidesClientIdFactory.providesClientId(appModule),
        appModule.providesOrderId(),
        providesEngineProvider.get()
    );
  }

  /**
   * Primary driver data from passenger, settings, engine type, RentalCore and a loyalty request
   * builder. The builder adds one SessionData assembly per call.
   */
  private Primary primary() {
    return RequestObjectModule_ProvidesPrimaryFactory.providesPrimary(
        requestObjectModule,
        providesCtPassengerProvider.get(),
        provideSettingsProvider.get(),
        AppModule_ProvidesEngineTypeFactory.providesEngineType(appModule),
        providesRentalCoreProvider.get(),
        loyaltyRequestBuilder()
    );
  }

  /**
   * Rate qualifier from the RentalCore, used by vehResRQCore.
   */
  private RateQualifier rateQualifier() {
    return requestObjectModule.providesRateQualifier(providesRentalCoreProvider.get());
  }

  /**
   * Transport-based Reference placed in VehResRQInfo.
   */
  private Reference reference() {
    return RequestObjectModule_ProvidesReferenceFactory.providesReference(
        requestObjectModule,
        provideTransportProvider.get()
    );
  }

  /**
   * Depends only on the engine type. rentalPaymentPref wraps the resulting card.
   */
  private RentalPaymentCard rentalPaymentCard() {
    return RequestObjectModule_ProvidesPaymentCardFactory.providesPaymentCard(
        requestObjectModule,
        AppModule_ProvidesEngineTypeFactory.providesEngineType(appModule)
    );
  }

  private RentalPaymentPref rentalPaymentPref() {
    return RequestObjectModule_ProvidesRentalPaymentPrefFactory.providesRentalPaymentPref(
        requestObjectModule,
        rentalPaymentCard()
    );
  }

  /**
   * Each call creates a new SalesRepository that reads client ID and currency from the app module.
   */
  private SalesRepository salesRepository() {
    return new SalesRepository(
        providesCommonServiceProvider.get(),
        new CoroutinesDispatcherProvider(),
        AppModule_ProvidesClientIdFactory.providesClientId(appModule),
        AppModule_ProvidesCurrencyFactory.providesCurrency(appModule)
    );
  }

  /**
   * Equipment preferences come from the shared Extras.
   */
  private SpecialEquipPrefs specialEquipPrefs() {
    return RequestObjectModule_ProvidesSpecialEquipPrefsFactory.providesSpecialEquipPrefs(
        requestObjectModule,
        provideExtrasProvider.get()
    );
  }

  /**
   * Combines the insurance reference, account and visitor IDs from the app module, the engine and
   * the RentalCore.
   */
  private TPAExtensions tPAExtensions() {
    return RequestObjectModule_ProvidesTPAExtensionsFactory.providesTPAExtensions(
        requestObjectModule,
        namedReference(),
        AppModule_ProvidesAccountIdFactory.providesAccountId(appModule),
        AppModule_ProvidesVisitorIdFactory.providesVisitorId(appModule),
        providesEngineProvider.get(),
        providesRentalCoreProvider.get()
    );
  }

  /**
   * Pairs the memoized Tags store with the memoized tagging service. tagging() builds one of these
   * per call.
   */
  private TaggingInteractor taggingInteractor() {
    return new TaggingInteractor(
        providesTagsProvider.get(),
        providesTaggingServiceProvider.get()
    );
  }

  /**
   * Same path as providesVehAvailRQCoreProvider, but the promotion code type is read from the app
   * module here.
   */
  private VehAvailRQCore vehAvailRQCore() {
    return RequestObjectModule_ProvidesVehAvailRQCoreFactory.providesVehAvailRQCore(
        requestObjectModule,
        providesRentalCoreProvider.get(),
        vehRentalCore(),
        AppModule_ProvidesPromotionCodeTypeFactory.providesPromotionCodeType(appModule)
    );
  }

  /**
   * Same inputs as providesVehAvailRQInfoProvider, resolved directly on each call.
   */
  private VehAvailRQInfo vehAvailRQInfo() {
    return RequestObjectModule_ProvidesVehAvailRQInfoFactory.providesVehAvailRQInfo(
        requestObjectModule,
        providesEngineProvider.get(),
        provideSettingsProvider.get(),
        providesRentalCoreProvider.get()
    );
  }

  /**
   * Availability-model VehRentalCore from RentalCore. vehRentalCore2 below returns the
   * booking-model class of the same name.
   */
  private VehRentalCore vehRentalCore() {
    return RequestObjectModule_ProvidesVehRentalCoreFactory.providesVehRentalCore(
        requestObjectModule,
        providesRentalCoreProvider.get()
    );
  }

  /**
   * Booking-model VehRentalCore, built from Transport and the CoreInterface provider rather than
   * RentalCore.
   */
  private garnofen.api.booking.models.rq.VehRentalCore vehRentalCore2() {
    return RequestObjectModule_ProvideVehRentalCoreFactory.provideVehRentalCore(
        requestObjectModule,
        provideTransportProvider.get(),
        provideRentalCoreProvider.get()
    );
  }

  /**
   * Reservation core from the booking VehRentalCore, customer, driver type, equipment and rate
   * qualifier. Each call runs all five builders again.
   */
  private VehResRQCore vehResRQCore() {
    return RequestObjectModule_ProvidesVehResRQCoreFactory.providesVehResRQCore(
        requestObjectModule,
        vehRentalCore2(),
        customer(),
        driverType(),
        specialEquipPrefs(),
        rateQualifier()
    );
  }

  /**
   * Read straight from the app module on each call. The other plain String and flag accessors
   * below work the same way.
   */
  @Override
  public String accountId() {
    return AppModule_ProvidesAccountIdFactory.providesAccountId(appModule);
  }

  @Override
  public AnalyticsScreenViewHelper analyticsHelper() {
    return provideAnalyticsHelperProvider.get();
  }

  @Override
  public AnalyticsTracker analyticsTracker() {
    return provideAnalyticsTrackerProvider.get();
  }

  /**
   * Returns a new repository each call, made of six freshly built collaborators. One call
   * assembles sessionData() three times, once each for the location, loyalty and sales use cases.
   */
  @Override
  public AppConfigsRepository appConfigsViewModel() {
    return new AppConfigsRepository(
        ipToCountryRepository(),
        getLocationUseCase(),
        getLoyaltyUseCase(),
        getSalesUseCase(),
        configUseCase(),
        languagesRepository()
    );
  }

  /**
   * Builds its own repository instead of using availabilityRepositoryProvider. Session data is
   * assembled twice, once directly and once inside loyaltyRequestBuilder(), and the availability
   * request is rebuilt through otaVehAvailRateRQ().
   */
  @Override
  public AvailabilityRepository availabilityRepository() {
    return new AvailabilityRepository(
        providesApiServiceProvider.get(),
        sessionData(),
        otaVehAvailRateRQ(),
        new CoroutinesDispatcherProvider(),
        loyaltyRequestBuilder(),
        localeLanguage(),
        reportingProvider.get()
    );
  }

  @Override
  public BookingPaymentService bookingPaymentService() {
    return providesBookingPaymentServiceProvider.get();
  }

  @Override
  public BookingService bookingService() {
    return providesBookingDetailsServiceProvider.get();
  }

  @Override
  public Bookings bookings() {
    return providesBookingsProvider.get();
  }

  @Override
  public String clientId() {
    return AppModule_ProvidesClientIdFactory.providesClientId(appModule);
  }

  @Override
  public CommonService commonService() {
    return providesCommonServiceProvider.get();
  }

  @Override
  public CTSettings ctSettings() {
    return cTSettingsProvider.get();
  }

  @Override
  public String currency() {
    return AppModule_ProvidesCurrencyFactory.providesCurrency(appModule);
  }

  @Override
  public Database database() {
    return providesDatabaseProvider.get();
  }

  @Override
  public Engine engine() {
    return providesEngineProvider.get();
  }

  @Override
  public String engineType() {
    return AppModule_ProvidesEngineTypeFactory.providesEngineType(appModule);
  }

  @Override
  public String environment() {
    return AppModule_ProvidesEnvironmentFactory.providesEnvironment(appModule);
  }

  @Override
  public FiltersInteractor filterInteractor() {
    return providesFilterInteractorProvider.get();
  }

  @Override
  public Filters filters() {
    return providesFiltersProvider.get();
  }

  @Override
  public boolean flightNumberRequired() {
    return appModule.providesFlightNumberRequired();
  }

  /**
   * Returns the helper Gson, not the providesGsonProvider instance used for settings, local data
   * and CDN parsing.
   */
  @Override
  public Gson gson() {
    return providesGsonHelperGSONProvider.get();
  }

  @Override
  public String implementationID() {
    return AppModule_ProvidesImplementationIDFactory.providesImplementationID(appModule);
  }

  @Override
  public Languages languages() {
    return providesLanguagesProvider.get();
  }

  @Override
  public Locale locale() {
    return AppModule_ProvidesLocaleFactory.providesLocale(appModule);
  }

  /**
   * Calls the locale and locale-language module methods directly on every call rather than going
   * through providesLocaleLanguageProvider.
   */
  @Override
  public String localeLanguage() {
    return AppModule_ProvidesLocaleLanguageFactory.providesLocaleLanguage(appModule, AppModule_ProvidesLocaleFactory.providesLocale(appModule));
  }

  @Override
  public LocationsAPI2 locationsApi2() {
    return providesNewLocationsAPI2Provider.get();
  }

  /**
   * Each LogsProxy gets a new Tagging but the shared Reporting.
   */
  @Override
  public LogsProxy logsProxy() {
    return new LogsProxy(
        tagging(),
        reportingProvider.get()
    );
  }

  @Override
  public Loyalty loyalty() {
    return provideLoyaltyProvider.get();
  }

  @Override
  public String loyaltyAccountToken() {
    return AppModule_ProvidesLoyaltyTokenFactory.providesLoyaltyToken(appModule);
  }

  @Override
  public String orderId() {
    return appModule.providesOrderId();
  }

  /**
   * Rebuilds the whole availability request each call: a new Pos, a VehAvailRQCore over a new
   * VehRentalCore, and a VehAvailRQInfo, with the memoized API target.
   */
  @Override
  public OTAVehAvailRateRQ otaVehAvailRateRQ() {
    return RequestObjectModule_ProvidesOTAVehAvailRateRQFactory.providesOTAVehAvailRateRQ(
        requestObjectModule,
        providesApiTargetProvider.get(),
        localeLanguage(),
        pos(),
        vehAvailRQCore(),
        vehAvailRQInfo()
    );
  }

  /**
   * Worked path: one call builds a PayloadRequest from pos(), vehResRQCore() and
   * namedVehResRQInfo(). vehResRQCore() runs vehRentalCore2, customer, primary,
   * loyaltyRequestBuilder and sessionData, so each call makes one SessionData assembly and one
   * Pos. The module turns the result into a string using the helper Gson.
   */
  @Override
  public String payloadRequestString() {
    return RequestObjectModule_ProvidesPayloadRequestStringFactory.providesPayloadRequestString(
        requestObjectModule,
        providesGsonHelperGSONProvider.get(),
        payloadRequest()
    );
  }

  /**
   * Uses the same core and info builders as payloadRequest, but passes the Locale object and the
   * engine instead of the locale-language string.
   */
  @Override
  public VehicleReservationRQ paymentEnabledVehResRQ() {
    return RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory.providesPaymentEnabledVehicleReservationRQ(
        requestObjectModule,
        providePaymentTargetProvider.get(),
        pos(),
        vehResRQCore(),
        namedVehResRQInfo(),
        AppModule_ProvidesLocaleFactory.providesLocale(appModule),
        providesEngineProvider.get()
    );
  }

  @Override
  public String paymentTarget() {
    return providePaymentTargetProvider.get();
  }

  /**
   * Exposes the scope module's abandonment reference ID under this name.
   */
  @Override
  public String pinnedVehicleRefId() {
    return ScopeModule_ProvidesAbandonmentRefIdFactory.providesAbandonmentRefId(scopeModule);
  }

  @Override
  public CTPromotionCodeType promotionCodeType() {
    return AppModule_ProvidesPromotionCodeTypeFactory.providesPromotionCodeType(appModule);
  }

  @Override
  public RecentSearchesRepository recentSearches() {
    return providesRecentSearchesProvider.get();
  }

  @Override
  public RentalService rentalService() {
    return providesApiServiceProvider.get();
  }

  @Override
  public Reporting reporting() {
    return reportingProvider.get();
  }

  @Override
  public Sales sales() {
    return salesProvider.get();
  }

  @Override
  public Security security() {
    return providesSecurityProvider.get();
  }

  /**
   * Every call invokes the session-data module method again, passing the memoized local data,
   * settings, rental core, passenger, insurance, transport, filters, extras, loyalty, sales and
   * security.
   */
  @Override
  public SessionData sessionData() {
    return SessionDataModule_ProvideSessionDataModuleFactory.provideSessionDataModule(sessionDataModule, providesLocalDataProvider.get(), provideSettingsProvider.get(), providesRentalCoreProvider.get(), providesCtPassengerProvider.get(), provideInsuranceProvider.get(), provideTransportProvider.get(), providesFiltersProvider.get(), provideExtrasProvider.get(), provideLoyaltyProvider.get(), salesProvider.get(), providesSecurityProvider.get());
  }

  @Override
  public Settings settings() {
    return provideSettingsProvider.get();
  }

  @Override
  public boolean supplierBenefitAutoApplyFlag() {
    return appModule.providesSupplierBenefitAutoApply();
  }

  /**
   * A new Tagging per call, sharing Reporting, with a new TaggingInteractor and the environment
   * string from the app module.
   */
  @Override
  public Tagging tagging() {
    return new Tagging(
        reportingProvider.get(),
        taggingInteractor(),
        AppModule_ProvidesEnvironmentFactory.providesEnvironment(appModule)
    );
  }

  @Override
  public String target() {
    return providesApiTargetProvider.get();
  }

  @Override
  public TermsAndConditionsService termsAndConditionsService() {
    return providesTCServiceProvider.get();
  }

  @Override
  public boolean usesSdkCustomCashTreatment() {
    return appModule.providesSdkCustomCashTreatment();
  }

  @Override
  public CTUSPDisplayType uspDisplayType() {
    return AppModule_ProvidesUSPDisplayTypeFactory.providesUSPDisplayType(appModule);
  }

  @Override
  public String visitorId() {
    return AppModule_ProvidesVisitorIdFactory.providesVisitorId(appModule);
  }

  /**
   * Collects module instances for build. Each setter that takes a module rejects null with a
   * NullPointerException and returns the builder for chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private PresenterModule presenterModule;

    private ScopeModule scopeModule;

    private DataBaseModule dataBaseModule;

    private RetrofitModule retrofitModule;

    private ServiceModule serviceModule;

    private RequestObjectModule requestObjectModule;

    private SessionDataModule sessionDataModule;

    private AppConfigsModule appConfigsModule;

    private FiltersModule filtersModule;

    private AnalyticsModule analyticsModule;

    private Builder() {
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appConfigsModule(AppConfigsModule appConfigsModule) {
      this.appConfigsModule = Preconditions.checkNotNull(appConfigsModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Example: builder().appModule(a).sessionDataModule(s).build() creates the other nine modules
     * with no-argument constructors and passes all eleven to the constructor. Omitting appModule
     * fails with IllegalStateException before any default is created.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (scopeModule == null) {
        this.scopeModule = new ScopeModule();
      }
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (requestObjectModule == null) {
        this.requestObjectModule = new RequestObjectModule();
      }
      // Required like appModule, but checked midway. If it is missing, the six defaults above are
      // already set on the builder when the IllegalStateException is thrown, and no component is
      // created.
      Preconditions.checkBuilderRequirement(sessionDataModule, SessionDataModule.class);
      if (appConfigsModule == null) {
        this.appConfigsModule = new AppConfigsModule();
      }
      if (filtersModule == null) {
        this.filtersModule = new FiltersModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // At this point every module is non-null, so the constructor and initialize can capture them
      // without further checks.
      return new DaggerAppComponent(appModule, presenterModule, scopeModule, dataBaseModule, retrofitModule, serviceModule, requestObjectModule, sessionDataModule, appConfigsModule, filtersModule, analyticsModule);
    }

    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }

    public Builder filtersModule(FiltersModule filtersModule) {
      this.filtersModule = Preconditions.checkNotNull(filtersModule);
      return this;
    }

    @Deprecated
    public Builder okHttpModule(OkHttpModule okHttpModule) {
      Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder requestObjectModule(RequestObjectModule requestObjectModule) {
      this.requestObjectModule = Preconditions.checkNotNull(requestObjectModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder scopeModule(ScopeModule scopeModule) {
      this.scopeModule = Preconditions.checkNotNull(scopeModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder sessionDataModule(SessionDataModule sessionDataModule) {
      this.sessionDataModule = Preconditions.checkNotNull(sessionDataModule);
      return this;
    }

    @Deprecated
    public Builder subFragmentModule(SubFragmentModule subFragmentModule) {
      Preconditions.checkNotNull(subFragmentModule);
      return this;
    }
  }
}
