/*
 * Builds an AbandonTagging from the held DataModule and ten provided dependencies. On each get,
 * sessionData, abandonService, tagging, partner, orderId and accountId are resolved to values. The
 * abandoned car, supplier, special offer and i18n providers are handed over unresolved, so the
 * module decides when, and how often, to fetch those four. The constructor and create only store
 * references; nothing is fetched until get runs.
 */
package garnofen.core.di.providers;

import garnofen.api.abandonment.models.rq.AbandonedCar;
import garnofen.api.abandonment.models.rq.I18n;
import garnofen.api.abandonment.models.rq.SpecialOffer;
import garnofen.api.abandonment.models.rq.Supplier;
import garnofen.api.abandonment.service.AbandonService;
import garnofen.core.data.pojo.Partner;
import garnofen.core.data.session.SessionData;
import garnofen.core.utils.AbandonTagging;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class DataModule_ProvidesAbandonTaggingFactory implements d<AbandonTagging> {
  private final DataModule module;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AbandonService> abandonServiceProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<Partner> partnerProvider;

  private final Provider<AbandonedCar> abandonedCarProvider;

  private final Provider<Supplier> supplierProvider;

  private final Provider<SpecialOffer> specialOffersProvider;

  private final Provider<I18n> i18nProvider;

  /**
   * orderIdProvider and accountIdProvider share the type Provider<String>, so only their position
   * in the constructor keeps them apart. Swapping the arguments would still compile and would pass
   * the wrong strings.
   */
  private final Provider<String> orderIdProvider;

  private final Provider<String> accountIdProvider;

  public DataModule_ProvidesAbandonTaggingFactory(DataModule module,
      Provider<SessionData> sessionDataProvider, Provider<AbandonService> abandonServiceProvider,
      Provider<Tagging> taggingProvider, Provider<Partner> partnerProvider,
      Provider<AbandonedCar> abandonedCarProvider, Provider<Supplier> supplierProvider,
      Provider<SpecialOffer> specialOffersProvider, Provider<I18n> i18nProvider,
      Provider<String> orderIdProvider, Provider<String> accountIdProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.abandonServiceProvider = abandonServiceProvider;
    this.taggingProvider = taggingProvider;
    this.partnerProvider = partnerProvider;
    this.abandonedCarProvider = abandonedCarProvider;
    this.supplierProvider = supplierProvider;
    this.specialOffersProvider = specialOffersProvider;
    this.i18nProvider = i18nProvider;
    this.orderIdProvider = orderIdProvider;
    this.accountIdProvider = accountIdProvider;
  }

  @Override
  public AbandonTagging get() {
    // Values are fetched in argument order, left to right: sessionData's provider is called first
    // and accountId's last. The four Provider arguments are passed as they are and are not called
    // here.
    return providesAbandonTagging(module, sessionDataProvider.get(), abandonServiceProvider.get(), taggingProvider.get(), partnerProvider.get(), abandonedCarProvider, supplierProvider, specialOffersProvider, i18nProvider, orderIdProvider.get(), accountIdProvider.get());
  }

  public static DataModule_ProvidesAbandonTaggingFactory create(DataModule module,
      Provider<SessionData> sessionDataProvider, Provider<AbandonService> abandonServiceProvider,
      Provider<Tagging> taggingProvider, Provider<Partner> partnerProvider,
      Provider<AbandonedCar> abandonedCarProvider, Provider<Supplier> supplierProvider,
      Provider<SpecialOffer> specialOffersProvider, Provider<I18n> i18nProvider,
      Provider<String> orderIdProvider, Provider<String> accountIdProvider) {
    return new DataModule_ProvidesAbandonTaggingFactory(module, sessionDataProvider, abandonServiceProvider, taggingProvider, partnerProvider, abandonedCarProvider, supplierProvider, specialOffersProvider, i18nProvider, orderIdProvider, accountIdProvider);
  }

  public static AbandonTagging providesAbandonTagging(DataModule instance,
      SessionData sessionData, AbandonService abandonService, Tagging tagging, Partner partner,
      Provider<AbandonedCar> abandonedCarProvider, Provider<Supplier> supplierProvider,
      Provider<SpecialOffer> specialOffersProvider, Provider<I18n> i18nProvider, String orderId,
      String accountId) {
    // The module's result is passed through i.f and returned. Code outside the factory can call
    // this static method directly with values it already holds.
    return i.f(instance.providesAbandonTagging(sessionData, abandonService, tagging, partner, abandonedCarProvider, supplierProvider, specialOffersProvider, i18nProvider, orderId, accountId));
  }
}
