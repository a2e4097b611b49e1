/*
 * Produces a Primary by passing a CTPassenger and Settings to
 * RequestObjectProvider.providesPrimary on every get(); no value is kept between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Primary;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.CTPassenger;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesPrimaryFactory implements Factory<Primary> {
  private final RequestObjectProvider module;

  private final Provider<CTPassenger> ctPassengerProvider;

  private final Provider<Settings> settingsProvider;

  public RequestObjectProvider_ProvidesPrimaryFactory(RequestObjectProvider module,
      Provider<CTPassenger> ctPassengerProvider, Provider<Settings> settingsProvider) {
    this.module = module;
    this.ctPassengerProvider = ctPassengerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Primary get() {
    // The passenger is read before Settings, following left-to-right evaluation, and the module's
    // Primary passes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesPrimary(ctPassengerProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Primary> create(RequestObjectProvider module,
      Provider<CTPassenger> ctPassengerProvider, Provider<Settings> settingsProvider) {
    return new RequestObjectProvider_ProvidesPrimaryFactory(module, ctPassengerProvider, settingsProvider);
  }

}
