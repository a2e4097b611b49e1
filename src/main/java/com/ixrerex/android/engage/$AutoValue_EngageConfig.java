/*
 * Carries an immutable set of configuration values, thirteen properties in all: seven required
 * strings, an optional tenant ID provider that may be null, four flags and a notification icon
 * int. The Builder stores each value from its setters and can report tenantID and
 * engageTenantIDProvider back before building. Its package-private autoBuild() checks that every
 * required property was set before constructing AutoValue_EngageConfig. equals, hashCode and
 * toString cover all thirteen properties in the same order.
 */
package com.ixrerex.android.engage;

import androidx.annotation.Nullable;
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;

/**
 * AutoValue's value class for EngageConfig: the properties, equals,
 * hashCode and toString, a Builder.
 */
abstract class $AutoValue_EngageConfig extends EngageConfig {

  private final String mcsEndPoint;
  private final String casEndPoint;
  private final String fcmApplicationId;
  private final String engageApplicationName;
  private final String tenantID;
  private final EngageTenantIDProvider engageTenantIDProvider;
  private final String appVersion;
  private final String osVersion;
  private final boolean reportingEnabled;
  private final boolean localeUpdatingEnabled;
  private final int notificationIcon;
  private final boolean geofenceEnabled;
  private final boolean locationLogsEnabled;

  /**
   * Strings are checked in parameter order, so the first null one names the exception.
   * engageTenantIDProvider is stored unchecked and may be null, and the primitives cannot be null
   * at all.
   */
  $AutoValue_EngageConfig(String mcsEndPoint, String casEndPoint, String fcmApplicationId, String engageApplicationName, String tenantID, @Nullable EngageTenantIDProvider engageTenantIDProvider, String appVersion, String osVersion, boolean reportingEnabled, boolean localeUpdatingEnabled, int notificationIcon, boolean geofenceEnabled, boolean locationLogsEnabled) {
    if (mcsEndPoint == null) throw new NullPointerException("Null mcsEndPoint");
    this.mcsEndPoint = mcsEndPoint;
    if (casEndPoint == null) throw new NullPointerException("Null casEndPoint");
    this.casEndPoint = casEndPoint;
    if (fcmApplicationId == null) throw new NullPointerException("Null fcmApplicationId");
    this.fcmApplicationId = fcmApplicationId;
    if (engageApplicationName == null) throw new NullPointerException("Null engageApplicationName");
    this.engageApplicationName = engageApplicationName;
    if (tenantID == null) throw new NullPointerException("Null tenantID");
    this.tenantID = tenantID;
    this.engageTenantIDProvider = engageTenantIDProvider;
    if (appVersion == null) throw new NullPointerException("Null appVersion");
    this.appVersion = appVersion;
    if (osVersion == null) throw new NullPointerException("Null osVersion");
    this.osVersion = osVersion;
    this.reportingEnabled = reportingEnabled;
    this.localeUpdatingEnabled = localeUpdatingEnabled;
    this.notificationIcon = notificationIcon;
    this.geofenceEnabled = geofenceEnabled;
    this.locationLogsEnabled = locationLogsEnabled;
  }

  @Override
  public String mcsEndPoint() {
    return mcsEndPoint;
  }

  @Override
  public String casEndPoint() {
    return casEndPoint;
  }

  @Override
  public String fcmApplicationId() {
    return fcmApplicationId;
  }

  @Override
  public String engageApplicationName() {
    return engageApplicationName;
  }

  @Override
  public String tenantID() {
    return tenantID;
  }

  @Nullable
  @Override
  public EngageTenantIDProvider engageTenantIDProvider() {
    return engageTenantIDProvider;
  }

  @Override
  public String appVersion() {
    return appVersion;
  }

  @Override
  public String osVersion() {
    return osVersion;
  }

  @Override
  public boolean reportingEnabled() {
    return reportingEnabled;
  }

  @Override
  public boolean localeUpdatingEnabled() {
    return localeUpdatingEnabled;
  }

  @Override
  public int notificationIcon() {
    return notificationIcon;
  }

  @Override
  public boolean geofenceEnabled() {
    return geofenceEnabled;
  }

  @Override
  public boolean locationLogsEnabled() {
    return locationLogsEnabled;
  }

