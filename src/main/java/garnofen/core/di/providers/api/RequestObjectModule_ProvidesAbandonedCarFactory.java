/*
 * Assembles an AbandonedCar request object from a Transport and five parts: Supplier,
 * SpecialOffer, Price, I18n and Attributes. These five are the same types the other
 * RequestObjectModule factories in this package produce. The constructor and create only store the
 * providers. Each get resolves all six providers left to right and passes the results to
 * module.providesAbandonedCar.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.AbandonedCar;
import garnofen.api.abandonment.models.rq.Attributes;
import garnofen.api.abandonment.models.rq.I18n;
import garnofen.api.abandonment.models.rq.Price;
import garnofen.api.abandonment.models.rq.SpecialOffer;
import garnofen.api.abandonment.models.rq.Supplier;
import garnofen.core.data.scope.transport.Transport;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesAbandonedCarFactory implements Factory<AbandonedCar> {
  private final RequestObjectModule module;

  private final Provider<Transport> transportProvider;

  private final Provider<Supplier> supplierProvider;

  private final Provider<SpecialOffer> specialOfferProvider;

  private final Provider<Price> priceProvider;

  private final Provider<I18n> i18nProvider;

  private final Provider<Attributes> attributesProvider;

  public RequestObjectModule_ProvidesAbandonedCarFactory(RequestObjectModule module,
      Provider<Transport> transportProvider, Provider<Supplier> supplierProvider,
      Provider<SpecialOffer> specialOfferProvider, Provider<Price> priceProvider,
      Provider<I18n> i18nProvider, Provider<Attributes> attributesProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
    this.supplierProvider = supplierProvider;
    this.specialOfferProvider = specialOfferProvider;
    this.priceProvider = priceProvider;
    this.i18nProvider = i18nProvider;
    this.attributesProvider = attributesProvider;
  }

  @Override
  public AbandonedCar get() {
    // Every call resolves the six providers again in argument order, transport first, so the
    // factory holds no state beyond the providers it was given.
    return providesAbandonedCar(module, transportProvider.get(), supplierProvider.get(), specialOfferProvider.get(), priceProvider.get(), i18nProvider.get(), attributesProvider.get());
  }

  public static RequestObjectModule_ProvidesAbandonedCarFactory create(RequestObjectModule module,
      Provider<Transport> transportProvider, Provider<Supplier> supplierProvider,
      Provider<SpecialOffer> specialOfferProvider, Provider<Price> priceProvider,
      Provider<I18n> i18nProvider, Provider<Attributes> attributesProvider) {
    return new RequestObjectModule_ProvidesAbandonedCarFactory(module, transportProvider, supplierProvider, specialOfferProvider, priceProvider, i18nProvider, attributesProvider);
  }

  public static AbandonedCar providesAbandonedCar(RequestObjectModule module, Transport transport,
      Supplier supplier, SpecialOffer offer, Price price, I18n i18n, Attributes attributes) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so get never hands out a null AbandonedCar.
    return Preconditions.checkNotNullFromProvides(
        module.providesAbandonedCar(transport, supplier, offer, price, i18n, attributes));
  }
}
