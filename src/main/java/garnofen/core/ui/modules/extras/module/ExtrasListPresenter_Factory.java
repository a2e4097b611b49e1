/*
 * Supplies ExtrasListPresenter objects for Dagger from four providers. get() asks the tagging,
 * session data, languages and track-event use case providers for a value, in that order, and
 * passes them to newInstance. newInstance calls the presenter constructor with the same argument
 * order. The factory builds a new presenter on each get(); whether callers share one depends on
 * how a component wraps this factory.
 */
package garnofen.core.ui.modules.extras.module;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExtrasListPresenter_Factory implements Factory<ExtrasListPresenter> {
    private final Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<Tagging> taggingProvider;

    public ExtrasListPresenter_Factory(Provider<Tagging> taggingProvider, Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider, Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
        this.taggingProvider = taggingProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.languagesProvider = languagesProvider;
        this.extrasTrackEventUseCaseProvider = extrasTrackEventUseCaseProvider;
    }

    @Override
    public ExtrasListPresenter get() {
        // All four providers are called again on each get(), so any of them that does not cache
        // gives a fresh object to each new presenter.
        return newInstance(this.taggingProvider.get(), this.sessionDataProvider.get(), this.languagesProvider.get(), this.extrasTrackEventUseCaseProvider.get());
    }

    public static ExtrasListPresenter_Factory create(Provider<Tagging> taggingProvider, Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider, Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
        return new ExtrasListPresenter_Factory(taggingProvider, sessionDataProvider, languagesProvider, extrasTrackEventUseCaseProvider);
    }

    public static ExtrasListPresenter newInstance(Tagging tagging, SessionData sessionData, Languages languages, ExtrasTrackEventUseCase extrasTrackEventUseCase) {
        return new ExtrasListPresenter(tagging, sessionData, languages, extrasTrackEventUseCase);
    }
}
