/*
 * Wraps a USPModule as a Factory<Context>; each get() calls the module's provideContext() again,
 * so any caching comes from the caller, as DaggerUSPComponent does with DoubleCheck.provider.
 */
package garnofen.core.ui.modules.usp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class USPModule_ProvideContextFactory implements Factory<Context> {
  private final USPModule module;

  public USPModule_ProvideContextFactory(USPModule module) {
    this.module = module;
  }

  /**
   * A null from the module raises an exception in provideContext below instead of reaching the
   * caller.
   */
  @Override
  public Context get() {
    return provideContext(module);
  }

  public static USPModule_ProvideContextFactory create(USPModule module) {
    return new USPModule_ProvideContextFactory(module);
  }

  public static Context provideContext(USPModule instance) {
    // The module's result is passed through Preconditions.checkNotNull with the non-null @Provides
    // message.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
