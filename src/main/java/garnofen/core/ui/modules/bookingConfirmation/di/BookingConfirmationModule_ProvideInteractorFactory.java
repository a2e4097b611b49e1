/*
 * Builds the BookingConfirmationUseCase from a BookingsRepository, the SessionData and a
 * ClassTypeCategoryResolver by calling provideInteractor on the held BookingConfirmationModule.
 * The component wraps this factory in DoubleCheck.provider, so get() runs until its first
 * successful call and later requests reuse that use case. The resolver provider is unmemoized and
 * read only here, so a resolver is built only when this get() runs.
 */
package garnofen.core.ui.modules.bookingConfirmation.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.bookingConfirmation.repository.BookingsRepository;
import garnofen.core.ui.modules.bookingConfirmation.usecase.BookingConfirmationUseCase;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmationModule_ProvideInteractorFactory implements Factory<BookingConfirmationUseCase> {
  private final BookingConfirmationModule module;

  private final Provider<BookingsRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  public BookingConfirmationModule_ProvideInteractorFactory(BookingConfirmationModule module,
      Provider<BookingsRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
  }

  public static BookingConfirmationModule_ProvideInteractorFactory create(
      BookingConfirmationModule module, Provider<BookingsRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    return new BookingConfirmationModule_ProvideInteractorFactory(module, repositoryProvider, sessionDataProvider, classTypeCategoryResolverProvider);
  }

  /**
   * The static form lets a caller that already holds all three dependencies build the use case
   * without the factory or its providers.
   */
  public static BookingConfirmationUseCase provideInteractor(BookingConfirmationModule module,
      BookingsRepository repository, SessionData sessionData,
      ClassTypeCategoryResolver classTypeCategoryResolver) {
    // A null from the module becomes a NullPointerException here. A failure in any provider's
    // get() propagates before the module is called, DoubleCheck then stores nothing, and the next
    // request tries again.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(repository, sessionData, classTypeCategoryResolver));
  }

  /**
   * Providers are read in order: repository, session data, resolver. In the component, the
   * repository provider is passed through DoubleCheck.provider and the resolver provider is not.
   */
  @Override
  public BookingConfirmationUseCase get() {
    return provideInteractor(module, repositoryProvider.get(), sessionDataProvider.get(), classTypeCategoryResolverProvider.get());
  }
}
