/*
 * Immutable Inbox value with twelve properties, value-based equals and hashCode, a readable
 * toString, and a Builder that creates or copies instances. The constructor and the Builder's
 * setters both reject null for address, application, channel, locale and metadata. The Builder's
 * build() also reports any of those still unset before it constructs an AutoValue_Inbox.
 * toBuilder() seeds a Builder from an existing value, so callers can change a few properties and
 * build a new Inbox.
 */
package com.ixrerex.android.engage.internal.model;

import androidx.annotation.Nullable;
import com.ixrerex.android.engage.model.ChannelType;
import java.util.Map;
import java.util.Set;
import org.joda.time.DateTime;

/**
 * AutoValue's value class for Inbox: the properties, equals,
 * hashCode and toString, a Builder.
 */
abstract class $$AutoValue_Inbox extends Inbox {

  /**
   * Every field is final and set once in the constructor. id, the two dates,
   * disabledSubscriptions, appVersion, osVersion and additionalInfo may be null; the other five
   * never are once construction succeeds.
   */
  private final String id;
  private final String address;
  private final String application;
  private final ChannelType channel;
  private final String locale;
  private final Map<String, String> metadata;
  private final DateTime dateCreated;
  private final DateTime dateModified;
  private final Set<String> disabledSubscriptions;
  private final String appVersion;
  private final String osVersion;
  private final String additionalInfo;

  /**
   * The parameters list dateModified before dateCreated, unlike the field order. Callers,
   * including build() below, must pass the two DateTime values in that order, because swapping
   * them still compiles.
   */
  $$AutoValue_Inbox(@Nullable String id, String address, String application, ChannelType channel, String locale, Map<String, String> metadata, @Nullable DateTime dateModified, @Nullable DateTime dateCreated, @Nullable Set<String> disabledSubscriptions, @Nullable String appVersion, @Nullable String osVersion, @Nullable String additionalInfo) {
    // id is optional, so it is stored without a null check.
    this.id = id;
    // Each required value is checked just before it is stored, so a null fails construction with
    // the property's name in the message.
    if (address == null) throw new NullPointerException("Null address");
    this.address = address;
    if (application == null) throw new NullPointerException("Null application");
    this.application = application;
    if (channel == null) throw new NullPointerException("Null channel");
    this.channel = channel;
    if (locale == null) throw new NullPointerException("Null locale");
    this.locale = locale;
    if (metadata == null) throw new NullPointerException("Null metadata");
    this.metadata = metadata;
    // The optional values are stored as given, null included.
    this.dateModified = dateModified;
    this.dateCreated = dateCreated;
    this.disabledSubscriptions = disabledSubscriptions;
    this.appVersion = appVersion;
    this.osVersion = osVersion;
    this.additionalInfo = additionalInfo;
  }

  @Nullable
  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String getApplication() {
    return application;
  }

  @Override
  public ChannelType getChannel() {
    return channel;
  }

  @Override
  public String getLocale() {
    return locale;
  }

  /**
   * Returns the stored map reference itself. If that map is modifiable, changes made through it
   * show up in this value and alter its hashCode.
   */
  @Override
  public Map<String, String> getMetadata() {
    return metadata;
  }

  @Nullable
  @Override
  public DateTime getDateCreated() {
    return dateCreated;
  }

  @Nullable
  @Override
  public DateTime getDateModified() {
    return dateModified;
  }

  @Nullable
  @Override
  public Set<String> getDisabledSubscriptions() {
    return disabledSubscriptions;
  }

  @Nullable
  @Override
  public String getAppVersion() {
    return appVersion;
  }

  @Nullable
  @Override
  public String getOsVersion() {
    return osVersion;
  }

  @Nullable
  @Override
  public String getAdditionalInfo() {
    return additionalInfo;
  }

  @Override
  public String toString() {
    // Lists every property in field order. A null optional value prints as the text null through
    // string concatenation.
    return "Inbox{"
        + "id=" + id + ", "
        + "address=" + address + ", "
        + "application=" + application + ", "
        + "channel=" + channel + ", "
        + "locale=" + locale + ", "
        + "metadata=" + metadata + ", "
        + "dateCreated=" + dateCreated + ", "
        + "dateModified=" + dateModified + ", "
        + "disabledSubscriptions=" + disabledSubscriptions + ", "
        + "appVersion=" + appVersion + ", "
        + "osVersion=" + osVersion + ", "
        + "additionalInfo=" + additionalInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips all field comparisons when an object is compared with itself.
    if (o == this) return true;
    // The test is against the abstract Inbox type and the other side is read through its getters,
    // so any Inbox implementation with equal properties compares equal.
    if (!(o instanceof Inbox)) return false;
    Inbox that = (Inbox) o;
    // Nullable properties are equal when both are null or when equals holds. Required fields are
    // dereferenced directly because the constructor guarantees they are non-null.
    return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
        && this.address.equals(that.getAddress())
        && this.application.equals(that.getApplication())
        && this.channel.equals(that.getChannel())
        && this.locale.equals(that.getLocale())
        && this.metadata.equals(that.getMetadata())
        && (this.dateCreated == null ? that.getDateCreated() == null : this.dateCreated.equals(that.getDateCreated()))
        && (this.dateModified == null ? that.getDateModified() == null : this.dateModified.equals(that.getDateModified()))
        && (this.disabledSubscriptions == null ? that.getDisabledSubscriptions() == null : this.disabledSubscriptions.equals(that.getDisabledSubscriptions()))
        && (this.appVersion == null ? that.getAppVersion() == null : this.appVersion.equals(that.getAppVersion()))
        && (this.osVersion == null ? that.getOsVersion() == null : this.osVersion.equals(that.getOsVersion()))
        && (this.additionalInfo == null ? that.getAdditionalInfo() == null : this.additionalInfo.equals(that.getAdditionalInfo()));
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 with int wraparound and XORs in one
    // property's hash, with 0 for a null. The first step turns 1000003 * 1000003 = 1000006000009
    // into -721379959 before mixing in id's hash. The properties are folded in the same order
    // equals compares them, so equal values always hash alike.
    int h = 1000003;
    h = (h * 1000003) ^ (id == null ? 0 : id.hashCode());
    h = (h * 1000003) ^ address.hashCode();
    h = (h * 1000003) ^ application.hashCode();
    h = (h * 1000003) ^ channel.hashCode();
    h = (h * 1000003) ^ locale.hashCode();
    h = (h * 1000003) ^ metadata.hashCode();
    h = (h * 1000003) ^ (dateCreated == null ? 0 : dateCreated.hashCode());
    h = (h * 1000003) ^ (dateModified == null ? 0 : dateModified.hashCode());
    h = (h * 1000003) ^ (disabledSubscriptions == null ? 0 : disabledSubscriptions.hashCode());
    h = (h * 1000003) ^ (appVersion == null ? 0 : appVersion.hashCode());
    h = (h * 1000003) ^ (osVersion == null ? 0 : osVersion.hashCode());
    h = (h * 1000003) ^ (additionalInfo == null ? 0 : additionalInfo.hashCode());
    return h;
  }

