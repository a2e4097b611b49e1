/*
 * Holds one reporting event as sixteen immutable properties, fourteen required and two nullable,
 * and gives it value semantics. Objects are made either through the package-private constructor or
 * through the nested Builder. The Builder's setters fill mutable fields, and build() checks them
 * and then passes them, in constructor order, to AutoValue_ReportingNetworkEvent. Null is rejected
 * for each required property, so equals and hashCode can call methods on those fields directly and
 * guard only itemClickedId and itemClickedName. The two list properties are kept as the very
 * references given, so later changes to those lists show through this object.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import androidx.annotation.Nullable;
import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;
import java.util.List;

/**
 * AutoValue's value class for ReportingNetworkEvent: the properties, equals,
 * hashCode and toString, a Builder.
 */
abstract class $$AutoValue_ReportingNetworkEvent extends ReportingNetworkEvent {

  /**
   * Required fields: the constructor and the matching Builder setter both throw
   * NullPointerException on null, so every method here may dereference them without a check.
   */
  private final String messageID;
  private final String correlationID;
  private final String campaignID;
  private final String executionID;
  private final String applicationID;
  private final String tenantID;
  private final ReportingEventCode eventCode;
  private final String locale;
  private final String source;
  /**
   * Stored as the caller's list without copying, so equals, hashCode and toString reflect whatever
   * the list holds at the moment they run.
   */
  private final List<String> address;
  private final String timestamp;
  private final ChannelType channel;
  private final TriggerType triggerType;
  private final List<String> userUuids;
  /**
   * Optional click data; these two are the only fields allowed to be null, and each method that
   * uses them checks for null first.
   */
  private final Integer itemClickedId;
  private final String itemClickedName;

  /**
   * Checks run in parameter order, so when several required arguments are null the exception names
   * the first one; for example, a null campaignID together with a null locale gives "Null
   * campaignID".
   */
  $$AutoValue_ReportingNetworkEvent(String messageID, String correlationID, String campaignID, String executionID, String applicationID, String tenantID, ReportingEventCode eventCode, String locale, String source, List<String> address, String timestamp, ChannelType channel, TriggerType triggerType, List<String> userUuids, @Nullable Integer itemClickedId, @Nullable String itemClickedName) {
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
    if (userUuids == null) throw new NullPointerException("Null userUuids");
    this.userUuids = userUuids;
    // No null check here: itemClickedId and itemClickedName may be null, matching their @Nullable
    // parameters.
    this.itemClickedId = itemClickedId;
    this.itemClickedName = itemClickedName;
  }

  @Override
  public String messageID() {
    return messageID;
  }

  @Override
  public String correlationID() {
    return correlationID;
  }

  @Override
  public String campaignID() {
    return campaignID;
  }

  @Override
  public String executionID() {
    return executionID;
  }

  @Override
  public String applicationID() {
    return applicationID;
  }

  @Override
  public String tenantID() {
    return tenantID;
  }

