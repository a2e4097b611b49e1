/*
 * Builds an ExtraPresenter by passing a view and an interactor, taken from their providers, to
 * ExtraModule.presenter. The factory does not cache, so each get asks both providers and the
 * module again.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.dagger;

import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraInteractor;
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraPresenter;
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraModule_PresenterFactory implements Factory<ExtraPresenter> {
  private final ExtraModule module;

  private final Provider<ExtraView> viewProvider;

  private final Provider<ExtraInteractor> interactorProvider;

  public ExtraModule_PresenterFactory(ExtraModule module, Provider<ExtraView> viewProvider,
      Provider<ExtraInteractor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ExtraPresenter get() {
    // The view is fetched before the interactor; when the providers cache, repeated calls reuse
    // their instances, and only the module decides whether a new presenter is made.
    return Preconditions.checkNotNull(module.presenter(viewProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExtraPresenter> create(ExtraModule module,
      Provider<ExtraView> viewProvider, Provider<ExtraInteractor> interactorProvider) {
    return new ExtraModule_PresenterFactory(module, viewProvider, interactorProvider);
  }
}
