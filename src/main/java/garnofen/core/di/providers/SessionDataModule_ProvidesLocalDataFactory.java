/*
 * Makes the LocalData object from an Android Context and a Gson instance, pulled from providers
 * and passed to SessionDataModule.providesLocalData.
 */
package garnofen.core.di.providers;

import android.content.Context;

import garnofen.api.local.LocalData;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataModule_ProvidesLocalDataFactory implements Factory<LocalData> {
  private final SessionDataModule module;

  private final Provider<Context> contextProvider;

  // Gson arrives through a provider, so LocalData receives whichever Gson instance that provider
  // returns rather than one made in this class.
  private final Provider<Gson> gsonProvider;

  public SessionDataModule_ProvidesLocalDataFactory(SessionDataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalData get() {
    return providesLocalData(module, contextProvider.get(), gsonProvider.get());
  }

  public static SessionDataModule_ProvidesLocalDataFactory create(SessionDataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new SessionDataModule_ProvidesLocalDataFactory(module, contextProvider, gsonProvider);
  }

  public static LocalData providesLocalData(SessionDataModule instance, Context context, Gson gson) {
    // Calls the module directly with the given values, and a null LocalData result ends in a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalData(context, gson));
  }
}
