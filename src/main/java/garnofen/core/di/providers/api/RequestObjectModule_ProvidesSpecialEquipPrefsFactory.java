/*
 * Supplies SpecialEquipPrefs from RequestObjectModule.providesSpecialEquipPrefs, passing it the
 * Extras drawn from extrasProvider on each get().
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.SpecialEquipPrefs;
import garnofen.core.data.scope.Extras;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesSpecialEquipPrefsFactory implements Factory<SpecialEquipPrefs> {
    private final RequestObjectModule module;
    private final Provider<Extras> extrasProvider;

    public RequestObjectModule_ProvidesSpecialEquipPrefsFactory(RequestObjectModule module, Provider<Extras> extrasProvider) {
        this.module = module;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public SpecialEquipPrefs get() {
        // Extras is read on every call, and this class keeps no result between calls.
        return providesSpecialEquipPrefs(this.module, this.extrasProvider.get());
    }

    public static RequestObjectModule_ProvidesSpecialEquipPrefsFactory create(RequestObjectModule module, Provider<Extras> extrasProvider) {
        return new RequestObjectModule_ProvidesSpecialEquipPrefsFactory(module, extrasProvider);
    }

    public static SpecialEquipPrefs providesSpecialEquipPrefs(RequestObjectModule instance, Extras extras) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never get a null SpecialEquipPrefs here.
        return Preconditions.checkNotNullFromProvides(instance.providesSpecialEquipPrefs(extras));
    }
}
