/*
 * On each get() the activity provider and then the type provider are asked for values, and both
 * go, in that order, to provideCalendarPresenterInterface on the PresenterProvider module. The
 * presenter it returns is handed back without being kept, so each call builds a new one through
 * the module.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

/**
 * Builds CalendarPresenterInterface from two inputs: the GarnofenActivity and a String type,
 * each taken from its own provider.
 */
public final class PresenterProvider_ProvideCalendarPresenterInterfaceFactory implements Factory<CalendarPresenterInterface> {
    private final PresenterProvider module;
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    /**
     * Supplies the String passed as the module method's second argument; it is read on every
     * get(), never at construction.
     */
    private final Provider<String> typeProvider;

    public PresenterProvider_ProvideCalendarPresenterInterfaceFactory(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider, Provider<String> typeProvider) {
        this.module = module;
        this.garnofenActivityProvider = garnofenActivityProvider;
        this.typeProvider = typeProvider;
    }

    @Override
    public CalendarPresenterInterface get() {
        return Preconditions.checkNotNull(this.module.provideCalendarPresenterInterface(this.garnofenActivityProvider.get(), this.typeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the three-argument constructor.
     */
    public static Factory<CalendarPresenterInterface> create(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider, Provider<String> typeProvider) {
        return new PresenterProvider_ProvideCalendarPresenterInterfaceFactory(module, garnofenActivityProvider, typeProvider);
    }
}
