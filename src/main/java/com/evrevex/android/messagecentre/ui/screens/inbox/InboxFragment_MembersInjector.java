/*
 * Sets the view and presenter fields of an InboxFragment from two providers. injectMembers fetches
 * the view first and then the presenter, passing each to a static setter that can also be called
 * directly with an existing value. The setters write the fields directly and do no null checks, so
 * a null from a provider is stored as is.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox;

import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxPresenter;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<InboxView> viewProvider;

  private final Provider<InboxPresenter> presenterProvider;

  public InboxFragment_MembersInjector(
      Provider<InboxView> viewProvider, Provider<InboxPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<InboxView> viewProvider, Provider<InboxPresenter> presenterProvider) {
    return new InboxFragment_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectView(
      InboxFragment instance, InboxView view) {
    instance.view = view;
  }

  public static void injectPresenter(
      InboxFragment instance, InboxPresenter presenter) {
    instance.presenter = presenter;
  }
}
