/*
 * Implements CampaignLandingComponent by exposing the context, config, callback and Engage held by
 * a CampaignLandingModule. A caller gets a Builder, sets the module and calls build(). The
 * constructor then wraps one module factory per value in DoubleCheck. Each value is fetched from
 * the module on its first request, and the same instance is returned afterwards.
 */
package com.ixrerex.android.campaignlanding.internal.builder;

import android.content.Context;

import com.ixrerex.android.campaignlanding.CampaignLandingCallback;
import com.ixrerex.android.campaignlanding.CampaignLandingConfig;
import com.ixrerex.android.engage.Engage;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCampaignLandingComponent implements CampaignLandingComponent {
  /**
   * Each provider is assigned once in initialize and keeps its value for the life of this
   * component.
   */
  private Provider<Context> contextProvider;
  private Provider<CampaignLandingConfig> configProvider;
  private Provider<CampaignLandingCallback> callbackProvider;
  private Provider<Engage> engageProvider;

  private DaggerCampaignLandingComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new {@link Builder} to build an instance of {@link DaggerCampaignLandingComponent}.
   *
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the cached providers backed by the module's factories.
   */
  private void initialize(final Builder builder) {

    // All four factories share the one builder.module, which build() has already checked is not
    // null.
    this.contextProvider = DoubleCheck.provider(CampaignLandingModule_ContextFactory.create(builder.module));
    this.configProvider = DoubleCheck.provider(CampaignLandingModule_ConfigFactory.create(builder.module));
    this.callbackProvider = DoubleCheck.provider(CampaignLandingModule_CallbackFactory.create(builder.module));
    this.engageProvider = DoubleCheck.provider(CampaignLandingModule_EngageFactory.create(builder.module));
  }

  @Override
  public Context context() {
    // The first call invokes module.context(). Later calls return that cached Context without
    // asking the module again.
    return contextProvider.get();
  }

  @Override
  public CampaignLandingConfig config() {
    return configProvider.get();
  }

  @Override
  public CampaignLandingCallback callback() {
    return callbackProvider.get();
  }

  @Override
  public Engage engage() {
    return engageProvider.get();
  }

  /**
   * Builder for {@link DaggerCampaignLandingComponent}.
   */
  public static final class Builder {
    private CampaignLandingModule module;
  
    private Builder() {  
    }
  
    /**
     * The module is required: without it build() throws IllegalStateException naming the module
     * class, rather than creating factories around a null module.
     */
    public CampaignLandingComponent build() {
      if (module == null) {
        throw new IllegalStateException(CampaignLandingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCampaignLandingComponent(this);
    }
  
    /**
     * Sets the module for the {@link CampaignLandingComponent}.  This module is required.
     */
    public Builder campaignLandingModule(CampaignLandingModule module) {
      // A null module fails at once here with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
