/*
 * Immutable ReportingEvent value with fourteen required properties and two optional item-click
 * properties, plus value-based equals, hashCode and toString. A Builder collects the properties
 * one setter at a time. Each required setter rejects null at once, and build() lists every
 * required property still unset before it constructs an AutoValue_ReportingEvent. There is no way
 * here to start a Builder from an existing event, so each event is assembled from scratch.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import androidx.annotation.Nullable;
import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;
import org.joda.time.DateTime;

/**
 * AutoValue's value class for ReportingEvent: the properties, equals,
 * hashCode and toString, a Builder.
 */
abstract class $$AutoValue_ReportingEvent extends ReportingEvent {

  /**
   * The fields are final. Only itemClickedId and itemClickedName may be null after construction.
   */
  private final String messageID;
  private final String campaignID;
  private final String correlationID;
  private final String executionID;
  private final String tenantID;
  private final String applicationID;
  private final ChannelType channel;
  private final TriggerType triggerType;
  private final ReportingEventCode eventCode;
  private final String source;
  private final DateTime timestamp;
  private final String userUuid;
  private final String address;
  private final String locale;
  private final Integer itemClickedId;
  private final String itemClickedName;

  /**
   * The parameter order differs from the field order: correlationID comes before campaignID, and
   * eventCode, locale, source and address come before timestamp and channel. Many parameters are
   * Strings, so a misplaced argument compiles silently and lands in the wrong field.
   */
  $$AutoValue_ReportingEvent(String messageID, String correlationID, String campaignID, String executionID, String applicationID, String tenantID, ReportingEventCode eventCode, String locale, String source, String address, DateTime timestamp, ChannelType channel, TriggerType triggerType, String userUuid, @Nullable Integer itemClickedId, @Nullable String itemClickedName) {
    // Required values are checked in parameter order, so when several are null the exception names
    // the first one in this order.
    if (messageID == null) throw new NullPointerException("Null messageID");
    this.messageID = messageID;
    if (correlationID == null) throw new NullPointerException("Null correlationID");
    this.correlationID = correlationID;
    if (campaignID == null) throw new NullPointerException("Null campaignID");
    this.campaignID = campaignID;
    if (executionID == null) throw new NullPointerException("Null executionID");
    this.executionID = executionID;
    if (applicationID == null) throw new NullPointerException("Null applicationID");
    this.applicationID = applicationID;
    if (tenantID == null) throw new NullPointerException("Null tenantID");
    this.tenantID = tenantID;
    if (eventCode == null) throw new NullPointerException("Null eventCode");
    this.eventCode = eventCode;
    if (locale == null) throw new NullPointerException("Null locale");
    this.locale = locale;
    if (source == null) throw new NullPointerException("Null source");
    this.source = source;
    if (address == null) throw new NullPointerException("Null address");
    this.address = address;
    if (timestamp == null) throw new NullPointerException("Null timestamp");
    this.timestamp = timestamp;
    if (channel == null) throw new NullPointerException("Null channel");
    this.channel = channel;
    if (triggerType == null) throw new NullPointerException("Null triggerType");
    this.triggerType = triggerType;
    if (userUuid == null) throw new NullPointerException("Null userUuid");
    this.userUuid = userUuid;
    // The two item-click values are optional and are stored without checks.
    this.itemClickedId = itemClickedId;
    this.itemClickedName = itemClickedName;
  }

  @Override
  public String messageID() {
    return messageID;
  }

  @Override
  public String campaignID() {
    return campaignID;
  }

  @Override
  public String correlationID() {
    return correlationID;
  }

  @Override
  public String executionID() {
    return executionID;
  }

  @Override
  public String tenantID() {
    return tenantID;
  }

  @Override
  public String applicationID() {
    return applicationID;
  }

  @Override
  public ChannelType channel() {
    return channel;
  }

  @Override
  public TriggerType triggerType() {
    return triggerType;
  }

  @Override
  public ReportingEventCode eventCode() {
    return eventCode;
  }

  @Override
  public String source() {
    return source;
  }

  @Override
  public DateTime timestamp() {
    return timestamp;
  }

