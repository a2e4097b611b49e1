/*
 * get() reads a GarnofenActivity from garnofenActivityProvider and passes it to the module's
 * provideBasketPresenterInterface, returning the presenter that method builds. Each call repeats
 * this, since nothing is cached, and the activity is fetched only when get() runs.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.bookings.list.BookingsListPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

/**
 * Builds a BookingsListPresenterInterface, despite the Basket name, from the GarnofenActivity
 * supplied by its provider.
 */
public final class PresenterProvider_ProvideBasketPresenterInterfaceFactory implements Factory<BookingsListPresenterInterface> {
    private final PresenterProvider module;
    /**
     * The activity is the module method's only argument.
     */
    private final Provider<GarnofenActivity> garnofenActivityProvider;

    public PresenterProvider_ProvideBasketPresenterInterfaceFactory(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    @Override
    public BookingsListPresenterInterface get() {
        return Preconditions.checkNotNull(this.module.provideBasketPresenterInterface(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of the constructor.
     */
    public static Factory<BookingsListPresenterInterface> create(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new PresenterProvider_ProvideBasketPresenterInterfaceFactory(module, garnofenActivityProvider);
    }
}
