/*
 * Supplies a GooglePayWrapper by calling PaymentModule.providesGooglePayWrapper, which takes no
 * dependencies; each get() calls the module again and fails with NullPointerException if it
 * returns null.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesGooglePayWrapperFactory implements Factory<GooglePayWrapper> {
  private final PaymentModule module;

  public PaymentModule_ProvidesGooglePayWrapperFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public GooglePayWrapper get() {
    // No instance is kept, so repeated get() calls return whatever the module returns each time.
    return providesGooglePayWrapper(module);
  }

  public static PaymentModule_ProvidesGooglePayWrapperFactory create(PaymentModule module) {
    return new PaymentModule_ProvidesGooglePayWrapperFactory(module);
  }

  public static GooglePayWrapper providesGooglePayWrapper(PaymentModule instance) {
    return (GooglePayWrapper) Preconditions.checkNotNullFromProvides(instance.providesGooglePayWrapper());
  }
}
