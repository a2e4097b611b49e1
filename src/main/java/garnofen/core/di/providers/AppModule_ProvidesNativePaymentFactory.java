/*
 * Returns the held AppModule's native-payment flag as a Boolean, asking the module again on every
 * get call rather than storing an answer.
 */
package garnofen.core.di.providers;

import q8.d;

public final class AppModule_ProvidesNativePaymentFactory implements d<Boolean> {
  private final AppModule module;

  public AppModule_ProvidesNativePaymentFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesNativePaymentFactory create(AppModule module) {
    return new AppModule_ProvidesNativePaymentFactory(module);
  }

  public static boolean providesNativePayment(AppModule instance) {
    return instance.providesNativePayment();
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static helper is autoboxed to Boolean here.
    return providesNativePayment(module);
  }
}
