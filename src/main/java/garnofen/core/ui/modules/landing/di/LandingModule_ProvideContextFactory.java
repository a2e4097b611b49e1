/*
 * Supplies an Android Context from a ReceiptModule. get() forwards to the static provideContext,
 * which asks the module for its Context and passes the result through i.f before returning it.
 * create() binds a new instance to one module.
 */
package garnofen.core.ui.modules.landing.di;

import android.content.Context;

import k8.d;
import k8.i;

public final class LandingModule_ProvideContextFactory implements d<Context> {
  private final LandingModule module;

  public LandingModule_ProvideContextFactory(LandingModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static LandingModule_ProvideContextFactory create(LandingModule module) {
    return new LandingModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LandingModule instance) {
    Context context = instance.provideContext();
    i.f(context);
    return context;
  }
}
