/*
 * Supplies the Context held by a ProvincesModule through the Provider interface. get() delegates
 * to the static provideContext, which calls the module and rejects null.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvincesModule_ProvideContextFactory implements Factory<Context> {
  private final ProvincesModule module;

  public ProvincesModule_ProvideContextFactory(ProvincesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ProvincesModule_ProvideContextFactory create(ProvincesModule module) {
    return new ProvincesModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ProvincesModule instance) {
    // Throws NullPointerException if the module returns null, so consumers of this provider never
    // receive a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
