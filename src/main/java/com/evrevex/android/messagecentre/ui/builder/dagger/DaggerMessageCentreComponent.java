/*
 * Wires the message centre's objects together from two modules and hands them out through the
 * MessageCentreComponent accessors. initialize wraps every module factory in DoubleCheck, so each
 * object is built at most once per component, on its first get(), and that same instance is
 * returned afterwards. Dependencies travel as Provider references rather than objects, so nothing
 * is created until an accessor asks for it. Asking for the MessageCentreManager pulls in the
 * database, schedulers, network and callback objects behind it. Builder is the only way in and
 * insists on both modules.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import android.content.Context;

import com.ixrerex.android.messagecentre.client.AndroidMessageCentreOperations;
import com.evrevex.android.messagecentre.ui.MessageCentreManager;
import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler;
import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager;
import com.evrevex.android.messagecentre.ui.builder.dagger.modules.AndroidMcOperationsModule;
import com.evrevex.android.messagecentre.ui.builder.dagger.modules.AndroidMcOperationsModule_ProvideAndroidMessageCentreOperationsFactory;
import com.evrevex.android.messagecentre.ui.data.DatabaseManager;
import com.evrevex.android.messagecentre.ui.data.McDatabase;
import com.evrevex.android.messagecentre.ui.network.NetworkManager;
import com.evrevex.android.messagecentre.ui.utils.ConnectionUtils;
import com.evrevex.android.messagecentre.ui.utils.events.RxBus;
import com.evrevex.android.messagecentre.ui.utils.rx.CallbacksObservable;
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerMessageCentreComponent implements MessageCentreComponent {
  private Provider<AndroidMessageCentreOperations>
      provideAndroidMessageCentreOperationsProvider;

  /**
   * This provider and the database manager, network manager and callbacks providers have no
   * accessor below; they are reached only as inputs when the MessageCentreManager is built.
   */
  private Provider<McDatabase> provideMcDatabaseProvider;

  /**
   * Shared by the database manager and network manager factories, so both receive the same cached
   * McRxSchedulers instance that mcRxSchedulers() returns.
   */
  private Provider<McRxSchedulers> provideRxSchedulersProvider;

  private Provider<DatabaseManager> provideDatabaseManagerProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<CallbacksObservable> provideCallbacksObservableProvider;

  private Provider<MessageCentreManager> provideMessageCentreManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<ConnectionUtils> connectionsUtilsProvider;

  private Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider;

  private Provider<RxBus> busProvider;

  private Provider<Context> provideContextProvider;

  private DaggerMessageCentreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory stores the Provider it is given, so a provider field must
   * be assigned before it is passed on. Passing one that is still null would surface only later,
   * as a NullPointerException inside get(). Here the context comes before connection utils,
   * schedulers and database come before the database manager, and the manager comes after all
   * three of its inputs.
   */
  private void initialize(final Builder builder) {

    // This only wraps the factory; module.provideContext() is not called until the first get().
    this.provideContextProvider =
        DoubleCheck.provider(
            MessageCentreModule_ProvideContextFactory.create(
                builder.messageCentreModule));

    this.connectionsUtilsProvider =
        DoubleCheck.provider(
            MessageCentreModule_ConnectionsUtilsFactory.create(
                builder.messageCentreModule, provideContextProvider));

    this.deepLinkActionHandlerProvider =
        DoubleCheck.provider(
            MessageCentreModule_DeepLinkActionHandlerFactory.create(
                builder.messageCentreModule));

    this.busProvider =
        DoubleCheck.provider(
            MessageCentreModule_BusFactory.create(
                builder.messageCentreModule));

    this.provideRxSchedulersProvider =
        DoubleCheck.provider(
            MessageCentreModule_ProvideRxSchedulersFactory.create(
                builder.messageCentreModule));

    this.provideMcDatabaseProvider =
        DoubleCheck.provider(
            MessageCentreModule_ProvideMcDatabaseFactory.create(
                builder.messageCentreModule));

    this.provideDatabaseManagerProvider =
        DoubleCheck.provider(
            MessageCentreModule_ProvideDatabaseManagerFactory.create(
                builder.messageCentreModule,
                provideMcDatabaseProvider,
                provideRxSchedulersProvider));

    // The only binding taken from androidMcOperationsModule; every other factory here reads
    // messageCentreModule.
    this.provideAndroidMessageCentreOperationsProvider =
        DoubleCheck.provider(
            AndroidMcOperationsModule_ProvideAndroidMessageCentreOperationsFactory.create(
                builder.androidMcOperationsModule));

    this.provideNetworkManagerProvider =
        DoubleCheck.provider(
            MessageCentreModule_ProvideNetworkManagerFactory.create(
                builder.messageCentreModule,
                provideAndroidMessageCentreOperationsProvider,
                provideRxSchedulersProvider));

    this.provideCallbacksObservableProvider =
        DoubleCheck.provider(
            MessageCentreModule_ProvideCallbacksObservableFactory.create(
                builder.messageCentreModule));

    // The first get() resolves the database manager, then the network manager, then the callbacks
    // observable, in argument order, building any that are not yet cached.
    this.provideMessageCentreManagerProvider =
        DoubleCheck.provider(
            MessageCentreModule_ProvideMessageCentreManagerFactory.create(
                builder.messageCentreModule,
                provideDatabaseManagerProvider,
                provideNetworkManagerProvider,
                provideCallbacksObservableProvider));

    this.provideAnalyticsManagerProvider =
        DoubleCheck.provider(
            MessageCentreModule_ProvideAnalyticsManagerFactory.create(
                builder.messageCentreModule));
  }

  @Override
  public RxBus bus() {
    // Each accessor returns the cached instance after the first call, so repeated calls and
    // callers on other threads share one object per component.
    return busProvider.get();
  }

  @Override
  public ConnectionUtils connectionsUtils() {
    return connectionsUtilsProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public DeepLinkActionHandler deeplinkActionHandler() {
    return deepLinkActionHandlerProvider.get();
  }

  @Override
  public McRxSchedulers mcRxSchedulers() {
    return provideRxSchedulersProvider.get();
  }

  @Override
  public MessageCentreManager exposeMessageCentreManager() {
    return provideMessageCentreManagerProvider.get();
  }

  @Override
  public AnalyticsManager exposeAnalyticsManager() {
    return provideAnalyticsManagerProvider.get();
  }

  /**
   * Holds the two modules until build(). A builder can be reused, and each build() gives a new
   * component with its own separate cache.
   */
  public static final class Builder {
    private MessageCentreModule messageCentreModule;

    private AndroidMcOperationsModule androidMcOperationsModule;

    private Builder() {}

    public MessageCentreComponent build() {
      // A missing module is caught here with IllegalStateException, not later when a provider
      // first runs.
      if (messageCentreModule == null) {
        throw new IllegalStateException(MessageCentreModule.class.getCanonicalName() + " must be set");
      }
      if (androidMcOperationsModule == null) {
        throw new IllegalStateException(AndroidMcOperationsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageCentreComponent(this);
    }

    public Builder messageCentreModule(MessageCentreModule messageCentreModule) {
      // Null is refused at once with NullPointerException, so build() only has to check for a
      // module that was never set.
      this.messageCentreModule = Preconditions.checkNotNull(messageCentreModule);
      return this;
    }

    public Builder androidMcOperationsModule(
        AndroidMcOperationsModule androidMcOperationsModule) {
      this.androidMcOperationsModule = Preconditions.checkNotNull(androidMcOperationsModule);
      return this;
    }
  }
}