  @Override
  public ReportingEventCode eventCode() {
    return eventCode;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public String source() {
    return source;
  }

  /**
   * Returns the stored list itself, not a wrapper or copy, so a caller can change this event's
   * contents through it.
   */
  @Override
  public List<String> address() {
    return address;
  }

  @Override
  public String timestamp() {
    return timestamp;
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
  public List<String> userUuids() {
    return userUuids;
  }

  /**
   * Returns null when no click id was set; unboxing the result to int without a check would throw
   * NullPointerException.
   */
  @Nullable
  @Override
  public Integer itemClickedId() {
    return itemClickedId;
  }

  @Nullable
  @Override
  public String itemClickedName() {
    return itemClickedName;
  }

  /**
   * Lists print through their own toString, and an unset nullable field prints as the text null,
   * as in itemClickedId=null.
   */
  @Override
  public String toString() {
    return "ReportingNetworkEvent{"
        + "messageID=" + messageID + ", "
        + "correlationID=" + correlationID + ", "
        + "campaignID=" + campaignID + ", "
        + "executionID=" + executionID + ", "
        + "applicationID=" + applicationID + ", "
        + "tenantID=" + tenantID + ", "
        + "eventCode=" + eventCode + ", "
        + "locale=" + locale + ", "
        + "source=" + source + ", "
        + "address=" + address + ", "
        + "timestamp=" + timestamp + ", "
        + "channel=" + channel + ", "
        + "triggerType=" + triggerType + ", "
        + "userUuids=" + userUuids + ", "
        + "itemClickedId=" + itemClickedId + ", "
        + "itemClickedName=" + itemClickedName
        + "}";
  }

  /**
   * Accepts any ReportingNetworkEvent, not only this class, and reads the other side through its
   * accessors, so another subclass is equal when all sixteen values match. The nullable pair
   * counts as equal only when both are null or equals holds. Lists compare element by element, in
   * order, under the List contract.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReportingNetworkEvent)) return false;
    ReportingNetworkEvent that = (ReportingNetworkEvent) o;
    return this.messageID.equals(that.messageID())
        && this.correlationID.equals(that.correlationID())
        && this.campaignID.equals(that.campaignID())
        && this.executionID.equals(that.executionID())
        && this.applicationID.equals(that.applicationID())
        && this.tenantID.equals(that.tenantID())
        && this.eventCode.equals(that.eventCode())
        && this.locale.equals(that.locale())
        && this.source.equals(that.source())
        && this.address.equals(that.address())
        && this.timestamp.equals(that.timestamp())
        && this.channel.equals(that.channel())
        && this.triggerType.equals(that.triggerType())
        && this.userUuids.equals(that.userUuids())
        && (this.itemClickedId == null ? that.itemClickedId() == null : this.itemClickedId.equals(that.itemClickedId()))
        && (this.itemClickedName == null ? that.itemClickedName() == null : this.itemClickedName.equals(that.itemClickedName()));
  }

  /**
   * Folds the fields in declaration order: multiply the running value by 1000003, then XOR in the
   * field's hash, letting int overflow wrap. The first step gives 1000003 * 1000003 =
   * 1000006000009, which wraps to -721379959 before messageID's hash is XORed in. A null
   * itemClickedId or itemClickedName contributes 0. The same fields feed equals, so equal events
   * get equal hashes, and reordering these lines changes the hash values.
   */
  @Override
  public int hashCode() {
    int h = 1000003;
    h = (h * 1000003) ^ messageID.hashCode();
    h = (h * 1000003) ^ correlationID.hashCode();
    h = (h * 1000003) ^ campaignID.hashCode();
    h = (h * 1000003) ^ executionID.hashCode();
    h = (h * 1000003) ^ applicationID.hashCode();
    h = (h * 1000003) ^ tenantID.hashCode();
    h = (h * 1000003) ^ eventCode.hashCode();
    h = (h * 1000003) ^ locale.hashCode();
    h = (h * 1000003) ^ source.hashCode();
    h = (h * 1000003) ^ address.hashCode();
    h = (h * 1000003) ^ timestamp.hashCode();
    h = (h * 1000003) ^ channel.hashCode();
    h = (h * 1000003) ^ triggerType.hashCode();
    h = (h * 1000003) ^ userUuids.hashCode();
    h = (h * 1000003) ^ (itemClickedId == null ? 0 : itemClickedId.hashCode());
    h = (h * 1000003) ^ (itemClickedName == null ? 0 : itemClickedName.hashCode());
    return h;
  }

  /**
   * Mutable collector of property values; each setter returns this so calls can be chained. Values
   * stay in place after build(), so a second build() returns another event that shares the same
   * list references.
   */
  static final class Builder extends ReportingNetworkEvent.Builder {
    private String messageID;
    private String correlationID;
    private String campaignID;
    private String executionID;
    private String applicationID;
    private String tenantID;
    private ReportingEventCode eventCode;
    private String locale;
    private String source;
    private List<String> address;
    private String timestamp;
    private ChannelType channel;
    private TriggerType triggerType;
    private List<String> userUuids;
    private Integer itemClickedId;
    private String itemClickedName;

    Builder() {
    }

    @Override
    public ReportingNetworkEvent.Builder messageID(String messageID) {
      // Required setters fail at once on null instead of waiting for build(), so the exception
      // arises at the call that passed null; setting a property twice keeps the last value.
      if (messageID == null) throw new NullPointerException("Null messageID");
      this.messageID = messageID;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder correlationID(String correlationID) {
      if (correlationID == null) throw new NullPointerException("Null correlationID");
      this.correlationID = correlationID;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder campaignID(String campaignID) {
      if (campaignID == null) throw new NullPointerException("Null campaignID");
      this.campaignID = campaignID;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder executionID(String executionID) {
      if (executionID == null) throw new NullPointerException("Null executionID");
      this.executionID = executionID;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder applicationID(String applicationID) {
      if (applicationID == null) throw new NullPointerException("Null applicationID");
      this.applicationID = applicationID;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder tenantID(String tenantID) {
      if (tenantID == null) throw new NullPointerException("Null tenantID");
      this.tenantID = tenantID;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder eventCode(ReportingEventCode eventCode) {
      if (eventCode == null) throw new NullPointerException("Null eventCode");
      this.eventCode = eventCode;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder locale(String locale) {
      if (locale == null) throw new NullPointerException("Null locale");
      this.locale = locale;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder source(String source) {
      if (source == null) throw new NullPointerException("Null source");
      this.source = source;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder address(List<String> address) {
      if (address == null) throw new NullPointerException("Null address");
      this.address = address;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder timestamp(String timestamp) {
      if (timestamp == null) throw new NullPointerException("Null timestamp");
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder channel(ChannelType channel) {
      if (channel == null) throw new NullPointerException("Null channel");
      this.channel = channel;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder triggerType(TriggerType triggerType) {
      if (triggerType == null) throw new NullPointerException("Null triggerType");
      this.triggerType = triggerType;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder userUuids(List<String> userUuids) {
      if (userUuids == null) throw new NullPointerException("Null userUuids");
      this.userUuids = userUuids;
      return this;
    }

    /**
     * The two nullable setters accept null, which clears any value set before; build() does not
     * require them.
     */
    @Override
    public ReportingNetworkEvent.Builder itemClickedId(Integer itemClickedId) {
      this.itemClickedId = itemClickedId;
      return this;
    }

    @Override
    public ReportingNetworkEvent.Builder itemClickedName(String itemClickedName) {
      this.itemClickedName = itemClickedName;
      return this;
    }

    @Override
    public ReportingNetworkEvent build() {
      // Collects the name of each required property still unset, each with a leading space, so one
      // exception lists them all; with messageID and locale unset, the message is "Missing
      // required properties: messageID locale".
      String missing = "";
      if (this.messageID == null) missing += " messageID";
      if (this.correlationID == null) missing += " correlationID";
      if (this.campaignID == null) missing += " campaignID";
      if (this.executionID == null) missing += " executionID";
      if (this.applicationID == null) missing += " applicationID";
      if (this.tenantID == null) missing += " tenantID";
      if (this.eventCode == null) missing += " eventCode";
      if (this.locale == null) missing += " locale";
      if (this.source == null) missing += " source";
      if (this.address == null) missing += " address";
      if (this.timestamp == null) missing += " timestamp";
      if (this.channel == null) missing += " channel";
      if (this.triggerType == null) missing += " triggerType";
      if (this.userUuids == null) missing += " userUuids";
      // An empty string means all fourteen required fields are set, and only then is the event
      // built.
      if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
      // Arguments follow the constructor's parameter order exactly. Many share the type String, so
      // a swapped pair would still compile; a new property must go in at the matching position
      // here and in each constructor.
      return new AutoValue_ReportingNetworkEvent(this.messageID, this.correlationID, this.campaignID, this.executionID, this.applicationID, this.tenantID, this.eventCode, this.locale, this.source, this.address, this.timestamp, this.channel, this.triggerType, this.userUuids, this.itemClickedId, this.itemClickedName);
    }
  }

}
