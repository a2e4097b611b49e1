/*
 * Holds five campaign-landing settings: a flag, three required strings and an icon int. Equals,
 * hashCode and toString use every field. Only the strings can be null, so the constructor checks
 * only those. The Builder keeps the flag and icon as Boolean and Integer so that build can tell
 * "never set" apart from false or 0, and it reports every missing property at once.
 */
package com.ixrerex.android.campaignlanding;

/**
 * AutoValue's value class for CampaignLandingConfig: the properties, equals,
 * hashCode and toString, a Builder.
 */
abstract class $AutoValue_CampaignLandingConfig extends CampaignLandingConfig {

  private final boolean autoCreateNotification;
  private final String campaignMetadataKey;
  private final String tenantID;
  private final String cmsUrl;
  private final int notificationIcon;

  $AutoValue_CampaignLandingConfig(boolean autoCreateNotification, String campaignMetadataKey, String tenantID, String cmsUrl, int notificationIcon) {
    this.autoCreateNotification = autoCreateNotification;
    if (campaignMetadataKey == null) throw new NullPointerException("Null campaignMetadataKey");
    this.campaignMetadataKey = campaignMetadataKey;
    if (tenantID == null) throw new NullPointerException("Null tenantID");
    this.tenantID = tenantID;
    if (cmsUrl == null) throw new NullPointerException("Null cmsUrl");
    this.cmsUrl = cmsUrl;
    this.notificationIcon = notificationIcon;
  }

  @Override
  public boolean autoCreateNotification() {
    return autoCreateNotification;
  }

  @Override
  public String campaignMetadataKey() {
    return campaignMetadataKey;
  }

  @Override
  public String tenantID() {
    return tenantID;
  }

  @Override
  public String cmsUrl() {
    return cmsUrl;
  }

  @Override
  public int notificationIcon() {
    return notificationIcon;
  }

  @Override
  public String toString() {
    return "CampaignLandingConfig{"
        + "autoCreateNotification=" + autoCreateNotification + ", "
        + "campaignMetadataKey=" + campaignMetadataKey + ", "
        + "tenantID=" + tenantID + ", "
        + "cmsUrl=" + cmsUrl + ", "
        + "notificationIcon=" + notificationIcon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CampaignLandingConfig)) return false;
    CampaignLandingConfig that = (CampaignLandingConfig) o;
    // Primitives are compared with == and strings with equals. The constructor guarantees the
    // strings are never null.
    return this.autoCreateNotification == that.autoCreateNotification()
        && this.campaignMetadataKey.equals(that.campaignMetadataKey())
        && this.tenantID.equals(that.tenantID())
        && this.cmsUrl.equals(that.cmsUrl())
        && this.notificationIcon == that.notificationIcon();
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h = (h * 1000003) ^ (autoCreateNotification ? 1231 : 1237);
    h = (h * 1000003) ^ campaignMetadataKey.hashCode();
    h = (h * 1000003) ^ tenantID.hashCode();
    h = (h * 1000003) ^ cmsUrl.hashCode();
    // The int is XORed in directly as its own hash.
    h = (h * 1000003) ^ notificationIcon;
    return h;
  }

  static final class Builder extends CampaignLandingConfig.Builder {
    /**
     * Boxed so that null can mean "not set". Setting false still counts as set.
     */
    private Boolean autoCreateNotification;
    private String campaignMetadataKey;
    private String tenantID;
    private String cmsUrl;
    private Integer notificationIcon;

    Builder() {
    }

    @Override
    public CampaignLandingConfig.Builder autoCreateNotification(boolean autoCreateNotification) {
      // The primitive argument is boxed here, so it needs no null check.
      this.autoCreateNotification = autoCreateNotification;
      return this;
    }

    @Override
    public CampaignLandingConfig.Builder campaignMetadataKey(String campaignMetadataKey) {
      if (campaignMetadataKey == null) throw new NullPointerException("Null campaignMetadataKey");
      this.campaignMetadataKey = campaignMetadataKey;
      return this;
    }

    @Override
    public CampaignLandingConfig.Builder tenantID(String tenantID) {
      if (tenantID == null) throw new NullPointerException("Null tenantID");
      this.tenantID = tenantID;
      return this;
    }

    @Override
    public CampaignLandingConfig.Builder cmsUrl(String cmsUrl) {
      if (cmsUrl == null) throw new NullPointerException("Null cmsUrl");
      this.cmsUrl = cmsUrl;
      return this;
    }

    @Override
    public CampaignLandingConfig.Builder notificationIcon(int notificationIcon) {
      // The icon is boxed the same way; any int, including 0, counts as set.
      this.notificationIcon = notificationIcon;
      return this;
    }

    @Override
    public CampaignLandingConfig build() {
      // Each unset property adds its name. A builder with only tenantID and cmsUrl set throws
      // "Missing required properties: autoCreateNotification campaignMetadataKey
      // notificationIcon".
      String missing = "";
      if (this.autoCreateNotification == null) missing += " autoCreateNotification";
      if (this.campaignMetadataKey == null) missing += " campaignMetadataKey";
      if (this.tenantID == null) missing += " tenantID";
      if (this.cmsUrl == null) missing += " cmsUrl";
      if (this.notificationIcon == null) missing += " notificationIcon";
      if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
      // The Boolean and Integer are unboxed here; the checks above have already thrown if either
      // was null.
      return new AutoValue_CampaignLandingConfig(this.autoCreateNotification, this.campaignMetadataKey, this.tenantID, this.cmsUrl, this.notificationIcon);
    }
  }
}
