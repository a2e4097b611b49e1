/*
 * Pairs a campaign with the push message that carried it, in an immutable value where neither
 * property may be null. The Builder gathers both through its setters, and build() refuses to
 * construct the value until each has been set. equals and hashCode use the same two properties, so
 * instances with equal campaigns and equal messages compare equal and hash alike.
 */
package com.ixrerex.android.campaignlanding.models;

import com.ixrerex.android.engage.model.PushMessage;

/**
 * AutoValue's value class for CampaignLandingPush: the properties, equals,
 * hashCode and toString, a Builder.
 */
abstract class $AutoValue_CampaignLandingPush extends CampaignLandingPush {

  private final Campaign campaign;
  private final PushMessage pushMessage;

  /**
   * Each argument is checked before it is stored, campaign first, so when both are null the
   * exception names campaign.
   */
  $AutoValue_CampaignLandingPush(Campaign campaign, PushMessage pushMessage) {
    if (campaign == null) throw new NullPointerException("Null campaign");
    this.campaign = campaign;
    if (pushMessage == null) throw new NullPointerException("Null pushMessage");
    this.pushMessage = pushMessage;
  }

  @Override
  public Campaign campaign() {
    return campaign;
  }

  @Override
  public PushMessage pushMessage() {
    return pushMessage;
  }

  @Override
  public String toString() {
    return "CampaignLandingPush{"
        + "campaign=" + campaign + ", "
        + "pushMessage=" + pushMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CampaignLandingPush)) return false;
    CampaignLandingPush that = (CampaignLandingPush) o;
    // Reads the other side through its accessors rather than its fields, so any
    // CampaignLandingPush, not only this class, can compare equal.
    return this.campaign.equals(that.campaign())
        && this.pushMessage.equals(that.pushMessage());
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Each step multiplies by 1000003 and folds in one property with XOR. The products wrap in int
    // arithmetic, so the first one, 1000003 * 1000003, becomes -721379959 before
    // campaign.hashCode() is mixed in.
    h = (h * 1000003) ^ campaign.hashCode();
    h = (h * 1000003) ^ pushMessage.hashCode();
    return h;
  }

  static final class Builder extends CampaignLandingPush.Builder {
    private Campaign campaign;
    private PushMessage pushMessage;

    Builder() {
    }

    @Override
    public CampaignLandingPush.Builder campaign(Campaign campaign) {
      if (campaign == null) throw new NullPointerException("Null campaign");
      this.campaign = campaign;
      return this;
    }

    @Override
    public CampaignLandingPush.Builder pushMessage(PushMessage pushMessage) {
      if (pushMessage == null) throw new NullPointerException("Null pushMessage");
      this.pushMessage = pushMessage;
      return this;
    }

    @Override
    public CampaignLandingPush build() {
      // Collects every unset property rather than stopping at the first: with neither set, the
      // message reads "Missing required properties: campaign pushMessage".
      String missing = "";
      if (this.campaign == null) missing += " campaign";
      if (this.pushMessage == null) missing += " pushMessage";
      if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
      return new AutoValue_CampaignLandingPush(this.campaign, this.pushMessage);
    }
  }
}
