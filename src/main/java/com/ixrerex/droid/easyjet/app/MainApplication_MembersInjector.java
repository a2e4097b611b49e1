/*
 * Fills the dependency fields of a MainApplication from eleven providers. The providers are
 * captured at construction, either directly or through create. Each injectMembers call asks every
 * provider for a value and writes it straight into the instance's fields, so calling it again
 * refills the same instance. The static inject methods set one field each without a provider, for
 * callers that already hold the value. Because fields are assigned directly, those MainApplication
 * fields must stay visible to this package.
 */
package com.ixrerex.droid.easyjet.app;

import android.content.SharedPreferences;

import com.ixrerex.android.engage.Engage;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.evrevex.android.messagecentre.ui.builder.MessageCentreInjector;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import component.ComponentHolder;

import journeywidget.JourneyWidgetInjector;

import dagger.MembersInjector;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  /**
   * Its value is not written to a MainApplication field here; it is handed to
   * DaggerApplication_MembersInjector.injectAndroidInjector instead.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Same type as androidInjectorProvider but a separate provider; it fills MainApplication's own
   * dispatchingAndroidInjector field, and the two get() calls may return different objects.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<JourneyWidgetInjector> journeyWidgetInjectorProvider;

  private final Provider<Engage> engageProvider;

  private final Provider<ComponentHolder.Builder> componentBuilderProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ApplicationLifeCycleListener> lifecycleListenerProvider;

  private final Provider<MessageCentreInjector> messageCentreInjectorProvider;

  /**
   * Stores the providers without calling get(), so no dependency is created until injectMembers
   * runs.
   */
  public MainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<JourneyWidgetInjector> journeyWidgetInjectorProvider,
      Provider<Engage> engageProvider,
      Provider<ComponentHolder.Builder> componentBuilderProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ApplicationLifeCycleListener> lifecycleListenerProvider,
      Provider<MessageCentreInjector> messageCentreInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userServiceProvider = userServiceProvider;
    this.journeyWidgetInjectorProvider = journeyWidgetInjectorProvider;
    this.engageProvider = engageProvider;
    this.componentBuilderProvider = componentBuilderProvider;
    this.prefsProvider = prefsProvider;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
    this.messageCentreInjectorProvider = messageCentreInjectorProvider;
  }

  /**
   * Takes arguments in the same order as the constructor. Swapping two same-typed arguments, such
   * as the two DispatchingAndroidInjector providers, still compiles but wires the wrong field.
   */
  public static MembersInjector<MainApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<JourneyWidgetInjector> journeyWidgetInjectorProvider,
      Provider<Engage> engageProvider,
      Provider<ComponentHolder.Builder> componentBuilderProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ApplicationLifeCycleListener> lifecycleListenerProvider,
      Provider<MessageCentreInjector> messageCentreInjectorProvider) {
    return new MainApplication_MembersInjector(
        androidInjectorProvider,
        dispatchingAndroidInjectorProvider,
        retrofitBuilderProvider,
        okHttpClientProvider,
        userServiceProvider,
        journeyWidgetInjectorProvider,
        engageProvider,
        componentBuilderProvider,
        prefsProvider,
        lifecycleListenerProvider,
        messageCentreInjectorProvider);
  }

  /**
   * Calls get() on each provider once per call, in field order. Whether a fresh or a shared object
   * comes back depends on how each provider is bound.
   */
  @Override
  public void injectMembers(MainApplication instance) {
    // The inherited injector is set first, through the base class's static helper, before any
    // MainApplication field.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
    instance.retrofitBuilder = retrofitBuilderProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
    instance.userService = userServiceProvider.get();
    instance.journeyWidgetInjector = journeyWidgetInjectorProvider.get();
    instance.engage = engageProvider.get();
    instance.componentBuilder = componentBuilderProvider.get();
    instance.prefs = prefsProvider.get();
    instance.lifecycleListener = lifecycleListenerProvider.get();
    instance.messageCentreInjector = messageCentreInjectorProvider.get();
  }

  /**
   * Each static inject method writes one field with no null check, overwriting what injectMembers
   * set. For example, calling injectPrefs(app, p) afterwards leaves app.prefs equal to p.
   */
  public static void injectDispatchingAndroidInjector(
      MainApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectRetrofitBuilder(
      MainApplication instance, Retrofit.Builder retrofitBuilder) {
    instance.retrofitBuilder = retrofitBuilder;
  }

  public static void injectOkHttpClient(
      MainApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectUserService(
      MainApplication instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectJourneyWidgetInjector(
      MainApplication instance, JourneyWidgetInjector journeyWidgetInjector) {
    instance.journeyWidgetInjector = journeyWidgetInjector;
  }

  public static void injectEngage(
      MainApplication instance, Engage engage) {
    instance.engage = engage;
  }

  public static void injectComponentBuilder(
      MainApplication instance, ComponentHolder.Builder componentBuilder) {
    instance.componentBuilder = componentBuilder;
  }

  public static void injectPrefs(
      MainApplication instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectLifecycleListener(
      MainApplication instance, ApplicationLifeCycleListener lifecycleListener) {
    instance.lifecycleListener = lifecycleListener;
  }

  public static void injectMessageCentreInjector(
      MainApplication instance, MessageCentreInjector messageCentreInjector) {
    instance.messageCentreInjector = messageCentreInjector;
  }
}
