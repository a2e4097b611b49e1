/*
 * Holds a BookingConfirmationModule and a Database provider. On get(), it asks the module to build
 * the repository from the current Database; the static provideRepository does the same for a
 * caller that already holds both. Because the component memoizes this factory,
 * appComponent.database() is reached through it only until the first successful request.
 */
package garnofen.core.ui.modules.bookingConfirmation.di;

import garnofen.core.data.helpers.Database;
import garnofen.core.ui.modules.bookingConfirmation.repository.BookingsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates BookingsRepository over the Database from the provider. The component builds the
 * database provider first and passes this factory through DoubleCheck.provider.
 */
public final class BookingConfirmationModule_ProvideRepositoryFactory implements Factory<BookingsRepository> {
  private final BookingConfirmationModule module;

  private final Provider<Database> databaseProvider;

  public BookingConfirmationModule_ProvideRepositoryFactory(BookingConfirmationModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static BookingConfirmationModule_ProvideRepositoryFactory create(
      BookingConfirmationModule module, Provider<Database> databaseProvider) {
    return new BookingConfirmationModule_ProvideRepositoryFactory(module, databaseProvider);
  }

  public static BookingsRepository provideRepository(BookingConfirmationModule module,
      Database database) {
    // A null repository from the module is rejected with NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(database));
  }

  @Override
  public BookingsRepository get() {
    return provideRepository(module, databaseProvider.get());
  }
}
