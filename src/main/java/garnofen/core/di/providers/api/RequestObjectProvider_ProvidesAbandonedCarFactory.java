/*
 * Assembles an AbandonedCar from six parts: Transport, Supplier, SpecialOffer, Price, I18n and
 * Attributes. Each part is fetched from its own provider and passed to
 * RequestObjectProvider.providesAbandonedCar. I18n and Attributes are the types produced by
 * RequestObjectProvider_ProvidesI18nFactory and RequestObjectProvider_ProvidesAttributesFactory in
 * this package, so this factory can sit at the top of a small chain of request-object factories.
 * The assembled object goes through d_2.a with the non-@Nullable message before it is returned.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.AbandonedCar;
import garnofen.api.abandonment.models.rq.Attributes;
import garnofen.api.abandonment.models.rq.I18n;
import garnofen.api.abandonment.models.rq.Price;
import garnofen.api.abandonment.models.rq.SpecialOffer;
import garnofen.api.abandonment.models.rq.Supplier;
import garnofen.core.data.scope.transport.Transport;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesAbandonedCarFactory implements b_2<AbandonedCar> {
    private final RequestObjectProvider module;
    private final Provider<Transport> transportProvider;
    private final Provider<Supplier> supplierProvider;
    private final Provider<SpecialOffer> specialOfferProvider;
    private final Provider<Price> priceProvider;
    private final Provider<I18n> i18nProvider;
    private final Provider<Attributes> attributesProvider;

    public RequestObjectProvider_ProvidesAbandonedCarFactory(RequestObjectProvider module, Provider<Transport> transportProvider, Provider<Supplier> supplierProvider, Provider<SpecialOffer> specialOfferProvider, Provider<Price> priceProvider, Provider<I18n> i18nProvider, Provider<Attributes> attributesProvider) {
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
        // The six get() calls run left to right in parameter order: transport, supplier, special
        // offer, price, i18n, attributes. If one provider throws, the ones after it are never
        // called and the module method is not reached. Each get() on this factory performs the
        // whole sequence again.
        return d_2.a(module.providesAbandonedCar(transportProvider.get(), supplierProvider.get(), specialOfferProvider.get(), priceProvider.get(), i18nProvider.get(), attributesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory per call; the seven arguments are stored as given, so their order here
     * must match the constructor's parameter list.
     */
    public static b_2<AbandonedCar> create(RequestObjectProvider module, Provider<Transport> transportProvider, Provider<Supplier> supplierProvider, Provider<SpecialOffer> specialOfferProvider, Provider<Price> priceProvider, Provider<I18n> i18nProvider, Provider<Attributes> attributesProvider) {
        return new RequestObjectProvider_ProvidesAbandonedCarFactory(module, transportProvider, supplierProvider, specialOfferProvider, priceProvider, i18nProvider, attributesProvider);
    }
}
