/*
 * Builds PostPayBookingViewModel instances from five injected providers: repository, connectivity
 * manager, dispatcher provider, languages, and an environment string. get() resolves every
 * provider at call time and passes the results to newInstance, which runs the view model
 * constructor. create() is a static wrapper around the constructor.
 */
package garnofen.core.ui.modules.payment.viewmodel;

import garnofen.core.ui.modules.payment.repository.PostPayBookingRepository;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import q8.d;

/**
 * Keeps only the providers, so each get() returns a new view model rather than a shared one.
 */
public final class PostPayBookingViewModel_Factory implements d<PostPayBookingViewModel> {
  private final Provider<PostPayBookingRepository> repositoryPostPayProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<String> environmentProvider;

  public PostPayBookingViewModel_Factory(
      Provider<PostPayBookingRepository> repositoryPostPayProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<Languages> languagesProvider, Provider<String> environmentProvider) {
    this.repositoryPostPayProvider = repositoryPostPayProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.languagesProvider = languagesProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PostPayBookingViewModel get() {
    // Arguments are listed in the same order as the newInstance parameters. Reordering them here
    // breaks the mapping, and the String environment value is the only argument whose type differs
    // from all the others.
    return newInstance(repositoryPostPayProvider.get(), connectivityManagerProvider.get(), dispatcherProvider.get(), languagesProvider.get(), environmentProvider.get());
  }

  /**
   * Resolves none of the providers when called. Values are requested only when get() runs.
   */
  public static PostPayBookingViewModel_Factory create(
      Provider<PostPayBookingRepository> repositoryPostPayProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<Languages> languagesProvider, Provider<String> environmentProvider) {
    return new PostPayBookingViewModel_Factory(repositoryPostPayProvider, connectivityManagerProvider, dispatcherProvider, languagesProvider, environmentProvider);
  }

  /**
   * Callers that already hold the dependencies can call this directly and bypass the providers.
   */
  public static PostPayBookingViewModel newInstance(PostPayBookingRepository repositoryPostPay,
      ConnectivityManager connectivityManager, CoroutinesDispatcherProvider dispatcher,
      Languages languages, String environment) {
    return new PostPayBookingViewModel(repositoryPostPay, connectivityManager, dispatcher, languages, environment);
  }
}
