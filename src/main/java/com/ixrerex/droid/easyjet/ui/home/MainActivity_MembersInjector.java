package com.ixrerex.droid.easyjet.ui.home;

import android.content.SharedPreferences;

import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager;
import com.ixrerex.droid.easyjet.ui.home.di.StartScreenQualifier;
import com.ixrerex.droid.easyjet.ui.home.presenter.MainActivityPresenter;
import com.ixrerex.droid.easyjet.util.TooltipView;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MainActivity in a fixed order: the AndroidInjector step, then the base activity's user
 * service, then each of MainActivity's own fields.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  /**
   * This has the same type as userServiceProvider. The first feeds the base activity field and
   * this one feeds MainActivity's own field, so argument order in create and the constructor
   * decides which field gets which.
   */
  private final Provider<EJUserService> secondUserServiceProvider;

  private final Provider<EngageClientRx> engageClientRxProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<MediatorRestManager> mediatorRestManagerProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private final Provider<GarnoFenManager> garnoFenManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<TooltipView> tooltipViewProvider;

  /**
   * Must be the provider bound under StartScreenQualifier, since a plain String binding would
   * supply a different value.
   */
  private final Provider<String> startPageProvider;

  public MainActivity_MembersInjector(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EJUserService> secondUserServiceProvider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<MediatorRestManager> mediatorRestManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider,
      Provider<GarnoFenManager> garnoFenManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<TooltipView> tooltipViewProvider,
      Provider<String> startPageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.secondUserServiceProvider = secondUserServiceProvider;
    this.engageClientRxProvider = engageClientRxProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.mediatorRestManagerProvider = mediatorRestManagerProvider;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
    this.garnoFenManagerProvider = garnoFenManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.tooltipViewProvider = tooltipViewProvider;
    this.startPageProvider = startPageProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EJUserService> secondUserServiceProvider,
      Provider<EngageClientRx> engageClientRxProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<MediatorRestManager> mediatorRestManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider,
      Provider<GarnoFenManager> garnoFenManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<TooltipView> tooltipViewProvider,
      Provider<String> startPageProvider) {
    return new MainActivity_MembersInjector(
        androidInjectorProvider,
        userServiceProvider,
        secondUserServiceProvider,
        engageClientRxProvider,
        bookingModelProvider,
        mediatorRestManagerProvider,
        mainActivityPresenterProvider,
        garnoFenManagerProvider,
        preferencesProvider,
        tooltipViewProvider,
        startPageProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Every get() in this method asks its provider again, so repeated injection can hand out new
    // objects unless the binding is scoped.
    AndroidSupportInjection.inject(instance, androidInjectorProvider.get());
    // The base activity keeps its own user service field.
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    // This does not overwrite the line above. That line set the base activity's userService, and
    // this one sets the field declared in MainActivity.
    instance.userService = secondUserServiceProvider.get();
    instance.engageClientRx = engageClientRxProvider.get();
    instance.bookingModel = bookingModelProvider.get();
    instance.mediatorRestManager = mediatorRestManagerProvider.get();
    instance.mainActivityPresenter = mainActivityPresenterProvider.get();
    instance.garnoFenManager = garnoFenManagerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.tooltipView = tooltipViewProvider.get();
    // When the provider is MainActivityModule_ProvideStartPageFactory, startPage is never null,
    // because that factory rejects a null result.
    instance.startPage = startPageProvider.get();
  }

  /**
   * Sets only MainActivity's own userService, not the base activity's.
   */
  public static void injectUserService(MainActivity instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectEngageClientRx(MainActivity instance, EngageClientRx engageClientRx) {
    instance.engageClientRx = engageClientRx;
  }

  public static void injectBookingModel(MainActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectMediatorRestManager(MainActivity instance, MediatorRestManager mediatorRestManager) {
    instance.mediatorRestManager = mediatorRestManager;
  }

  public static void injectMainActivityPresenter(MainActivity instance, MainActivityPresenter mainActivityPresenter) {
    instance.mainActivityPresenter = mainActivityPresenter;
  }

  public static void injectGarnoFenManager(MainActivity instance, GarnoFenManager garnoFenManager) {
    instance.garnoFenManager = garnoFenManager;
  }

  public static void injectPreferences(MainActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectTooltipView(MainActivity instance, TooltipView tooltipView) {
    instance.tooltipView = tooltipView;
  }

  /**
   * The qualifier marks which String binding feeds startPage. Keep it in step with the binding
   * that supplies startPageProvider.
   */
  @StartScreenQualifier
  public static void injectStartPage(MainActivity instance,
      String startPage) {
    instance.startPage = startPage;
  }
}
