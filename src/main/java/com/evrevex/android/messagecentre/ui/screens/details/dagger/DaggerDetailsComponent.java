/*
 * Wires the details screen together. A Builder collects a themed-context module, the details
 * module and a parent MessageCentreComponent, and build() creates the component, whose constructor
 * links all providers once. The view, interactor and presenter providers are wrapped in
 * DoubleCheck, so each object is created at most once per component and then shared. The presenter
 * therefore receives the same view instance that inject() later assigns to the activity. Analytics
 * and deep-link handling come from the parent component on every request, and inject() fills a
 * DetailsActivity that already exists.
 */
package com.evrevex.android.messagecentre.ui.screens.details.dagger;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler;
import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager;
import com.evrevex.android.messagecentre.ui.builder.dagger.MessageCentreComponent;
import com.evrevex.android.messagecentre.ui.screens.base.dagger.ThemedContextModule;
import com.evrevex.android.messagecentre.ui.screens.base.dagger.ThemedContextModule_ProvideThemedContextFactory;
import com.evrevex.android.messagecentre.ui.screens.details.DetailsActivity;
import com.evrevex.android.messagecentre.ui.screens.details.DetailsActivity_MembersInjector;
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsInteractor;
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsPresenter;
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsView;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class DaggerDetailsComponent implements DetailsComponent {
  private Provider<Context> provideThemedContextProvider;

  private Provider<DetailsView> provideViewProvider;

  private Provider<DetailsInteractor> provideDetailsModelProvider;

  private Provider<AnalyticsManager> exposeAnalyticsManagerProvider;

  private Provider<DeepLinkActionHandler> deeplinkActionHandlerProvider;

  private Provider<DetailsPresenter> provideDetailsPresenterProvider;

  private DaggerDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is built from fields assigned above it. The themed context
   * must exist before the view, and the view, interactor, analytics and deep-link providers must
   * exist before the presenter; reordering would pass a still-null field into a factory.
   */
  private void initialize(final Builder builder) {

    // This provider is not memoized, so each get() asks the module again. Here it is read only by
    // the memoized view provider below, so it is read once.
    this.provideThemedContextProvider =
        ThemedContextModule_ProvideThemedContextFactory.create(
            builder.themedContextModule);

    this.provideViewProvider =
        DoubleCheck.provider(
            DetailsModule_ProvideViewFactory.create(builder.detailsModule, provideThemedContextProvider));

    this.provideDetailsModelProvider =
        DoubleCheck.provider(DetailsModule_ProvideDetailsModelFactory.create(builder.detailsModule));

    // This adapter forwards each request to the parent component and caches nothing here, so
    // whether the instance is shared depends on the parent.
    this.exposeAnalyticsManagerProvider =
        new com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_exposeAnalyticsManager(builder.messageCentreComponent);

    this.deeplinkActionHandlerProvider =
        new com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_deeplinkActionHandler(builder.messageCentreComponent);

    this.provideDetailsPresenterProvider =
        DoubleCheck.provider(
            DetailsModule_ProvideDetailsPresenterFactory.create(builder.detailsModule, provideViewProvider, provideDetailsModelProvider, exposeAnalyticsManagerProvider, deeplinkActionHandlerProvider));
  }

  /**
   * The presenter is fetched first, and it was built from provideViewProvider. The view lookup
   * that follows returns the same cached DetailsView, so activity.view and the presenter's view
   * are one object.
   */
  private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
    DetailsActivity_MembersInjector.injectPresenter(instance, provideDetailsPresenterProvider.get());
    DetailsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  @Override
  public void inject(DetailsActivity activity) {
    injectDetailsActivity(activity);
  }

  /**
   * All three inputs are required. Each setter rejects null at once through checkNotNull, and
   * build() rejects any input that was never set, naming the missing class in an
   * IllegalStateException.
   */
  public static final class Builder {
    private ThemedContextModule themedContextModule;

    private DetailsModule detailsModule;

    private MessageCentreComponent messageCentreComponent;

    private Builder() {
    }

    /**
     * For example, setting only detailsModule and messageCentreComponent fails on the first check,
     * and the message names ThemedContextModule.
     */
    public DetailsComponent build() {
      if (themedContextModule == null) {
        throw new IllegalStateException(ThemedContextModule.class.getCanonicalName() + " must be set");
      }
      if (detailsModule == null) {
        throw new IllegalStateException(DetailsModule.class.getCanonicalName() + " must be set");
      }
      if (messageCentreComponent == null) {
        throw new IllegalStateException(MessageCentreComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailsComponent(this);
    }

    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      this.themedContextModule = checkNotNull(themedContextModule);
      return this;
    }

    public Builder detailsModule(DetailsModule detailsModule) {
      this.detailsModule = checkNotNull(detailsModule);
      return this;
    }

    public Builder messageCentreComponent(MessageCentreComponent messageCentreComponent) {
      this.messageCentreComponent = checkNotNull(messageCentreComponent);
      return this;
    }
  }

  /**
   * This provider re-reads the analytics manager from the parent on every get(). A null result
   * becomes a NullPointerException carrying the given message.
   */
  private static class com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_exposeAnalyticsManager implements Provider<AnalyticsManager> {
    private final MessageCentreComponent messageCentreComponent;

    com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_exposeAnalyticsManager(MessageCentreComponent messageCentreComponent) {
      this.messageCentreComponent = messageCentreComponent;
    }

    @Override
    public AnalyticsManager get() {
      return checkNotNull(messageCentreComponent.exposeAnalyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as above, applied to the deep-link handler.
   */
  private static class com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_deeplinkActionHandler implements Provider<DeepLinkActionHandler> {
    private final MessageCentreComponent messageCentreComponent;

    com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_deeplinkActionHandler(MessageCentreComponent messageCentreComponent) {
      this.messageCentreComponent = messageCentreComponent;
    }

    @Override
    public DeepLinkActionHandler get() {
      return checkNotNull(messageCentreComponent.deeplinkActionHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
