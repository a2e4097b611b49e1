/*
 * Builds an injector around three providers and, on each injectMembers call, fills an
 * AncillaryPaymentConfirmationActivity in a fixed order: first the Android injector that
 * DaggerAppCompatActivity declares, then the view model factory, then the booking repository. The
 * static setters can also be called on their own, with values the caller already holds.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.ancillaryconfirmation;

import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import garnofen.core.di.viewmodel.DaggerViewModelFactory;

import javax.inject.Provider;

/**
 * Sets viewModelFactory and repository on the ancillary payment confirmation (the copy UpSellFlow
 * starts), in the form of its neighbours' injectors.
 */
public final class AncillaryPaymentConfirmationActivity_MembersInjector implements MembersInjector<AncillaryPaymentConfirmationActivity> {
  /**
   * Handed to DaggerAppCompatActivity_MembersInjector rather than to a setter of this class, so
   * the base activity's field is set before this activity's own.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<BookingRepository> repositoryProvider;

  public AncillaryPaymentConfirmationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<BookingRepository> repositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor; it only keeps the three providers
   * and asks none of them for a value until injectMembers runs.
   */
  public static MembersInjector<AncillaryPaymentConfirmationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<BookingRepository> repositoryProvider) {
    return new AncillaryPaymentConfirmationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AncillaryPaymentConfirmationActivity instance) {
    // Each provider's get() is called once per injectMembers, so a provider that returns a new
    // object each time gives each activity its own.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectViewModelFactory(AncillaryPaymentConfirmationActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package; a null
    // argument is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRepository(AncillaryPaymentConfirmationActivity instance,
      BookingRepository repository) {
    instance.repository = repository;
  }
}