  @Override
  public String toString() {
    // A null provider appears as engageTenantIDProvider=null, because string concatenation turns a
    // null reference into "null".
    return "EngageConfig{"
        + "mcsEndPoint=" + mcsEndPoint + ", "
        + "casEndPoint=" + casEndPoint + ", "
        + "fcmApplicationId=" + fcmApplicationId + ", "
        + "engageApplicationName=" + engageApplicationName + ", "
        + "tenantID=" + tenantID + ", "
        + "engageTenantIDProvider=" + engageTenantIDProvider + ", "
        + "appVersion=" + appVersion + ", "
        + "osVersion=" + osVersion + ", "
        + "reportingEnabled=" + reportingEnabled + ", "
        + "localeUpdatingEnabled=" + localeUpdatingEnabled + ", "
        + "notificationIcon=" + notificationIcon + ", "
        + "geofenceEnabled=" + geofenceEnabled + ", "
        + "locationLogsEnabled=" + locationLogsEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Any EngageConfig can match, since the other side is read only through its accessors.
    if (!(o instanceof EngageConfig)) return false;
    EngageConfig that = (EngageConfig) o;
    return this.mcsEndPoint.equals(that.mcsEndPoint())
        && this.casEndPoint.equals(that.casEndPoint())
        && this.fcmApplicationId.equals(that.fcmApplicationId())
        && this.engageApplicationName.equals(that.engageApplicationName())
        && this.tenantID.equals(that.tenantID())
        && (this.engageTenantIDProvider == null ? that.engageTenantIDProvider() == null : this.engageTenantIDProvider.equals(that.engageTenantIDProvider()))
        && this.appVersion.equals(that.appVersion())
        && this.osVersion.equals(that.osVersion())
        && this.reportingEnabled == that.reportingEnabled()
        && this.localeUpdatingEnabled == that.localeUpdatingEnabled()
        && this.notificationIcon == that.notificationIcon()
        && this.geofenceEnabled == that.geofenceEnabled()
        && this.locationLogsEnabled == that.locationLogsEnabled();
  }

  @Override
  public int hashCode() {
    // Mixes the properties in the same order as equals, multiplying by 1000003 and XOR-ing each
    // one in; int overflow simply wraps, so negative results are normal.
    int h = 1000003;
    h = (h * 1000003) ^ mcsEndPoint.hashCode();
    h = (h * 1000003) ^ casEndPoint.hashCode();
    h = (h * 1000003) ^ fcmApplicationId.hashCode();
    h = (h * 1000003) ^ engageApplicationName.hashCode();
    h = (h * 1000003) ^ tenantID.hashCode();
    // An absent provider contributes 0, matching the null-to-null case in equals.
    h = (h * 1000003) ^ (engageTenantIDProvider == null ? 0 : engageTenantIDProvider.hashCode());
    h = (h * 1000003) ^ appVersion.hashCode();
    h = (h * 1000003) ^ osVersion.hashCode();
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h = (h * 1000003) ^ (reportingEnabled ? 1231 : 1237);
    h = (h * 1000003) ^ (localeUpdatingEnabled ? 1231 : 1237);
    // The icon int goes in as it is, with no hashing of its own.
    h = (h * 1000003) ^ notificationIcon;
    h = (h * 1000003) ^ (geofenceEnabled ? 1231 : 1237);
    h = (h * 1000003) ^ (locationLogsEnabled ? 1231 : 1237);
    return h;
  }

  /**
   * Setters check nulls on the spot, so no field except engageTenantIDProvider ever holds a null
   * that a caller passed in. An absent value is reported only at autoBuild().
   */
  static final class Builder extends EngageConfig.Builder {
    private String mcsEndPoint;
    private String casEndPoint;
    private String fcmApplicationId;
    private String engageApplicationName;
    private String tenantID;
    private EngageTenantIDProvider engageTenantIDProvider;
    private String appVersion;
    private String osVersion;
    /**
     * The flags and icon are kept boxed so that null can mean never set; a primitive false or 0
     * could not be told apart from a value the caller chose.
     */
    private Boolean reportingEnabled;
    private Boolean localeUpdatingEnabled;
    private Integer notificationIcon;
    private Boolean geofenceEnabled;
    private Boolean locationLogsEnabled;

    /**
     * Starts with every field null, so all required properties count as missing until set.
     */
    Builder() {
    }

    @Override
    public EngageConfig.Builder mcsEndPoint(String mcsEndPoint) {
      if (mcsEndPoint == null) throw new NullPointerException("Null mcsEndPoint");
      this.mcsEndPoint = mcsEndPoint;
      return this;
    }

    @Override
    public EngageConfig.Builder casEndPoint(String casEndPoint) {
      if (casEndPoint == null) throw new NullPointerException("Null casEndPoint");
      this.casEndPoint = casEndPoint;
      return this;
    }

