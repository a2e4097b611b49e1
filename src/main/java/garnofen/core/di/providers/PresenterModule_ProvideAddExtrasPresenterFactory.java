/*
 * Supplies an AddExtrasPresenter by resolving session data, a Tagging instance and an
 * ExtrasTrackEventUseCase from their providers and handing them to
 * PresenterModule.provideAddExtrasPresenter. The factory stores the module and the providers when
 * it is built and does nothing more until get() runs. Each call resolves all three dependencies in
 * argument order and returns whatever the module produces, after a null check.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideAddExtrasPresenterFactory implements Factory<AddExtrasPresenter> {
    private final PresenterModule module;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<Tagging> taggingProvider;
    private final Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider;

    public PresenterModule_ProvideAddExtrasPresenterFactory(PresenterModule module, Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider, Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
        this.module = module;
        this.sessionDataProvider = sessionDataProvider;
        this.taggingProvider = taggingProvider;
        this.extrasTrackEventUseCaseProvider = extrasTrackEventUseCaseProvider;
    }

    @Override
    public AddExtrasPresenter get() {
        // Dependencies are resolved in the order session data, tagging, then track-event use case;
        // a failure in an earlier provider means the later ones are never asked.
        return provideAddExtrasPresenter(module, sessionDataProvider.get(), taggingProvider.get(), extrasTrackEventUseCaseProvider.get());
    }

    public static PresenterModule_ProvideAddExtrasPresenterFactory create(PresenterModule module, Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider, Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
        return new PresenterModule_ProvideAddExtrasPresenterFactory(module, sessionDataProvider, taggingProvider, extrasTrackEventUseCaseProvider);
    }

    public static AddExtrasPresenter provideAddExtrasPresenter(PresenterModule module, SessionData sessionData, Tagging tagging, ExtrasTrackEventUseCase extrasTrackEventUseCase) {
        // A null result from the module raises NullPointerException here instead of being
        // injected.
        return (AddExtrasPresenter) Preconditions.checkNotNullFromProvides(module.provideAddExtrasPresenter(sessionData, tagging, extrasTrackEventUseCase));
    }
}
