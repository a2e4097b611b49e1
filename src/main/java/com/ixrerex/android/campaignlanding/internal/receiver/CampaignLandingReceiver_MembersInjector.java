/*
 * Fills the parser field of a CampaignLandingReceiver from a Provider. DaggerReceiverComponent
 * creates one around its cached parser provider and calls injectMembers for each receiver passed
 * to inject().
 */
package com.ixrerex.android.campaignlanding.internal.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignLandingReceiver_MembersInjector implements MembersInjector<CampaignLandingReceiver> {
  private final Provider<CampaignLandingParser> parserProvider;

  public CampaignLandingReceiver_MembersInjector(Provider<CampaignLandingParser> parserProvider) {  
    assert parserProvider != null;
    this.parserProvider = parserProvider;
  }

  public static MembersInjector<CampaignLandingReceiver> create(Provider<CampaignLandingParser> parserProvider) {  
    return new CampaignLandingReceiver_MembersInjector(parserProvider);
  }

  /**
   * A null receiver throws NullPointerException. Otherwise each call reads the provider, and with
   * a DoubleCheck-wrapped provider every receiver gets the same parser instance.
   */
  @Override
  public void injectMembers(CampaignLandingReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.parser = parserProvider.get();
  }
}
