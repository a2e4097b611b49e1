/*
 * Holds a silent push: a list of DataRefresh entries, optional message, correlation, execution and
 * campaign identifiers, a bundle-data map, a metadata map and an optional button category. The
 * list and both maps are required, and the rest may be null. Unlike the other model classes here,
 * it declares no Gson adapter, so its values come only from callers of the constructor. equals,
 * hashCode and toString walk the fields in declaration order, starting with dataRefresh.
 */
package com.ixrerex.android.engage.model;

import androidx.annotation.Nullable;
import java.util.List;
import java.util.Map;

/**
 * AutoValue's value class for SilentPushMessage: the properties, equals,
 * hashCode and toString.
 */
abstract class $AutoValue_SilentPushMessage extends SilentPushMessage {

  private final List<DataRefresh> dataRefresh;
  private final String messageID;
  private final String correlationID;
  private final String executionID;
  private final String campaignID;
  private final Map<String, String> bundleData;
  private final ButtonsCategory buttonsCategory;
  private final Map<String, String> metadata;

  /**
   * The parameter order differs from the field order: the four nullable IDs come first, then
   * bundleData, dataRefresh and metadata, with buttonsCategory last. Null checks run for
   * bundleData, then dataRefresh, then metadata. The list and maps are stored by reference, so
   * later changes made through the caller's references change equals and hashCode.
   */
  $AutoValue_SilentPushMessage(@Nullable String messageID, @Nullable String correlationID, @Nullable String executionID, @Nullable String campaignID, Map<String, String> bundleData, List<DataRefresh> dataRefresh, Map<String, String> metadata, @Nullable ButtonsCategory buttonsCategory) {
    this.messageID = messageID;
    this.correlationID = correlationID;
    this.executionID = executionID;
    this.campaignID = campaignID;
    if (bundleData == null) throw new NullPointerException("Null bundleData");
    this.bundleData = bundleData;
    if (dataRefresh == null) throw new NullPointerException("Null dataRefresh");
    this.dataRefresh = dataRefresh;
    if (metadata == null) throw new NullPointerException("Null metadata");
    this.metadata = metadata;
    this.buttonsCategory = buttonsCategory;
  }

  @Override
  public List<DataRefresh> dataRefresh() {
    return dataRefresh;
  }

  @Nullable
  @Override
  public String messageID() {
    return messageID;
  }

  @Nullable
  @Override
  public String correlationID() {
    return correlationID;
  }

  @Nullable
  @Override
  public String executionID() {
    return executionID;
  }

  @Nullable
  @Override
  public String campaignID() {
    return campaignID;
  }

  @Override
  public Map<String, String> bundleData() {
    return bundleData;
  }

  @Nullable
  @Override
  public ButtonsCategory buttonsCategory() {
    return buttonsCategory;
  }

  @Override
  public Map<String, String> metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "SilentPushMessage{"
        + "dataRefresh=" + dataRefresh + ", "
        + "messageID=" + messageID + ", "
        + "correlationID=" + correlationID + ", "
        + "executionID=" + executionID + ", "
        + "campaignID=" + campaignID + ", "
        + "bundleData=" + bundleData + ", "
        + "buttonsCategory=" + buttonsCategory + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Any SilentPushMessage qualifies and is compared through its accessors.
    if (!(o instanceof SilentPushMessage)) return false;
    SilentPushMessage that = (SilentPushMessage) o;
    // List equality is element by element and order-sensitive, so the same DataRefresh entries in
    // a different order make two messages unequal. Each pair of elements is compared with its own
    // equals.
    return this.dataRefresh.equals(that.dataRefresh())
        && (this.messageID == null ? that.messageID() == null : this.messageID.equals(that.messageID()))
        && (this.correlationID == null ? that.correlationID() == null : this.correlationID.equals(that.correlationID()))
        && (this.executionID == null ? that.executionID() == null : this.executionID.equals(that.executionID()))
        && (this.campaignID == null ? that.campaignID() == null : this.campaignID.equals(that.campaignID()))
        && this.bundleData.equals(that.bundleData())
        && (this.buttonsCategory == null ? that.buttonsCategory() == null : this.buttonsCategory.equals(that.buttonsCategory()))
        && this.metadata.equals(that.metadata());
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // dataRefresh.hashCode() follows the List contract, which depends on element order, so
    // reordering entries usually changes the hash too.
    h = (h * 1000003) ^ dataRefresh.hashCode();
    h = (h * 1000003) ^ (messageID == null ? 0 : messageID.hashCode());
    h = (h * 1000003) ^ (correlationID == null ? 0 : correlationID.hashCode());
    h = (h * 1000003) ^ (executionID == null ? 0 : executionID.hashCode());
    h = (h * 1000003) ^ (campaignID == null ? 0 : campaignID.hashCode());
    h = (h * 1000003) ^ bundleData.hashCode();
    // A null buttonsCategory contributes 0, like every other nullable field here.
    h = (h * 1000003) ^ (buttonsCategory == null ? 0 : buttonsCategory.hashCode());
    h = (h * 1000003) ^ metadata.hashCode();
    return h;
  }

}
