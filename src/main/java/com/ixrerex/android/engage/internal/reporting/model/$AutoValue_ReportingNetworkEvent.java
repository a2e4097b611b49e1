/*
 * Converts ReportingNetworkEvent objects to and from JSON with Gson, alongside a constructor that
 * forwards its sixteen arguments unchanged to $$AutoValue_ReportingNetworkEvent. The JSON keys
 * differ from the Java names: the ID suffix is written as Id, and the address property travels
 * under "recipientIds". write and read share six delegate adapters fetched once from the Gson
 * instance. read builds an AutoValue_ReportingNetworkEvent from whatever keys it found.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;
import java.io.IOException;
import java.util.List;

/**
 * auto-value-gson's layer over $$AutoValue_ReportingNetworkEvent: the Gson TypeAdapter.
 */
abstract class $AutoValue_ReportingNetworkEvent extends $$AutoValue_ReportingNetworkEvent {

  /**
   * Passes the arguments through; the null checks on the fourteen required values happen in the
   * superclass constructor.
   */
  $AutoValue_ReportingNetworkEvent(String messageID, String correlationID, String campaignID, String executionID, String applicationID, String tenantID, ReportingEventCode eventCode, String locale, String source, List<String> address, String timestamp, ChannelType channel, TriggerType triggerType, List<String> userUuids, @Nullable Integer itemClickedId, @Nullable String itemClickedName) {
    super(messageID, correlationID, campaignID, executionID, applicationID, tenantID, eventCode, locale, source, address, timestamp, channel, triggerType, userUuids, itemClickedId, itemClickedName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ReportingNetworkEvent> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<ReportingEventCode> reportingEventCodeAdapter;
    private final TypeAdapter<List<String>> listOfStringAdapter;
    private final TypeAdapter<ChannelType> channelTypeAdapter;
    private final TypeAdapter<TriggerType> triggerTypeAdapter;
    private final TypeAdapter<Integer> integerAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.reportingEventCodeAdapter = gson.getAdapter(ReportingEventCode.class);
      // The TypeToken keeps List<String>'s element type at runtime; this one list adapter serves
      // both address and userUuids.
      this.listOfStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(new TypeToken<List<String>>() {});
      this.channelTypeAdapter = gson.getAdapter(ChannelType.class);
      this.triggerTypeAdapter = gson.getAdapter(TriggerType.class);
      this.integerAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter out, ReportingNetworkEvent object) throws IOException {
      // A null event is written as JSON null.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("messageId");
      stringAdapter.write(out, object.messageID());
      out.name("correlationId");
      stringAdapter.write(out, object.correlationID());
      out.name("campaignId");
      stringAdapter.write(out, object.campaignID());
      out.name("executionId");
      stringAdapter.write(out, object.executionID());
      out.name("applicationId");
      stringAdapter.write(out, object.applicationID());
      out.name("tenantId");
      stringAdapter.write(out, object.tenantID());
      out.name("eventCode");
      reportingEventCodeAdapter.write(out, object.eventCode());
      out.name("locale");
      stringAdapter.write(out, object.locale());
      out.name("source");
      stringAdapter.write(out, object.source());
      // The address property is written under "recipientIds", and read maps only that key back, so
      // a JSON member named "address" is ignored on read.
      out.name("recipientIds");
      listOfStringAdapter.write(out, object.address());
      // timestamp is a plain string here, written and read without any date parsing.
      out.name("timestamp");
      stringAdapter.write(out, object.timestamp());
      out.name("channel");
      channelTypeAdapter.write(out, object.channel());
      out.name("triggerType");
      triggerTypeAdapter.write(out, object.triggerType());
      out.name("userUuids");
      listOfStringAdapter.write(out, object.userUuids());
      out.name("itemClickedId");
      integerAdapter.write(out, object.itemClickedId());
      out.name("itemClickedName");
      stringAdapter.write(out, object.itemClickedName());
      out.endObject();
    }

    @Override
    public ReportingNetworkEvent read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String messageID = null;
      String correlationID = null;
      String campaignID = null;
      String executionID = null;
      String applicationID = null;
      String tenantID = null;
      ReportingEventCode eventCode = null;
      String locale = null;
      String source = null;
      List<String> address = null;
      String timestamp = null;
      ChannelType channel = null;
      TriggerType triggerType = null;
      List<String> userUuids = null;
      Integer itemClickedId = null;
      String itemClickedName = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A JSON null is skipped, so a null or missing key leaves the local null, and that null is
        // what reaches the constructor.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          // Key matching is case-sensitive, so "messageID" as written by the ReportingEvent
          // adapter does not match "messageId" here and is skipped.
          case "messageId":
            messageID = stringAdapter.read(in);
            break;
          case "correlationId":
            correlationID = stringAdapter.read(in);
            break;
          case "campaignId":
            campaignID = stringAdapter.read(in);
            break;
          case "executionId":
            executionID = stringAdapter.read(in);
            break;
          case "applicationId":
            applicationID = stringAdapter.read(in);
            break;
          case "tenantId":
            tenantID = stringAdapter.read(in);
            break;
          case "eventCode":
            eventCode = reportingEventCodeAdapter.read(in);
            break;
          case "locale":
            locale = stringAdapter.read(in);
            break;
          case "source":
            source = stringAdapter.read(in);
            break;
          case "recipientIds":
            address = listOfStringAdapter.read(in);
            break;
          case "timestamp":
            timestamp = stringAdapter.read(in);
            break;
          case "channel":
            channel = channelTypeAdapter.read(in);
            break;
          case "triggerType":
            triggerType = triggerTypeAdapter.read(in);
            break;
          case "userUuids":
            userUuids = listOfStringAdapter.read(in);
            break;
          case "itemClickedId":
            itemClickedId = integerAdapter.read(in);
            break;
          case "itemClickedName":
            itemClickedName = stringAdapter.read(in);
            break;
          default:
            // Unknown members are skipped together with their whole value.
            in.skipValue();
        }
      }
      in.endObject();
      // Locals follow the constructor's parameter order, and each list is the instance the list
      // adapter built, passed on without a copy.
      return new AutoValue_ReportingNetworkEvent(messageID, correlationID, campaignID, executionID, applicationID, tenantID, eventCode, locale, source, address, timestamp, channel, triggerType, userUuids, itemClickedId, itemClickedName);
    }
  }
}