  @Override
  public Inbox.Builder toBuilder() {
    // The new Builder starts with this value's properties and leaves this instance unchanged.
    return new Builder(this);
  }

  static final class Builder extends Inbox.Builder {
    /**
     * Builder fields start null, so null means "not set yet" for the required properties checked
     * in build().
     */
    private String id;
    private String address;
    private String application;
    private ChannelType channel;
    private String locale;
    private Map<String, String> metadata;
    private DateTime dateCreated;
    private DateTime dateModified;
    private Set<String> disabledSubscriptions;
    private String appVersion;
    private String osVersion;
    private String additionalInfo;

    Builder() {
    }

    /**
     * Copies each property from the source through its getter. The metadata map and subscription
     * set are carried over as references, so the builder and the source share them.
     */
    private Builder(Inbox source) {
      this.id = source.getId();
      this.address = source.getAddress();
      this.application = source.getApplication();
      this.channel = source.getChannel();
      this.locale = source.getLocale();
      this.metadata = source.getMetadata();
      this.dateCreated = source.getDateCreated();
      this.dateModified = source.getDateModified();
      this.disabledSubscriptions = source.getDisabledSubscriptions();
      this.appVersion = source.getAppVersion();
      this.osVersion = source.getOsVersion();
      this.additionalInfo = source.getAdditionalInfo();
    }

    @Override
    public Inbox.Builder id(String id) {
      // id may be set to null to clear it.
      this.id = id;
      return this;
    }

    @Override
    public Inbox.Builder address(String address) {
      // A null required value fails right away here, not later in build().
      if (address == null) throw new NullPointerException("Null address");
      this.address = address;
      return this;
    }

    @Override
    public Inbox.Builder application(String application) {
      if (application == null) throw new NullPointerException("Null application");
      this.application = application;
      return this;
    }

    @Override
    public Inbox.Builder channel(ChannelType channel) {
      if (channel == null) throw new NullPointerException("Null channel");
      this.channel = channel;
      return this;
    }

    @Override
    public Inbox.Builder locale(String locale) {
      if (locale == null) throw new NullPointerException("Null locale");
      this.locale = locale;
      return this;
    }

    @Override
    public Inbox.Builder metadata(Map<String, String> metadata) {
      if (metadata == null) throw new NullPointerException("Null metadata");
      this.metadata = metadata;
      return this;
    }

    /**
     * Has package access only, unlike the public setters, so only code in this package can set the
     * dates.
     */
    @Override
    Inbox.Builder dateCreated(DateTime dateCreated) {
      this.dateCreated = dateCreated;
      return this;
    }

    @Override
    Inbox.Builder dateModified(DateTime dateModified) {
      this.dateModified = dateModified;
      return this;
    }

    @Override
    public Inbox.Builder disabledSubscriptions(Set<String> disabledSubscriptions) {
      this.disabledSubscriptions = disabledSubscriptions;
      return this;
    }

    @Override
    public Inbox.Builder appVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    @Override
    public Inbox.Builder osVersion(String osVersion) {
      this.osVersion = osVersion;
      return this;
    }

    @Override
    public Inbox.Builder additionalInfo(String additionalInfo) {
      this.additionalInfo = additionalInfo;
      return this;
    }

    @Override
    public Inbox build() {
      // Names of unset required properties are appended one by one, each with a leading space.
      // With address and locale unset, for example, the message becomes "Missing required
      // properties: address locale".
      String missing = "";
      if (this.address == null) missing += " address";
      if (this.application == null) missing += " application";
      if (this.channel == null) missing += " channel";
      if (this.locale == null) missing += " locale";
      if (this.metadata == null) missing += " metadata";
      if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
      // The arguments follow the constructor's order, with dateModified before dateCreated, not
      // the field order.
      return new AutoValue_Inbox(this.id, this.address, this.application, this.channel, this.locale, this.metadata, this.dateModified, this.dateCreated, this.disabledSubscriptions, this.appVersion, this.osVersion, this.additionalInfo);
    }
  }

}
