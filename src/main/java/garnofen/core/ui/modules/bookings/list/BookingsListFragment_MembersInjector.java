/*
 * Injects a BookingsListPresenterInterface into a BookingsListFragment: injectMembers() pulls one
 * presenter from the stored provider, and the static injectMBasketPresenterInterface writes it
 * straight into the fragment's mBasketPresenterInterface field.
 */
package garnofen.core.ui.modules.bookings.list;

import fd.a_2;

import javax.inject.Provider;

public final class BookingsListFragment_MembersInjector implements a_2<BookingsListFragment> {
  private final Provider<BookingsListPresenterInterface> mBasketPresenterInterfaceProvider;

  public BookingsListFragment_MembersInjector(
      Provider<BookingsListPresenterInterface> mBasketPresenterInterfaceProvider) {
    this.mBasketPresenterInterfaceProvider = mBasketPresenterInterfaceProvider;
  }

  public static a_2<BookingsListFragment> create(
      Provider<BookingsListPresenterInterface> mBasketPresenterInterfaceProvider) {
    return new BookingsListFragment_MembersInjector(mBasketPresenterInterfaceProvider);
  }

  @Override
  public void injectMembers(BookingsListFragment instance) {
    // The provider is queried on every injection, so injecting twice can assign a different
    // presenter, depending on that provider.
    injectMBasketPresenterInterface(instance, mBasketPresenterInterfaceProvider.get());
  }

  /**
   * Also callable with a ready presenter; there is no null check, so null is stored as given.
   */
  public static void injectMBasketPresenterInterface(BookingsListFragment instance,
      BookingsListPresenterInterface mBasketPresenterInterface) {
    instance.mBasketPresenterInterface = mBasketPresenterInterface;
  }
}
