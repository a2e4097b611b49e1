/*
 * Adapts AddExtrasModule.provideAddExtrasPresenter to Dagger's Factory interface. The factory
 * keeps the module and three providers. get() resolves session data, tagging and the track-event
 * use case, then hands them, together with the module, to the static provideAddExtrasPresenter,
 * which calls the module and rejects a null result. DaggerAddExtrasComponent wraps this factory in
 * DoubleCheck, so within one component the module's result is kept after the first successful
 * call.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddExtrasModule_ProvideAddExtrasPresenterFactory implements Factory<AddExtrasPresenter> {
    private final AddExtrasModule module;
    private final Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<Tagging> taggingProvider;

    /**
     * The parameter order is module, session data, tagging, use case, which differs from the order
     * the fields are declared; create and provideAddExtrasPresenter use the same order.
     */
    public AddExtrasModule_ProvideAddExtrasPresenterFactory(AddExtrasModule addExtrasModule, Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider, Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
        this.module = addExtrasModule;
        this.sessionDataProvider = sessionDataProvider;
        this.taggingProvider = taggingProvider;
        this.extrasTrackEventUseCaseProvider = extrasTrackEventUseCaseProvider;
    }

    @Override
    public AddExtrasPresenter get() {
        return provideAddExtrasPresenter(this.module, this.sessionDataProvider.get(), this.taggingProvider.get(), this.extrasTrackEventUseCaseProvider.get());
    }

    public static AddExtrasModule_ProvideAddExtrasPresenterFactory create(AddExtrasModule addExtrasModule, Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider, Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
        return new AddExtrasModule_ProvideAddExtrasPresenterFactory(addExtrasModule, sessionDataProvider, taggingProvider, extrasTrackEventUseCaseProvider);
    }

    public static AddExtrasPresenter provideAddExtrasPresenter(AddExtrasModule addExtrasModule, SessionData sessionData, Tagging tagging, ExtrasTrackEventUseCase extrasTrackEventUseCase) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null presenter never reaches the fragment's field.
        return Preconditions.checkNotNullFromProvides(addExtrasModule.provideAddExtrasPresenter(sessionData, tagging, extrasTrackEventUseCase));
    }
}
