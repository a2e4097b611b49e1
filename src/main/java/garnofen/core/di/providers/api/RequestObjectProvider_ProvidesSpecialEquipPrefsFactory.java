/*
 * Builds SpecialEquipPrefs from the current Extras. get() pulls an Extras value from its provider,
 * passes it to the module's providesSpecialEquipPrefs, and returns what d_2.a gives back for that
 * result and message. Each call repeats the whole chain, with no caching.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.SpecialEquipPrefs;
import garnofen.core.data.scope.Extras;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesSpecialEquipPrefsFactory implements b_2<SpecialEquipPrefs> {
  private final RequestObjectProvider module;

  private final Provider<Extras> extrasProvider;

  public RequestObjectProvider_ProvidesSpecialEquipPrefsFactory(RequestObjectProvider module,
      Provider<Extras> extrasProvider) {
    this.module = module;
    this.extrasProvider = extrasProvider;
  }

  @Override
  public SpecialEquipPrefs get() {
    return d_2.a(module.providesSpecialEquipPrefs(extrasProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SpecialEquipPrefs> create(RequestObjectProvider module,
      Provider<Extras> extrasProvider) {
    // Static shortcut with the same effect as calling the constructor directly.
    return new RequestObjectProvider_ProvidesSpecialEquipPrefsFactory(module, extrasProvider);
  }
}
