/*
 * Supplies the Android Context held by SessionDataModule. get() takes no other inputs and
 * delegates to the static provideContext, which returns whatever the module's provideContext gives
 * after passing it through i.f.
 */
package garnofen.core.di.providers;

import android.content.Context;

import k8.d;
import k8.i;

public final class SessionDataModule_ProvideContextFactory implements d<Context> {
  private final SessionDataModule module;

  public SessionDataModule_ProvideContextFactory(SessionDataModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SessionDataModule_ProvideContextFactory create(SessionDataModule module) {
    return new SessionDataModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SessionDataModule instance) {
    Context context = instance.provideContext();
    // Fails if the module returned null
    i.f(context);
    return context;
  }
}
