/*
 * Builds the object graph for the add-extras screen. A Builder collects an AddExtrasModule and an
 * AppComponent, build() checks that both are set, and the constructor wires all providers once in
 * initialize. Session data, tagging and the analytics tracker come from the AppComponent through
 * small adapter providers. The tracker feeds ExtrasTrackEventUseCase_Factory, and all three feed
 * the module's presenter factory, which is cached with DoubleCheck. inject then sets the
 * fragment's presenter from that cached provider, so every fragment injected by one component gets
 * the same presenter.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase_Factory;
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment;
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment_MembersInjector;
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerAddExtrasComponent implements AddExtrasComponent {
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final DaggerAddExtrasComponent addExtrasComponent;
    private Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider;
    private Provider<AddExtrasPresenter> provideAddExtrasPresenterProvider;
    private Provider<SessionData> sessionDataProvider;
    private Provider<Tagging> taggingProvider;

    public static final class Builder {
        private AddExtrasModule addExtrasModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder addExtrasModule(AddExtrasModule addExtrasModule2) {
            // checkNotNull makes a null argument fail here, at the setter, instead of later in
            // build().
            this.addExtrasModule = Preconditions.checkNotNull(addExtrasModule2);
            return this;
        }

        public Builder appComponent(AppComponent appComponent2) {
            this.appComponent = Preconditions.checkNotNull(appComponent2);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class when its
         * setter was never called, so both setters must run before build().
         */
        public AddExtrasComponent build() {
            Preconditions.checkBuilderRequirement(this.addExtrasModule, AddExtrasModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerAddExtrasComponent(this.addExtrasModule, this.appComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerAddExtrasComponent(AddExtrasModule addExtrasModule, AppComponent appComponent) {
        this.addExtrasComponent = this;
        // initialize fills every provider field before inject can read them, and this is the only
        // place those fields are assigned.
        initialize(addExtrasModule, appComponent);
    }

    private void initialize(AddExtrasModule addExtrasModule, AppComponent appComponent) {
        this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponent);
        this.taggingProvider = new garnofen_core_di_AppComponent_tagging(appComponent);
        this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponent);
        // This provider does not cache, so each call builds a new use case. Here it is only
        // requested when the cached presenter is first built.
        this.extrasTrackEventUseCaseProvider = ExtrasTrackEventUseCase_Factory.create(this.analyticsTrackerProvider);
        // DoubleCheck keeps the first presenter returned, giving one instance per component; each
        // new component built by the Builder creates its own presenter.
        this.provideAddExtrasPresenterProvider = DoubleCheck.provider(AddExtrasModule_ProvideAddExtrasPresenterFactory.create(addExtrasModule, this.sessionDataProvider, this.taggingProvider, this.extrasTrackEventUseCaseProvider));
    }

    private AddExtrasFragment injectAddExtrasFragment(AddExtrasFragment addExtrasFragment) {
        // The presenter comes from the cached provider, so a second fragment injected by this
        // component receives the same presenter object.
        AddExtrasFragment_MembersInjector.injectAddExtrasPresenter(addExtrasFragment, this.provideAddExtrasPresenterProvider.get());
        return addExtrasFragment;
    }

    @Override
    public void inject(AddExtrasFragment addExtrasFragment) {
        injectAddExtrasFragment(addExtrasFragment);
    }

    /**
     * Asks the AppComponent for the tracker on each get() and throws NullPointerException if it
     * returns null. It keeps only the AppComponent reference, not the tracker.
     */
    private static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.analyticsTracker());
        }
    }

    /**
     * Like the tracker adapter, it reads session data from the AppComponent on every call and
     * rejects null.
     */
    private static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_sessionData(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public SessionData get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.sessionData());
        }
    }

    /**
     * Like the other adapters, it reads tagging from the AppComponent on every call and rejects
     * null.
     */
    private static final class garnofen_core_di_AppComponent_tagging implements Provider<Tagging> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_tagging(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public Tagging get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.tagging());
        }
    }
}
