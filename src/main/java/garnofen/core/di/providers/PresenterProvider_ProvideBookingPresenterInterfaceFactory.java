/*
 * Every get() pulls the current GarnofenActivity from its provider and returns whatever
 * provideBookingPresenterInterface on the PresenterProvider module makes of it. No presenter is
 * stored between calls, so repeated get() calls each reach the module.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.bookings.detail.BookingDetailPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

/**
 * Builds a BookingDetailPresenterInterface from the GarnofenActivity supplied by its provider,
 * through the module method.
 */
public final class PresenterProvider_ProvideBookingPresenterInterfaceFactory implements Factory<BookingDetailPresenterInterface> {
    private final PresenterProvider module;
    /**
     * Not read at construction; fetched inside get() only.
     */
    private final Provider<GarnofenActivity> garnofenActivityProvider;

    public PresenterProvider_ProvideBookingPresenterInterfaceFactory(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        this.module = module;
        this.garnofenActivityProvider = garnofenActivityProvider;
    }

    @Override
    public BookingDetailPresenterInterface get() {
        return Preconditions.checkNotNull(this.module.provideBookingPresenterInterface(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the same factory as the constructor.
     */
    public static Factory<BookingDetailPresenterInterface> create(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
        return new PresenterProvider_ProvideBookingPresenterInterfaceFactory(module, garnofenActivityProvider);
    }
}
