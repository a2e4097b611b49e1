/*
 * Sets every injected dependency of a MainActivity from sixteen providers passed in at
 * construction. create() and the constructor take the providers in one fixed argument order.
 * injectMembers calls each provider's get() once and sends the AndroidInjector, user service,
 * analytics and feature values to the parent injectors, and the rest to the field helpers below.
 * Those helpers each assign one field, so a caller that already holds a value can set that field
 * without any provider. Two providers have type EJUserService and one has the bare type String, so
 * only argument position tells them apart when this class is built by hand.
 */
package com.ixrerex.droid.easyjet.ui.home;

import analytics.EjAnalyticsManager;
import android.content.SharedPreferences;

import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.data.remote.profile.CredentialsHolder;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.data.remote.profile.SignInService;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager;
import com.ixrerex.droid.easyjet.ui.home.di.StartScreenQualifier;
import com.ixrerex.droid.easyjet.ui.home.presenter.MainActivityPresenter;
import com.ixrerex.droid.easyjet.util.TooltipView;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import onboarding.OnboardingHelper;

/**
 * Injects MainActivity in a fixed order: the AndroidInjector step, then the base activity's fields,
 * then each of MainActivity's own fields.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Kept as a provider like the others, so the DispatchingAndroidInjector is fetched at injection
   * time and not when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the base activity's user service, not MainActivity's own field; see
   * userService2Provider.
   */
  private final Provider<EJUserService> userServiceProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SignInService> signInServiceProvider;

  /**
   * Feeds MainActivity's own userService field through injectUserService, after the base
   * activity's value has already been set.
   */
  private final Provider<EJUserService> userService2Provider;

  private final Provider<EngageClientRx> engageClientRxProvider;

  private final Provider<TooltipView> tooltipViewProvider;

  /**
   * The presenter reaches the activity only as a field value, fetched after the sign-in, engage
   * and tooltip values in injectMembers.
   */
  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<GarnoFenManager> garnoFenManagerProvider;

  private final Provider<OnboardingHelper> onboardingHelperProvider;

  private final Provider<CredentialsHolder> credentialsHolderProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<BookingCache> bookingCacheProvider;

  /**
   * Supplies the start page String; it corresponds to the StartScreenQualifier carried on
   * injectStartPage.
   */
  private final Provider<String> startPageProvider;

  /**
   * Stores the providers without calling them; no dependency is obtained until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SignInService> signInServiceProvider,
      Provider<EJUserService> userService2Provider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<TooltipView> tooltipViewProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<GarnoFenManager> garnoFenManagerProvider,
      Provider<OnboardingHelper> onboardingHelperProvider,
      Provider<CredentialsHolder> credentialsHolderProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<BookingCache> bookingCacheProvider,
      Provider<String> startPageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.signInServiceProvider = signInServiceProvider;
    this.userService2Provider = userService2Provider;
    this.engageClientRxProvider = engageClientRxProvider;
    this.tooltipViewProvider = tooltipViewProvider;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.garnoFenManagerProvider = garnoFenManagerProvider;
    this.onboardingHelperProvider = onboardingHelperProvider;
    this.credentialsHolderProvider = credentialsHolderProvider;
    this.preferencesProvider = preferencesProvider;
    this.bookingCacheProvider = bookingCacheProvider;
    this.startPageProvider = startPageProvider;
  }

  /**
   * Same argument order as the constructor; swapping the two EJUserService providers would still
   * compile but would put each value into the other activity's field.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SignInService> signInServiceProvider,
      Provider<EJUserService> userService2Provider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<TooltipView> tooltipViewProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<GarnoFenManager> garnoFenManagerProvider,
      Provider<OnboardingHelper> onboardingHelperProvider,
      Provider<CredentialsHolder> credentialsHolderProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<BookingCache> bookingCacheProvider,
      Provider<String> startPageProvider) {
    return new MainActivity_MembersInjector(
        androidInjectorProvider,
        userServiceProvider,
        ejAnalyticsManagerProvider,
        featureManagerProvider,
        signInServiceProvider,
        userService2Provider,
        engageClientRxProvider,
        tooltipViewProvider,
        mainActivityPresenterProvider,
        bookingModelProvider,
        garnoFenManagerProvider,
        onboardingHelperProvider,
        credentialsHolderProvider,
        preferencesProvider,
        bookingCacheProvider,
        startPageProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The get() calls below run in sequence; a provider that throws leaves every later field on
    // the instance unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base activity keeps its own user service field; MainActivity's own is set below.
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    // Analytics and feature manager go to base activity fields through that activity's injector,
    // so this class never writes those fields directly.
    EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
    injectSignInService(instance, signInServiceProvider.get());
    injectUserService(instance, userService2Provider.get());
    injectEngageClientRx(instance, engageClientRxProvider.get());
    injectTooltipView(instance, tooltipViewProvider.get());
    injectMainActivityPresenter(instance, mainActivityPresenterProvider.get());
    // BookingModel, GarnoFenManager and the remaining values follow in constructor order; each
    // writes a separate field, so reordering these calls changes only which provider's get() runs
    // first.
    injectBookingModel(instance, bookingModelProvider.get());
    injectGarnoFenManager(instance, garnoFenManagerProvider.get());
    injectOnboardingHelper(instance, onboardingHelperProvider.get());
    injectCredentialsHolder(instance, credentialsHolderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectBookingCache(instance, bookingCacheProvider.get());
    injectStartPage(instance, startPageProvider.get());
  }

  /**
   * Each static helper below assigns one field and nothing more, which requires that field to be
   * visible from this package; a private field would not compile here.
   */
  public static void injectSignInService(MainActivity instance, SignInService signInService) {
    instance.signInService = signInService;
  }

  /**
   * Writes MainActivity's own userService field; the base activity's user service is set only
   * through EasyjetBaseActivity_MembersInjector, never by this helper.
   */
  public static void injectUserService(MainActivity instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectEngageClientRx(MainActivity instance, EngageClientRx engageClientRx) {
    instance.engageClientRx = engageClientRx;
  }

  public static void injectTooltipView(MainActivity instance, TooltipView tooltipView) {
    instance.tooltipView = tooltipView;
  }

  public static void injectMainActivityPresenter(MainActivity instance, MainActivityPresenter mainActivityPresenter) {
    instance.mainActivityPresenter = mainActivityPresenter;
  }

  public static void injectBookingModel(MainActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectGarnoFenManager(MainActivity instance, GarnoFenManager garnoFenManager) {
    instance.garnoFenManager = garnoFenManager;
  }

  public static void injectOnboardingHelper(MainActivity instance, OnboardingHelper onboardingHelper) {
    instance.onboardingHelper = onboardingHelper;
  }

  public static void injectCredentialsHolder(MainActivity instance, CredentialsHolder credentialsHolder) {
    instance.credentialsHolder = credentialsHolder;
  }

  public static void injectPreferences(MainActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectBookingCache(MainActivity instance, BookingCache bookingCache) {
    instance.bookingCache = bookingCache;
  }

  /**
   * StartScreenQualifier marks which String binding this value comes from, because the bare String
   * type alone cannot single one out.
   */
  @StartScreenQualifier
  public static void injectStartPage(MainActivity instance, String startPage) {
    instance.startPage = startPage;
  }
}
