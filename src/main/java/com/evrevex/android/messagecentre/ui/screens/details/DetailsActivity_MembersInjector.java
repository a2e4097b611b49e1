/*
 * Sets the presenter and view fields of a DetailsActivity from two providers, so a component can
 * fill an activity it did not construct. injectMembers pulls one value from each provider and
 * hands it to the static setters. Other code, such as a component, can also call those setters
 * directly with values it already holds.
 */
package com.evrevex.android.messagecentre.ui.screens.details;

import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsPresenter;
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final Provider<DetailsPresenter> presenterProvider;

  private final Provider<DetailsView> viewProvider;

  public DetailsActivity_MembersInjector(Provider<DetailsPresenter> presenterProvider,
      Provider<DetailsView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<DetailsActivity> create(
      Provider<DetailsPresenter> presenterProvider, Provider<DetailsView> viewProvider) {
    return new DetailsActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(DetailsActivity instance) {
    // The presenter is assigned before the view. Each get() may build a new object or return a
    // cached one, depending on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(
      DetailsActivity instance, DetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(
      DetailsActivity instance, DetailsView view) {
    instance.view = view;
  }
}
