/*
 * Builds BookingConfirmationViewModel objects from six injected dependencies: a use case, a
 * router, a dispatcher provider, a client id string, an analytics tracker and an Engine. Callers
 * either create the factory with create and call get, which resolves every provider and passes the
 * values to newInstance, or call newInstance directly with values already resolved.
 */
package garnofen.core.ui.modules.bookingConfirmation.viewmodel;

import garnofen.core.data.scope.Engine;
import garnofen.core.ui.modules.bookingConfirmation.router.BookingConfirmationRouter;
import garnofen.core.ui.modules.bookingConfirmation.usecase.BookingConfirmationUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingConfirmationViewModel_Factory implements Factory<BookingConfirmationViewModel> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<String> clientIdProvider;
    private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;
    private final Provider<Engine> engineProvider;
    private final Provider<BookingConfirmationRouter> routerProvider;
    private final Provider<BookingConfirmationUseCase> useCaseProvider;

    /**
     * Arguments are positional in the order use case, router, dispatcher, client id, tracker,
     * engine; newInstance and the view model constructor use the same order, while the fields are
     * declared in a different one.
     */
    public BookingConfirmationViewModel_Factory(Provider<BookingConfirmationUseCase> provider, Provider<BookingConfirmationRouter> provider2, Provider<CoroutinesDispatcherProvider> provider3, Provider<String> provider4, Provider<AnalyticsTracker> provider5, Provider<Engine> provider6) {
        this.useCaseProvider = provider;
        this.routerProvider = provider2;
        this.dispatcherProvider = provider3;
        this.clientIdProvider = provider4;
        this.analyticsTrackerProvider = provider5;
        this.engineProvider = provider6;
    }

    public static BookingConfirmationViewModel_Factory create(Provider<BookingConfirmationUseCase> provider, Provider<BookingConfirmationRouter> provider2, Provider<CoroutinesDispatcherProvider> provider3, Provider<String> provider4, Provider<AnalyticsTracker> provider5, Provider<Engine> provider6) {
        return new BookingConfirmationViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static BookingConfirmationViewModel newInstance(BookingConfirmationUseCase bookingConfirmationUseCase, BookingConfirmationRouter bookingConfirmationRouter, CoroutinesDispatcherProvider coroutinesDispatcherProvider, String clientId, AnalyticsTracker analyticsTracker, Engine engine) {
        return new BookingConfirmationViewModel(bookingConfirmationUseCase, bookingConfirmationRouter, coroutinesDispatcherProvider, clientId, analyticsTracker, engine);
    }

    @Override // javax.inject.Provider
    public BookingConfirmationViewModel get() {
        // Each get resolves all six providers in constructor order and builds a fresh view model,
        // and nothing is cached here.
        return newInstance(this.useCaseProvider.get(), this.routerProvider.get(), this.dispatcherProvider.get(), this.clientIdProvider.get(), this.analyticsTrackerProvider.get(), this.engineProvider.get());
    }
}
