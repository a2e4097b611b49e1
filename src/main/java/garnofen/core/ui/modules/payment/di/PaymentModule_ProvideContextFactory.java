/*
 * Supplies the Android Context held by PaymentModule: get() and the static provideContext both
 * call the module's provideContext and throw if it returns null. Nothing is cached, so each get()
 * asks the module again.
 */
package garnofen.core.ui.modules.payment.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvideContextFactory implements Factory<Context> {
  private final PaymentModule module;

  public PaymentModule_ProvideContextFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static PaymentModule_ProvideContextFactory create(PaymentModule module) {
    return new PaymentModule_ProvideContextFactory(module);
  }

  public static Context provideContext(PaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
