/*
 * Sets the presenter and view fields of an ExtraActivity from two providers. injectMembers fetches
 * from each provider on every call, while the static setters let a component inject values it
 * already holds.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra;

import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraPresenter;
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ExtraActivity_MembersInjector implements MembersInjector<ExtraActivity> {
  private final Provider<ExtraPresenter> presenterProvider;

  private final Provider<ExtraView> viewProvider;

  public ExtraActivity_MembersInjector(Provider<ExtraPresenter> presenterProvider,
      Provider<ExtraView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ExtraActivity> create(Provider<ExtraPresenter> presenterProvider,
      Provider<ExtraView> viewProvider) {
    return new ExtraActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ExtraActivity instance) {
    // The presenter is fetched before the view; with the caching providers DaggerExtraComponent
    // passes, fetching the presenter already creates the view, so both fields see the same view
    // instance.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(ExtraActivity instance, ExtraPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(ExtraActivity instance, ExtraView view) {
    instance.view = view;
  }
}
