/*
 * Wires the receiver's dependencies. The config comes from an already built
 * CampaignLandingComponent, while Gson and the parser come from a ReceiverModule, and inject()
 * writes the parser into a CampaignLandingReceiver. initialize creates providers in dependency
 * order: config and Gson first, then the parser that needs both, then the members injector that
 * needs the parser.
 */
package com.ixrerex.android.campaignlanding.internal.receiver;

import com.google.gson.Gson;
import com.ixrerex.android.campaignlanding.CampaignLandingConfig;
import com.ixrerex.android.campaignlanding.internal.builder.CampaignLandingComponent;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReceiverComponent implements ReceiverComponent {
  private Provider<CampaignLandingConfig> configProvider;
  private Provider<Gson> gsonProvider;
  private Provider<CampaignLandingParser> parserProvider;
  private MembersInjector<CampaignLandingReceiver> membersInjector;

  private DaggerReceiverComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The config is not cached here: every get() asks the parent component, which decides on
    // caching itself. A null config throws NullPointerException.
    this.configProvider = new Factory<CampaignLandingConfig>() {
      private final CampaignLandingComponent campaignLandingComponent = builder.campaignLandingComponent;
      @Override
      public CampaignLandingConfig get() {  
        return Preconditions.checkNotNull(campaignLandingComponent.config(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Gson and the parser are cached per component, so every receiver injected through this
    // component shares one parser. That parser is built on first use from the config and Gson.
    this.gsonProvider = DoubleCheck.provider(ReceiverModule_GsonFactory.create(builder.receiverModule));
    this.parserProvider = DoubleCheck.provider(ReceiverModule_ParserFactory.create(builder.receiverModule, configProvider, gsonProvider));
    // Created last because it needs parserProvider; creating it earlier would pass it a null
    // provider.
    this.membersInjector = CampaignLandingReceiver_MembersInjector.create(parserProvider);
  }

  @Override
  public void inject(CampaignLandingReceiver campaignLandingReceiver) {  
    membersInjector.injectMembers(campaignLandingReceiver);
  }

  public static final class Builder {
    private ReceiverModule receiverModule;
    private CampaignLandingComponent campaignLandingComponent;
  
    private Builder() {  
    }
  
    public ReceiverComponent build() {
      // ReceiverModule is optional and defaults to a new instance. The parent component has no
      // default, so leaving it unset throws IllegalStateException.
      if (this.receiverModule == null) {
        this.receiverModule = new ReceiverModule();
      }
      if (campaignLandingComponent == null) {
        throw new IllegalStateException(CampaignLandingComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiverComponent(this);
    }
  
    public Builder receiverModule(ReceiverModule receiverModule) {
      this.receiverModule = Preconditions.checkNotNull(receiverModule);
      return this;
    }
  
    public Builder campaignLandingComponent(CampaignLandingComponent campaignLandingComponent) {
      this.campaignLandingComponent = Preconditions.checkNotNull(campaignLandingComponent);
      return this;
    }
  }
}
