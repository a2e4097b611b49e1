/*
 * Assembles the inbox screen's objects and injects them into an InboxFragment. A Builder collects
 * three required inputs: a ThemedContextModule, an InboxModule and a parent
 * MessageCentreComponent. The constructor wires one Provider per dependency, and the view,
 * interactor, wireframe and presenter providers are wrapped in DoubleCheck, so each component
 * instance creates at most one of each. Bus, schedulers, connection utilities, deep-link handler,
 * manager and analytics come from the parent component through small adapter Provider classes.
 * inject hands the fragment the memoized view and presenter, and the presenter holds that same
 * view instance.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.dagger;

import android.content.Context;

import com.evrevex.android.messagecentre.ui.MessageCentreManager;
import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler;
import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager;
import com.evrevex.android.messagecentre.ui.builder.dagger.MessageCentreComponent;
import com.evrevex.android.messagecentre.ui.screens.base.dagger.ThemedContextModule;
import com.evrevex.android.messagecentre.ui.screens.base.dagger.ThemedContextModule_ProvideThemedContextFactory;
import com.evrevex.android.messagecentre.ui.screens.inbox.InboxFragment;
import com.evrevex.android.messagecentre.ui.screens.inbox.InboxFragment_MembersInjector;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxInteractor;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxPresenter;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxView;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxWireframe;
import com.evrevex.android.messagecentre.ui.utils.ConnectionUtils;
import com.evrevex.android.messagecentre.ui.utils.events.RxBus;
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerInboxComponent implements InboxComponent {
  /**
   * Not wrapped in DoubleCheck here, so every get() goes back to the themed-context factory; only
   * the view factory calls it, and the view itself is memoized.
   */
  private Provider<Context> provideThemedContextProvider;

  private Provider<RxBus> busProvider;

  private Provider<McRxSchedulers> mcRxSchedulersProvider;

  private Provider<ConnectionUtils> connectionsUtilsProvider;

  private Provider<DeepLinkActionHandler> deeplinkActionHandlerProvider;

  /**
   * Memoized: the fragment's injected view and the view passed into the presenter are the same
   * object.
   */
  private Provider<InboxView> provideInboxViewProvider;

  private Provider<MessageCentreManager> exposeMessageCentreManagerProvider;

  private Provider<InboxInteractor> provideInboxInteractorProvider;

  private Provider<InboxWireframe> provideWireframeProvider;

  private Provider<AnalyticsManager> exposeAnalyticsManagerProvider;

  private Provider<InboxPresenter> provideInboxPresenterProvider;

  private DaggerInboxComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the Provider references it receives at create time, so a
   * field must be assigned before a later factory uses it. Moving the presenter line above the
   * view line would leave the presenter factory holding null and fail on its first get().
   */
  private void initialize(final Builder builder) {

    this.provideThemedContextProvider =
        ThemedContextModule_ProvideThemedContextFactory.create(
            builder.themedContextModule);

    this.busProvider = new com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_bus(builder.messageCentreComponent);

    this.mcRxSchedulersProvider = new com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_mcRxSchedulers(builder.messageCentreComponent);

    this.connectionsUtilsProvider = new com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_connectionsUtils(builder.messageCentreComponent);

    this.deeplinkActionHandlerProvider = new com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_deeplinkActionHandler(builder.messageCentreComponent);

    // Nothing is created yet. DoubleCheck defers the factory call until the first get() and then
    // returns that cached result for the life of this component.
    this.provideInboxViewProvider =
        DoubleCheck.provider(
            InboxModule_ProvideInboxViewFactory.create(
                builder.inboxModule,
                provideThemedContextProvider,
                busProvider,
                mcRxSchedulersProvider,
                connectionsUtilsProvider,
                deeplinkActionHandlerProvider));

    this.exposeMessageCentreManagerProvider = new com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_exposeMessageCentreManager(builder.messageCentreComponent);

    this.provideInboxInteractorProvider =
        DoubleCheck.provider(
            InboxModule_ProvideInboxInteractorFactory.create(
                builder.inboxModule, exposeMessageCentreManagerProvider));

    this.provideWireframeProvider =
        DoubleCheck.provider(InboxModule_ProvideWireframeFactory.create(builder.inboxModule));

    this.exposeAnalyticsManagerProvider = new com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_exposeAnalyticsManager(builder.messageCentreComponent);

    // The presenter depends on the memoized view and interactor providers, so building it fetches
    // or creates those shared instances rather than fresh copies.
    this.provideInboxPresenterProvider =
        DoubleCheck.provider(
            InboxModule_ProvideInboxPresenterFactory.create(
                builder.inboxModule,
                provideInboxViewProvider,
                provideInboxInteractorProvider,
                mcRxSchedulersProvider,
                provideWireframeProvider,
                exposeAnalyticsManagerProvider));
  }

  @Override
  public void inject(InboxFragment target) {
    injectInboxFragment(target);
  }

  /**
   * The view is fetched before the presenter, but the result is the same either way: the
   * presenter's first get() would create the view through the shared DoubleCheck provider. A
   * second inject with this component passes the same two instances again.
   */
  private InboxFragment injectInboxFragment(InboxFragment instance) {
    InboxFragment_MembersInjector.injectView(instance, provideInboxViewProvider.get());
    InboxFragment_MembersInjector.injectPresenter(instance, provideInboxPresenterProvider.get());
    return instance;
  }

  /**
   * Setters accept modules in any order, and build() checks afterwards that all three were
   * supplied.
   */
  public static final class Builder {
    private InboxModule inboxModule;

    private MessageCentreComponent messageCentreComponent;

    private ThemedContextModule themedContextModule;

    private Builder() {}

    /**
     * Checks run in a fixed order (themed context, inbox module, parent component), so when
     * several are missing only the first is named in the IllegalStateException.
     */
    public InboxComponent build() {
      if (themedContextModule == null) {
        throw new IllegalStateException(
            ThemedContextModule.class.getCanonicalName() + " must be set");
      }
      if (inboxModule == null) {
        throw new IllegalStateException(
            InboxModule.class.getCanonicalName() + " must be set");
      }
      if (messageCentreComponent == null) {
        throw new IllegalStateException(
            MessageCentreComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInboxComponent(this);
    }

    public Builder inboxModule(InboxModule inboxModule) {
      // A null argument fails here with a NullPointerException, so build() only sees null when the
      // setter was never called.
      this.inboxModule = Preconditions.checkNotNull(inboxModule);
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

  /**
   * Adapts a parent-component method to a Provider. It does no caching: each get() calls the
   * parent again, and a null result throws a NullPointerException with the message below. The five
   * adapters that follow work the same way.
   */
  private static class com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_bus implements Provider<RxBus> {
    private final MessageCentreComponent messageCentreComponent;

    com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_bus(MessageCentreComponent messageCentreComponent) {
      this.messageCentreComponent = messageCentreComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNull(messageCentreComponent.bus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_mcRxSchedulers implements Provider<McRxSchedulers> {
    private final MessageCentreComponent messageCentreComponent;

    com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_mcRxSchedulers(MessageCentreComponent messageCentreComponent) {
      this.messageCentreComponent = messageCentreComponent;
    }

    @Override
    public McRxSchedulers get() {
      return Preconditions.checkNotNull(messageCentreComponent.mcRxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_connectionsUtils implements Provider<ConnectionUtils> {
    private final MessageCentreComponent messageCentreComponent;

    com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_connectionsUtils(MessageCentreComponent messageCentreComponent) {
      this.messageCentreComponent = messageCentreComponent;
    }

    @Override
    public ConnectionUtils get() {
      return Preconditions.checkNotNull(messageCentreComponent.connectionsUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_deeplinkActionHandler implements Provider<DeepLinkActionHandler> {
    private final MessageCentreComponent messageCentreComponent;

    com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_deeplinkActionHandler(MessageCentreComponent messageCentreComponent) {
      this.messageCentreComponent = messageCentreComponent;
    }

    @Override
    public DeepLinkActionHandler get() {
      return Preconditions.checkNotNull(messageCentreComponent.deeplinkActionHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_exposeMessageCentreManager implements Provider<MessageCentreManager> {
    private final MessageCentreComponent messageCentreComponent;

    com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_exposeMessageCentreManager(MessageCentreComponent messageCentreComponent) {
      this.messageCentreComponent = messageCentreComponent;
    }

    @Override
    public MessageCentreManager get() {
      return Preconditions.checkNotNull(messageCentreComponent.exposeMessageCentreManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_exposeAnalyticsManager implements Provider<AnalyticsManager> {
    private final MessageCentreComponent messageCentreComponent;

    com_evrevex_android_messagecentre_ui_builder_dagger_MessageCentreComponent_exposeAnalyticsManager(MessageCentreComponent messageCentreComponent) {
      this.messageCentreComponent = messageCentreComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(messageCentreComponent.exposeAnalyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
