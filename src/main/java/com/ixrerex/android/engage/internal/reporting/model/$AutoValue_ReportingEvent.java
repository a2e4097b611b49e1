/*
 * Converts ReportingEvent objects to and from JSON objects with Gson, alongside a constructor that
 * only forwards its sixteen arguments to $$AutoValue_ReportingEvent. GsonTypeAdapter takes one
 * delegate adapter per property type from the Gson instance when it is built. write emits a fixed
 * list of sixteen keys, and read fills local variables by key before making an
 * AutoValue_ReportingEvent. Unlike the network event, address and userUuid are single strings and
 * timestamp is a DateTime, so the timestamp's JSON form depends on the DateTime adapter that Gson
 * supplies.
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
import org.joda.time.DateTime;

/**
 * auto-value-gson's layer over $$AutoValue_ReportingEvent: the Gson TypeAdapter.
 */
abstract class $AutoValue_ReportingEvent extends $$AutoValue_ReportingEvent {

  /**
   * Passes the arguments straight through in the same order; no checks happen at this level.
   */
  $AutoValue_ReportingEvent(String messageID, String correlationID, String campaignID, String executionID, String applicationID, String tenantID, ReportingEventCode eventCode, String locale, String source, String address, DateTime timestamp, ChannelType channel, TriggerType triggerType, String userUuid, @Nullable Integer itemClickedId, @Nullable String itemClickedName) {
    super(messageID, correlationID, campaignID, executionID, applicationID, tenantID, eventCode, locale, source, address, timestamp, channel, triggerType, userUuid, itemClickedId, itemClickedName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ReportingEvent> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<ChannelType> channelTypeAdapter;
    private final TypeAdapter<TriggerType> triggerTypeAdapter;
    private final TypeAdapter<ReportingEventCode> reportingEventCodeAdapter;
    private final TypeAdapter<DateTime> dateTimeAdapter;
    private final TypeAdapter<Integer> integerAdapter;

    /**
     * Delegates are looked up once here and reused on every read and write, so DateTime,
     * ChannelType, TriggerType and ReportingEventCode are handled by whatever adapters this Gson
     * instance returns at construction time.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.channelTypeAdapter = gson.getAdapter(ChannelType.class);
      this.triggerTypeAdapter = gson.getAdapter(TriggerType.class);
      this.reportingEventCodeAdapter = gson.getAdapter(ReportingEventCode.class);
      this.dateTimeAdapter = gson.getAdapter(DateTime.class);
      this.integerAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter out, ReportingEvent object) throws IOException {
      // A null event becomes JSON null rather than an empty object.
      if (object == null) {
        out.nullValue();
        return;
      }
      // Keys carry an upper-case ID suffix, as in "messageID", and are written in this fixed
      // order, which differs from the constructor's order; read accepts them in any order.
      out.beginObject();
      out.name("messageID");
      stringAdapter.write(out, object.messageID());
      out.name("campaignID");
      stringAdapter.write(out, object.campaignID());
      out.name("correlationID");
      stringAdapter.write(out, object.correlationID());
      out.name("executionID");
      stringAdapter.write(out, object.executionID());
      out.name("tenantID");
      stringAdapter.write(out, object.tenantID());
      out.name("applicationID");
      stringAdapter.write(out, object.applicationID());
      out.name("channel");
      channelTypeAdapter.write(out, object.channel());
      out.name("triggerType");
      triggerTypeAdapter.write(out, object.triggerType());
      out.name("eventCode");
      reportingEventCodeAdapter.write(out, object.eventCode());
      out.name("source");
      stringAdapter.write(out, object.source());
      out.name("timestamp");
      dateTimeAdapter.write(out, object.timestamp());
      out.name("userUuid");
      stringAdapter.write(out, object.userUuid());
      out.name("address");
      stringAdapter.write(out, object.address());
      out.name("locale");
      stringAdapter.write(out, object.locale());
      // itemClickedId and itemClickedName may be null and are handed to their delegates as such.
      out.name("itemClickedId");
      integerAdapter.write(out, object.itemClickedId());
      out.name("itemClickedName");
      stringAdapter.write(out, object.itemClickedName());
      out.endObject();
    }

    @Override
    public ReportingEvent read(JsonReader in) throws IOException {
      // A JSON null in place of the object yields null instead of an event.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String messageID = null;
      String campaignID = null;
      String correlationID = null;
      String executionID = null;
      String tenantID = null;
      String applicationID = null;
      ChannelType channel = null;
      TriggerType triggerType = null;
      ReportingEventCode eventCode = null;
      String source = null;
      DateTime timestamp = null;
      String userUuid = null;
      String address = null;
      String locale = null;
      Integer itemClickedId = null;
      String itemClickedName = null;
      // Walks the members once; a key that appears twice keeps the later value, because each case
      // simply reassigns.
      while (in.hasNext()) {
        String name = in.nextName();
        // An explicit JSON null is consumed and skipped, leaving the local null just as if the key
        // were absent.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "messageID":
            messageID = stringAdapter.read(in);
            break;
          case "campaignID":
            campaignID = stringAdapter.read(in);
            break;
          case "correlationID":
            correlationID = stringAdapter.read(in);
            break;
          case "executionID":
            executionID = stringAdapter.read(in);
            break;
          case "tenantID":
            tenantID = stringAdapter.read(in);
            break;
          case "applicationID":
            applicationID = stringAdapter.read(in);
            break;
          case "channel":
            channel = channelTypeAdapter.read(in);
            break;
          case "triggerType":
            triggerType = triggerTypeAdapter.read(in);
            break;
          case "eventCode":
            eventCode = reportingEventCodeAdapter.read(in);
            break;
          case "source":
            source = stringAdapter.read(in);
            break;
          case "timestamp":
            timestamp = dateTimeAdapter.read(in);
            break;
          case "userUuid":
            userUuid = stringAdapter.read(in);
            break;
          case "address":
            address = stringAdapter.read(in);
            break;
          case "locale":
            locale = stringAdapter.read(in);
            break;
          case "itemClickedId":
            itemClickedId = integerAdapter.read(in);
            break;
          case "itemClickedName":
            itemClickedName = stringAdapter.read(in);
            break;
          // Unknown keys are skipped along with their whole value, including nested objects or
          // arrays, so extra members do not stop the read.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // Locals are passed in the constructor's order, not the JSON key order; a required value
      // whose key was absent or null reaches the constructor as null.
      return new AutoValue_ReportingEvent(messageID, correlationID, campaignID, executionID, applicationID, tenantID, eventCode, locale, source, address, timestamp, channel, triggerType, userUuid, itemClickedId, itemClickedName);
    }
  }
}
