/*
 * Sets the languages and extras fields of a PaymentSummaryPresenter from two Providers fixed at
 * construction. Each injectMembers call fetches one value from each provider and writes it
 * straight into the presenter's field, languages first and then extras.
 */
package garnofen.core.ui.modules.paymentSummary.presenter;

import garnofen.core.data.scope.Extras;
import garnofen.core.utils.Languages;

import gd.a_2;

import javax.inject.Provider;

public final class PaymentSummaryPresenter_MembersInjector
    implements a_2<PaymentSummaryPresenter> {
  private final Provider<Languages> languagesProvider;

  private final Provider<Extras> extrasProvider;

  public PaymentSummaryPresenter_MembersInjector(
      Provider<Languages> languagesProvider, Provider<Extras> extrasProvider) {
    this.languagesProvider = languagesProvider;
    this.extrasProvider = extrasProvider;
  }

  public static a_2<PaymentSummaryPresenter> create(
      Provider<Languages> languagesProvider, Provider<Extras> extrasProvider) {
    return new PaymentSummaryPresenter_MembersInjector(
        languagesProvider, extrasProvider);
  }

  @Override
  public void injectMembers(PaymentSummaryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.languages = languagesProvider.get();
    // If extrasProvider.get throws, languages has already been written, so the presenter is left
    // with only one of the two fields set.
    instance.extras = extrasProvider.get();
  }
}
