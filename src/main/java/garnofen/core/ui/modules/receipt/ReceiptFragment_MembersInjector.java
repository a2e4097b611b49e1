/*
 * Fills the viewModelFactory and view fields of a ReceiptFragment from two providers.
 * injectMembers fetches the factory first and then the view. The static inject methods let a
 * component set the same fields without an injector instance, as DaggerReceiptComponent does.
 */
package garnofen.core.ui.modules.receipt;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.receipt.view.ReceiptView;

import j8.a;

import javax.inject.Provider;

public final class ReceiptFragment_MembersInjector implements a<ReceiptFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ReceiptView> viewProvider;

  public ReceiptFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReceiptView> viewProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewProvider = viewProvider;
  }

  public static a<ReceiptFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReceiptView> viewProvider) {
    return new ReceiptFragment_MembersInjector(viewModelFactoryProvider, viewProvider);
  }

  @Override
  public void injectMembers(ReceiptFragment instance) {
    // The factory is set before the view. Each get() here fetches a value anew rather than reusing
    // one from an earlier injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * This plain field assignment compiles only because ReceiptFragment.viewModelFactory is not
   * private and this class shares its package. Making that field private would break this
   * injector.
   */
  public static void injectViewModelFactory(ReceiptFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The same access rule holds for ReceiptFragment.view. Any previous value is overwritten without
   * a check.
   */
  public static void injectView(ReceiptFragment instance, ReceiptView view) {
    instance.view = view;
  }
}
