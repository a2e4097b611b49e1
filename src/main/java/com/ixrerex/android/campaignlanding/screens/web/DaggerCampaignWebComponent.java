/*
 * Dagger component that wires the campaign web screen. Its Builder requires a CampaignWebModule
 * and a parent CampaignLandingComponent. initialize then builds providers in dependency order:
 * theme, context, client and view, then config, callback and Engage from the parent, then the
 * interactor and presenter. The module-backed providers are wrapped in DoubleCheck, so each value
 * is made once per component. inject hands an activity to the members injector, which fills its
 * view and presenter fields.
 */
package com.ixrerex.android.campaignlanding.screens.web;

import android.content.Context;

import com.ixrerex.android.campaignlanding.CampaignLandingCallback;
import com.ixrerex.android.campaignlanding.CampaignLandingConfig;
import com.ixrerex.android.campaignlanding.internal.builder.CampaignLandingComponent;
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignLandingWebViewClient;
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebInteractor;
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebPresenter;
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebView;
import com.ixrerex.android.engage.Engage;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCampaignWebComponent implements CampaignWebComponent {
  /**
   * initialize assigns each field before any field that depends on it. Reordering those steps
   * would pass a still-null provider to a later factory.
   */
  private Provider<Integer> themeProvider;
  private Provider<Context> contextProvider;
  private Provider<CampaignLandingWebViewClient> webViewClientProvider;
  private Provider<CampaignWebView> viewProvider;
  private Provider<CampaignLandingConfig> configProvider;
  private Provider<CampaignLandingCallback> callbackProvider;
  private Provider<Engage> engageProvider;
  private Provider<CampaignWebInteractor> interactorProvider;
  private Provider<CampaignWebPresenter> presenterProvider;
  private MembersInjector<CampaignWebActivity> membersInjector;

  private DaggerCampaignWebComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes each module-backed provider compute its value at most once per component
    // instance.
    this.themeProvider = DoubleCheck.provider(CampaignWebModule_ThemeFactory.create(builder.module));
    this.contextProvider = DoubleCheck.provider(CampaignWebModule_ThemedContextFactory.create(builder.module, themeProvider));
    this.webViewClientProvider = DoubleCheck.provider(CampaignWebModule_WebViewClientFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(CampaignWebModule_ViewFactory.create(builder.module, contextProvider, webViewClientProvider));
    // Config, callback and Engage are not cached here. Each get asks the parent component again
    // and rejects a null result.
    this.configProvider =
        new Factory<CampaignLandingConfig>() {
          // The parent component reference is captured from the builder when initialize runs.
          private final CampaignLandingComponent component = builder.component;

          @Override
          public CampaignLandingConfig get() {
            return Preconditions.checkNotNull(
                component.config(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.callbackProvider =
        new Factory<CampaignLandingCallback>() {
          private final CampaignLandingComponent component = builder.component;

          @Override
          public CampaignLandingCallback get() {
            return Preconditions.checkNotNull(
                component.callback(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.engageProvider =
        new Factory<Engage>() {
          private final CampaignLandingComponent component = builder.component;

          @Override
          public Engage get() {
            return Preconditions.checkNotNull(
                component.engage(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The interactor depends on the three parent-component providers, so it must be built after
    // them.
    this.interactorProvider = DoubleCheck.provider(CampaignWebModule_ModelFactory.create(builder.module, configProvider, callbackProvider, engageProvider));
    this.presenterProvider = DoubleCheck.provider(CampaignWebModule_PresenterFactory.create(builder.module, viewProvider, interactorProvider));
    // The injector gets the same cached view and presenter providers, so the view injected into
    // the activity is the one inside the presenter.
    this.membersInjector = CampaignWebActivity_MembersInjector.create(viewProvider, presenterProvider);
  }

  @Override
  public void inject(CampaignWebActivity activity) {
    // Each call injects this component's single view and presenter, so a second activity injected
    // here receives the same instances.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CampaignWebModule module;
    private CampaignLandingComponent component;

    private Builder() {
    }

    /**
     * Both the module and the parent component must be set first. A missing one fails with
     * IllegalStateException naming its class.
     */
    public CampaignWebComponent build() {
      if (module == null) {
        throw new IllegalStateException(CampaignWebModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(CampaignLandingComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCampaignWebComponent(this);
    }

    public Builder campaignWebModule(CampaignWebModule module) {
      // A null argument throws here, when it is passed in, rather than later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder campaignLandingComponent(CampaignLandingComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
