/*
 * Injects the GooglePayWrapper into a GooglePayTokenActivity: injectMembers takes one value from
 * the provider and stores it through injectGPay, which assigns the activity's gPay field.
 */
package garnofen.core.ui.modules.payment.options.googlepay;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GooglePayTokenActivity_MembersInjector implements MembersInjector<GooglePayTokenActivity> {
  private final Provider<GooglePayWrapper> gPayProvider;

  public GooglePayTokenActivity_MembersInjector(Provider<GooglePayWrapper> gPayProvider) {
    this.gPayProvider = gPayProvider;
  }

  public static MembersInjector<GooglePayTokenActivity> create(
      Provider<GooglePayWrapper> gPayProvider) {
    return new GooglePayTokenActivity_MembersInjector(gPayProvider);
  }

  @Override
  public void injectMembers(GooglePayTokenActivity instance) {
    injectGPay(instance, gPayProvider.get());
  }

  /**
   * The direct field write needs gPay to be visible from this package, and the static form lets a
   * caller set a wrapper without a provider.
   */
  public static void injectGPay(GooglePayTokenActivity instance, GooglePayWrapper gPay) {
    instance.gPay = gPay;
  }
}
