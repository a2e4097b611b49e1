/*
 * Supplies BookingConfirmationUseCase by calling BookingConfirmationModule.provideInteractor with
 * a repository, session data and a class-type category resolver. get() resolves the three
 * providers on each call and forwards them together with the module instance held since
 * construction. The static provideInteractor makes the module call and passes the result through
 * Preconditions.checkNotNullFromProvides before returning it.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;

import javax.inject.Provider;

import daggerinternal.Factory;
import daggerinternal.Preconditions;

public final class BookingConfirmationModule_ProvideInteractorFactory implements Factory<BookingConfirmationUseCase> {
  /**
   * The module is held directly, not through a Provider, so every get() calls into this same
   * module object.
   */
  private final BookingConfirmationModule module;

  private final Provider<BookingRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  @Override
  public BookingConfirmationUseCase get() {
    // Resolves the dependencies in the order repository, session data, resolver, once per call, so
    // each get() may return a different use case if the module builds a new one.
    return provideInteractor(module, repositoryProvider.get(), sessionDataProvider.get(), classTypeCategoryResolverProvider.get());
  }

  public BookingConfirmationModule_ProvideInteractorFactory(BookingConfirmationModule module,
      Provider<BookingRepository> repositoryProvider, Provider<SessionData> sessionDataProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
  }

  public static BookingConfirmationModule_ProvideInteractorFactory create(
      BookingConfirmationModule module, Provider<BookingRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    return new BookingConfirmationModule_ProvideInteractorFactory(module, repositoryProvider, sessionDataProvider, classTypeCategoryResolverProvider);
  }

  /**
   * Static so that a caller holding resolved values can get the use case without building this
   * factory; the module is dereferenced directly, so it must not be null.
   */
  public static BookingConfirmationUseCase provideInteractor(BookingConfirmationModule module,
      BookingRepository repository, SessionData sessionData,
      ClassTypeCategoryResolver classTypeCategoryResolver) {
    // The module's return value goes through checkNotNullFromProvides before reaching the caller,
    // never straight from the module.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(repository, sessionData, classTypeCategoryResolver));
  }
}
