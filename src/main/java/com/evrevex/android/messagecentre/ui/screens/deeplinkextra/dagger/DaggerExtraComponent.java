/*
 * Assembles the object graph for ExtraActivity from ExtraModule and ThemedContextModule. The
 * Builder must receive all three dependencies before build. initialize then chains the providers:
 * context feeds the view, and the view plus the interactor feed the presenter. inject fills an
 * activity's presenter and view from that graph.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.dagger;

import android.content.Context;

import com.evrevex.android.messagecentre.ui.builder.dagger.MessageCentreComponent;
import com.evrevex.android.messagecentre.ui.screens.base.dagger.ThemedContextModule;
import com.evrevex.android.messagecentre.ui.screens.base.dagger.ThemedContextModule_ProvideThemedContextFactory;
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.ExtraActivity;
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.ExtraActivity_MembersInjector;
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraInteractor;
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraPresenter;
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraView;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerExtraComponent implements ExtraComponent {
  /**
   * Not cached, so every request calls the module again; in this graph it is requested only when
   * the cached view provider first builds its view.
   */
  private Provider<Context> provideThemedContextProvider;

  private Provider<ExtraView> viewProvider;

  private Provider<ExtraInteractor> interactorProvider;

  private Provider<ExtraPresenter> presenterProvider;

  private DaggerExtraComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideThemedContextProvider =
        ThemedContextModule_ProvideThemedContextFactory.create(builder.themedContextModule);
    // DoubleCheck keeps the first ExtraView it creates, so the presenter and every activity
    // injected by this component share one view.
    this.viewProvider =
        DoubleCheck.provider(
            ExtraModule_ViewFactory.create(builder.extraModule, provideThemedContextProvider));
    this.interactorProvider =
        DoubleCheck.provider(ExtraModule_InteractorFactory.create(builder.extraModule));
    // The presenter is also cached once per component; its first get pulls the cached view and
    // interactor.
    this.presenterProvider =
        DoubleCheck.provider(
            ExtraModule_PresenterFactory.create(
                builder.extraModule, viewProvider, interactorProvider));
  }

  @Override
  public void inject(ExtraActivity activity) {
    injectExtraActivity(activity);
  }

  private ExtraActivity injectExtraActivity(ExtraActivity instance) {
    // The presenter is requested first, which creates and caches the view, so the next line
    // receives that same instance.
    ExtraActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ExtraActivity_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private ExtraModule extraModule;

    private MessageCentreComponent messageCentreComponent;

    private ThemedContextModule themedContextModule;

    private Builder() {}

    /**
     * Checks run in a fixed order, so when nothing is set the exception names ThemedContextModule;
     * a non-null value that is set overwrites any earlier one.
     */
    public ExtraComponent build() {
      if (themedContextModule == null) {
        throw new IllegalStateException(ThemedContextModule.class.getCanonicalName() + " must be set");
      }
      if (extraModule == null) {
        throw new IllegalStateException(ExtraModule.class.getCanonicalName() + " must be set");
      }
      if (messageCentreComponent == null) {
        throw new IllegalStateException(MessageCentreComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExtraComponent(this);
    }

    public Builder extraModule(ExtraModule extraModule) {
      // checkNotNull rejects null immediately, so build only fails for a setter that was never
      // called.
      this.extraModule = Preconditions.checkNotNull(extraModule);
      return this;
    }

    public Builder messageCentreComponent(MessageCentreComponent messageCentreComponent) {
      this.messageCentreComponent = Preconditions.checkNotNull(messageCentreComponent);
      return this;
    }

    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      this.themedContextModule = Preconditions.checkNotNull(themedContextModule);
      return this;
    }
  }
}
