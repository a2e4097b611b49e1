/*
 * Equips a BookingsListPresenter with an interactor, a Settings object and an Engine, each drawn
 * from its own provider. The constructor and create store the three providers unchanged.
 * injectMembers calls each get once per injection, in the order the fields are assigned. Nothing
 * else in the class reads the providers.
 */
package garnofen.core.ui.modules.bookings.list;

import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import gd.MembersInjector;

import javax.inject.Provider;

public final class BookingsListPresenter_MembersInjector implements MembersInjector<BookingsListPresenter> {
    private final Provider<BookingsListInteractorInterface> basketInteractorInterfaceProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<Engine> engineProvider;

    public BookingsListPresenter_MembersInjector(Provider<BookingsListInteractorInterface> basketInteractorInterfaceProvider, Provider<Settings> settingsProvider, Provider<Engine> engineProvider) {
        this.basketInteractorInterfaceProvider = basketInteractorInterfaceProvider;
        this.settingsProvider = settingsProvider;
        this.engineProvider = engineProvider;
    }

    public static MembersInjector<BookingsListPresenter> create(Provider<BookingsListInteractorInterface> basketInteractorInterfaceProvider, Provider<Settings> settingsProvider, Provider<Engine> engineProvider) {
        return new BookingsListPresenter_MembersInjector(basketInteractorInterfaceProvider, settingsProvider, engineProvider);
    }

    @Override
    public void injectMembers(BookingsListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The interactor lands in basketInteractorInterface. If the settings or engine lookup then
        // throws, this field stays set while the later ones keep their previous values.
        instance.basketInteractorInterface = basketInteractorInterfaceProvider.get();
        instance.settings = settingsProvider.get();
        instance.engine = engineProvider.get();
    }
}
