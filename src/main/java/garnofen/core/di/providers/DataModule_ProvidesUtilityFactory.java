/*
 * Builds a Utility for the d_2 interface: each get call pulls a Languages value from its provider,
 * passes it to DataModule.providesUtility, and routes the module's result, with a null-return
 * message, through h_2.a.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.views.atomic.Utility;
import garnofen.core.utils.Languages;

import fe.d_2;
import fe.h_2;

public final class DataModule_ProvidesUtilityFactory implements d_2<Utility> {
  private final DataModule module;

  private final javax.inject.Provider<Languages> languagesProvider;

  public DataModule_ProvidesUtilityFactory(DataModule module,
      javax.inject.Provider<Languages> languagesProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public Utility get() {
    // The provider is queried on every call rather than once in the constructor, so each Utility
    // is built from whatever Languages the provider yields at that moment.
    return providesUtility(module, languagesProvider.get());
  }

  public static DataModule_ProvidesUtilityFactory create(DataModule module,
      javax.inject.Provider<Languages> languagesProvider) {
    return new DataModule_ProvidesUtilityFactory(module, languagesProvider);
  }

  public static Utility providesUtility(DataModule instance, Languages languages) {
    return h_2.a(
        instance.providesUtility(languages),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