  @Override
  public String userUuid() {
    return userUuid;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Nullable
  @Override
  public Integer itemClickedId() {
    // Returns null when no item click was recorded. Callers must handle that before unboxing to
    // int.
    return itemClickedId;
  }

  @Nullable
  @Override
  public String itemClickedName() {
    return itemClickedName;
  }

  @Override
  public String toString() {
    // Prints all sixteen properties in field order, with null for a missing item-click value.
    return "ReportingEvent{"
        + "messageID=" + messageID + ", "
        + "campaignID=" + campaignID + ", "
        + "correlationID=" + correlationID + ", "
        + "executionID=" + executionID + ", "
        + "tenantID=" + tenantID + ", "
        + "applicationID=" + applicationID + ", "
        + "channel=" + channel + ", "
        + "triggerType=" + triggerType + ", "
        + "eventCode=" + eventCode + ", "
        + "source=" + source + ", "
        + "timestamp=" + timestamp + ", "
        + "userUuid=" + userUuid + ", "
        + "address=" + address + ", "
        + "locale=" + locale + ", "
        + "itemClickedId=" + itemClickedId + ", "
        + "itemClickedName=" + itemClickedName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Comparison is against the abstract ReportingEvent type through its accessors, so any
    // implementation with the same values compares equal.
    if (!(o instanceof ReportingEvent)) return false;
    ReportingEvent that = (ReportingEvent) o;
    // The fourteen required fields are compared directly because they cannot be null. The two
    // optional ones use null-aware checks, so two events that both lack an item click can still be
    // equal.
    return this.messageID.equals(that.messageID())
        && this.campaignID.equals(that.campaignID())
        && this.correlationID.equals(that.correlationID())
        && this.executionID.equals(that.executionID())
        && this.tenantID.equals(that.tenantID())
        && this.applicationID.equals(that.applicationID())
        && this.channel.equals(that.channel())
        && this.triggerType.equals(that.triggerType())
        && this.eventCode.equals(that.eventCode())
        && this.source.equals(that.source())
        && this.timestamp.equals(that.timestamp())
        && this.userUuid.equals(that.userUuid())
        && this.address.equals(that.address())
        && this.locale.equals(that.locale())
        && (this.itemClickedId == null ? that.itemClickedId() == null : this.itemClickedId.equals(that.itemClickedId()))
        && (this.itemClickedName == null ? that.itemClickedName() == null : this.itemClickedName.equals(that.itemClickedName()));
  }

  @Override
  public int hashCode() {
    // Sixteen rounds of multiplying by 1000003 and XORing in a property's hash, with 0 for a null
    // optional. For example, the first round turns 1000003 into -721379959 after wraparound,
    // before messageID's hash is mixed in. The fields are folded in the same order equals compares
    // them, so equal events hash alike.
    int h = 1000003;
    h = (h * 1000003) ^ messageID.hashCode();
    h = (h * 1000003) ^ campaignID.hashCode();
    h = (h * 1000003) ^ correlationID.hashCode();
    h = (h * 1000003) ^ executionID.hashCode();
    h = (h * 1000003) ^ tenantID.hashCode();
    h = (h * 1000003) ^ applicationID.hashCode();
    h = (h * 1000003) ^ channel.hashCode();
    h = (h * 1000003) ^ triggerType.hashCode();
    h = (h * 1000003) ^ eventCode.hashCode();
    h = (h * 1000003) ^ source.hashCode();
    h = (h * 1000003) ^ timestamp.hashCode();
    h = (h * 1000003) ^ userUuid.hashCode();
    h = (h * 1000003) ^ address.hashCode();
    h = (h * 1000003) ^ locale.hashCode();
    h = (h * 1000003) ^ (itemClickedId == null ? 0 : itemClickedId.hashCode());
    h = (h * 1000003) ^ (itemClickedName == null ? 0 : itemClickedName.hashCode());
    return h;
  }

  /**
   * Mutable builder whose fields start null; null marks a required property that has not been set.
   */
  static final class Builder extends ReportingEvent.Builder {
    private String messageID;
    private String campaignID;
    private String correlationID;
    private String executionID;
    private String tenantID;
    private String applicationID;
    private ChannelType channel;
    private TriggerType triggerType;
    private ReportingEventCode eventCode;
    private String source;
    private DateTime timestamp;
    private String userUuid;
    private String address;
    private String locale;
    private Integer itemClickedId;
    private String itemClickedName;

    /**
     * Starts with nothing set. Every required property must be supplied through its setter before
     * build() succeeds.
     */
    Builder() {
    }

    @Override
    public ReportingEvent.Builder messageID(String messageID) {
      // A null for any required property throws here with its name, instead of waiting for
      // build().
      if (messageID == null) throw new NullPointerException("Null messageID");
      this.messageID = messageID;
      return this;
    }

    @Override
    public ReportingEvent.Builder campaignID(String campaignID) {
      if (campaignID == null) throw new NullPointerException("Null campaignID");
      this.campaignID = campaignID;
      return this;
    }

    @Override
    public ReportingEvent.Builder correlationID(String correlationID) {
      if (correlationID == null) throw new NullPointerException("Null correlationID");
      this.correlationID = correlationID;
      return this;
    }

    @Override
    public ReportingEvent.Builder executionID(String executionID) {
      if (executionID == null) throw new NullPointerException("Null executionID");
      this.executionID = executionID;
      return this;
    }

    @Override
    public ReportingEvent.Builder tenantID(String tenantID) {
      if (tenantID == null) throw new NullPointerException("Null tenantID");
      this.tenantID = tenantID;
      return this;
    }

    @Override
    public ReportingEvent.Builder applicationID(String applicationID) {
      if (applicationID == null) throw new NullPointerException("Null applicationID");
      this.applicationID = applicationID;
      return this;
    }

    @Override
    public ReportingEvent.Builder channel(ChannelType channel) {
      if (channel == null) throw new NullPointerException("Null channel");
      this.channel = channel;
      return this;
    }

    @Override
    public ReportingEvent.Builder triggerType(TriggerType triggerType) {
      if (triggerType == null) throw new NullPointerException("Null triggerType");
      this.triggerType = triggerType;
      return this;
    }

    @Override
    public ReportingEvent.Builder eventCode(ReportingEventCode eventCode) {
      if (eventCode == null) throw new NullPointerException("Null eventCode");
      this.eventCode = eventCode;
      return this;
    }

    @Override
    public ReportingEvent.Builder source(String source) {
      if (source == null) throw new NullPointerException("Null source");
      this.source = source;
      return this;
    }

    @Override
    public ReportingEvent.Builder timestamp(DateTime timestamp) {
      if (timestamp == null) throw new NullPointerException("Null timestamp");
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public ReportingEvent.Builder userUuid(String userUuid) {
      if (userUuid == null) throw new NullPointerException("Null userUuid");
      this.userUuid = userUuid;
      return this;
    }

    @Override
    public ReportingEvent.Builder address(String address) {
      if (address == null) throw new NullPointerException("Null address");
      this.address = address;
      return this;
    }

    @Override
    public ReportingEvent.Builder locale(String locale) {
      if (locale == null) throw new NullPointerException("Null locale");
      this.locale = locale;
      return this;
    }

    @Override
    public ReportingEvent.Builder itemClickedId(Integer itemClickedId) {
      // The item-click values may be set to null, which clears them.
      this.itemClickedId = itemClickedId;
      return this;
    }

    @Override
    public ReportingEvent.Builder itemClickedName(String itemClickedName) {
      this.itemClickedName = itemClickedName;
      return this;
    }

    @Override
    public ReportingEvent build() {
      // Unset names are appended in field order, each with a leading space. With only timestamp
      // and userUuid unset, for example, the exception reads "Missing required properties:
      // timestamp userUuid".
      String missing = "";
      if (this.messageID == null) missing += " messageID";
      if (this.campaignID == null) missing += " campaignID";
      if (this.correlationID == null) missing += " correlationID";
      if (this.executionID == null) missing += " executionID";
      if (this.tenantID == null) missing += " tenantID";
      if (this.applicationID == null) missing += " applicationID";
      if (this.channel == null) missing += " channel";
      if (this.triggerType == null) missing += " triggerType";
      if (this.eventCode == null) missing += " eventCode";
      if (this.source == null) missing += " source";
      if (this.timestamp == null) missing += " timestamp";
      if (this.userUuid == null) missing += " userUuid";
      if (this.address == null) missing += " address";
      if (this.locale == null) missing += " locale";
      // The state check runs before construction, so an incomplete builder gives an
      // IllegalStateException listing every gap, not a NullPointerException naming just one.
      if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
      // Arguments follow the constructor's own order, not the field order. Keep the two aligned
      // when adding or moving a property.
      return new AutoValue_ReportingEvent(this.messageID, this.correlationID, this.campaignID, this.executionID, this.applicationID, this.tenantID, this.eventCode, this.locale, this.source, this.address, this.timestamp, this.channel, this.triggerType, this.userUuid, this.itemClickedId, this.itemClickedName);
    }
  }

}