    @Override
    public EngageConfig.Builder fcmApplicationId(String fcmApplicationId) {
      if (fcmApplicationId == null) throw new NullPointerException("Null fcmApplicationId");
      this.fcmApplicationId = fcmApplicationId;
      return this;
    }

    @Override
    public EngageConfig.Builder engageApplicationName(String engageApplicationName) {
      if (engageApplicationName == null) throw new NullPointerException("Null engageApplicationName");
      this.engageApplicationName = engageApplicationName;
      return this;
    }

    @Override
    public EngageConfig.Builder tenantID(String tenantID) {
      if (tenantID == null) throw new NullPointerException("Null tenantID");
      this.tenantID = tenantID;
      return this;
    }

    /**
     * The only setter with no null check, so passing null to clear the provider is allowed.
     */
    @Override
    public EngageConfig.Builder engageTenantIDProvider(EngageTenantIDProvider engageTenantIDProvider) {
      this.engageTenantIDProvider = engageTenantIDProvider;
      return this;
    }

    @Override
    public EngageConfig.Builder appVersion(String appVersion) {
      if (appVersion == null) throw new NullPointerException("Null appVersion");
      this.appVersion = appVersion;
      return this;
    }

    @Override
    public EngageConfig.Builder osVersion(String osVersion) {
      if (osVersion == null) throw new NullPointerException("Null osVersion");
      this.osVersion = osVersion;
      return this;
    }

    /**
     * Autoboxes the argument into the Boolean field; calling it again replaces the earlier value,
     * so the last call wins.
     */
    @Override
    public EngageConfig.Builder reportingEnabled(boolean reportingEnabled) {
      this.reportingEnabled = reportingEnabled;
      return this;
    }

    @Override
    public EngageConfig.Builder localeUpdatingEnabled(boolean localeUpdatingEnabled) {
      this.localeUpdatingEnabled = localeUpdatingEnabled;
      return this;
    }

    /**
     * Any int is accepted, including 0 or a negative value; only whether it was set is checked
     * later.
     */
    @Override
    public EngageConfig.Builder notificationIcon(int notificationIcon) {
      this.notificationIcon = notificationIcon;
      return this;
    }

    @Override
    public EngageConfig.Builder geofenceEnabled(boolean geofenceEnabled) {
      this.geofenceEnabled = geofenceEnabled;
      return this;
    }

    @Override
    public EngageConfig.Builder locationLogsEnabled(boolean locationLogsEnabled) {
      this.locationLogsEnabled = locationLogsEnabled;
      return this;
    }

    /**
     * Throws IllegalStateException while tenantID is unset instead of returning null, so a caller
     * reading it before building must have set it first.
     */
    @Override
    public String tenantID() {
      if (tenantID == null) throw new IllegalStateException("Property \"tenantID\" has not been set");
      return tenantID;
    }

    /**
     * Returns null both when the provider was never set and when it was set to null; the two cases
     * look the same.
     */
    @Override
    public EngageTenantIDProvider engageTenantIDProvider() {
      return engageTenantIDProvider;
    }

    /**
     * Lists every unset required property in field order, each after a space. With only
     * casEndPoint and notificationIcon unset, the message is "Missing required properties:
     * casEndPoint notificationIcon". engageTenantIDProvider is not checked and may stay unset.
     */
    @Override
    EngageConfig autoBuild() {
      String missing = "";
      if (this.mcsEndPoint == null) missing += " mcsEndPoint";
      if (this.casEndPoint == null) missing += " casEndPoint";
      if (this.fcmApplicationId == null) missing += " fcmApplicationId";
      if (this.engageApplicationName == null) missing += " engageApplicationName";
      if (this.tenantID == null) missing += " tenantID";
      if (this.appVersion == null) missing += " appVersion";
      if (this.osVersion == null) missing += " osVersion";
      if (this.reportingEnabled == null) missing += " reportingEnabled";
      if (this.localeUpdatingEnabled == null) missing += " localeUpdatingEnabled";
      if (this.notificationIcon == null) missing += " notificationIcon";
      if (this.geofenceEnabled == null) missing += " geofenceEnabled";
      if (this.locationLogsEnabled == null) missing += " locationLogsEnabled";
      if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
      // Unboxing the Boolean and Integer fields here cannot hit null, because the checks above
      // have already thrown for any unset one.
      return new AutoValue_EngageConfig(this.mcsEndPoint, this.casEndPoint, this.fcmApplicationId, this.engageApplicationName, this.tenantID, this.engageTenantIDProvider, this.appVersion, this.osVersion, this.reportingEnabled, this.localeUpdatingEnabled, this.notificationIcon, this.geofenceEnabled, this.locationLogsEnabled);
    }
  }

}
