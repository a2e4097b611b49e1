/*
 * Builds the details presenter by asking the module's provideDetailsPresenter for an instance made
 * from a view, an interactor, an analytics manager and a deep-link handler. Each dependency is
 * fetched from its provider when get() is called, in the argument order shown, not when the
 * factory is created, and a null presenter is rejected. Whether those dependencies are shared or
 * fresh depends on the providers passed in. In the details component the view and interactor are
 * cached, while the two parent-supplied ones are looked up anew.
 */
package com.evrevex.android.messagecentre.ui.screens.details.dagger;

import static dagger.internal.Preconditions.checkNotNull;

import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler;
import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager;
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsInteractor;
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsPresenter;
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DetailsModule_ProvideDetailsPresenterFactory implements Factory<DetailsPresenter> {
  private final DetailsModule module;

  private final Provider<DetailsView> viewProvider;

  private final Provider<DetailsInteractor> interactorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider;

  public DetailsModule_ProvideDetailsPresenterFactory(
      DetailsModule module,
      Provider<DetailsView> viewProvider,
      Provider<DetailsInteractor> interactorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deepLinkActionHandlerProvider = deepLinkActionHandlerProvider;
  }

  /**
   * Calling get() twice makes two calls to the module and yields two presenters. Only the
   * DoubleCheck wrapper in the component turns the presenter into a single shared instance.
   */
  @Override
  public DetailsPresenter get() {
    return checkNotNull(
        module.provideDetailsPresenter(
            viewProvider.get(),
            interactorProvider.get(),
            analyticsManagerProvider.get(),
            deepLinkActionHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsPresenter> create(
      DetailsModule module,
      Provider<DetailsView> viewProvider,
      Provider<DetailsInteractor> interactorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider) {
    return new DetailsModule_ProvideDetailsPresenterFactory(
        module, viewProvider, interactorProvider, analyticsManagerProvider, deepLinkActionHandlerProvider);
  }
}
