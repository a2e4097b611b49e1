/*
 * Gson TypeAdapter for Inbox that writes each of the twelve properties under a JSON key equal to
 * its property name and reads them back. The result is passed to AutoValue_Inbox. Reading is
 * forgiving: a JSON null value, an absent key or an unknown key each leaves the matching local
 * null or is skipped.
 */
package com.ixrerex.android.engage.internal.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ixrerex.android.engage.model.ChannelType;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import org.joda.time.DateTime;

/**
 * auto-value-gson's layer over $$AutoValue_Inbox: the Gson TypeAdapter.
 */
abstract class $AutoValue_Inbox extends $$AutoValue_Inbox {

  /**
   * Passes the arguments straight to $$AutoValue_Inbox, keeping its order with dateModified before
   * dateCreated.
   */
  $AutoValue_Inbox(@Nullable String id, String address, String application, ChannelType channel, String locale, Map<String, String> metadata, @Nullable DateTime dateModified, @Nullable DateTime dateCreated, @Nullable Set<String> disabledSubscriptions, @Nullable String appVersion, @Nullable String osVersion, @Nullable String additionalInfo) {
    super(id, address, application, channel, locale, metadata, dateModified, dateCreated, disabledSubscriptions, appVersion, osVersion, additionalInfo);
  }

  /**
   * Converts Inbox to and from JSON with adapters for String, ChannelType, Map<String, String>,
   * DateTime and Set<String> taken from the Gson instance. The JSON form of channel and the dates
   * therefore depends on how that Gson is configured.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Inbox> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<ChannelType> channelTypeAdapter;
    private final TypeAdapter<Map<String, String>> mapOfStringAndStringAdapter;
    private final TypeAdapter<DateTime> dateTimeAdapter;
    private final TypeAdapter<Set<String>> setOfStringAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // Adapters are fetched once here and reused for every read and write. The unchecked casts
      // are needed only because getAdapter returns a wildcard type for TypeToken lookups.
      this.stringAdapter = gson.getAdapter(String.class);
      this.channelTypeAdapter = gson.getAdapter(ChannelType.class);
      this.mapOfStringAndStringAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(new TypeToken<Map<String, String>>() {});
      this.dateTimeAdapter = gson.getAdapter(DateTime.class);
      this.setOfStringAdapter = (TypeAdapter<Set<String>>) gson.getAdapter(new TypeToken<Set<String>>() {});
    }

    @Override
    public void write(JsonWriter out, Inbox object) throws IOException {
      // A null Inbox is written as JSON null.
      if (object == null) {
        out.nullValue();
        return;
      }
      // Keys are written in field order, and optional values are written even when null. Whether a
      // key with a null value appears in the output depends on the JsonWriter's serializeNulls
      // setting.
      out.beginObject();
      out.name("id");
      stringAdapter.write(out, object.getId());
      out.name("address");
      stringAdapter.write(out, object.getAddress());
      out.name("application");
      stringAdapter.write(out, object.getApplication());
      out.name("channel");
      channelTypeAdapter.write(out, object.getChannel());
      out.name("locale");
      stringAdapter.write(out, object.getLocale());
      out.name("metadata");
      mapOfStringAndStringAdapter.write(out, object.getMetadata());
      out.name("dateCreated");
      dateTimeAdapter.write(out, object.getDateCreated());
      out.name("dateModified");
      dateTimeAdapter.write(out, object.getDateModified());
      out.name("disabledSubscriptions");
      setOfStringAdapter.write(out, object.getDisabledSubscriptions());
      out.name("appVersion");
      stringAdapter.write(out, object.getAppVersion());
      out.name("osVersion");
      stringAdapter.write(out, object.getOsVersion());
      out.name("additionalInfo");
      stringAdapter.write(out, object.getAdditionalInfo());
      out.endObject();
    }

    @Override
    public Inbox read(JsonReader in) throws IOException {
      // A JSON null yields a null Inbox, not an exception.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // Every local starts null, so a key missing from the JSON arrives as null at the constructor
      // call below.
      in.beginObject();
      String id = null;
      String address = null;
      String application = null;
      ChannelType channel = null;
      String locale = null;
      Map<String, String> metadata = null;
      DateTime dateCreated = null;
      DateTime dateModified = null;
      Set<String> disabledSubscriptions = null;
      String appVersion = null;
      String osVersion = null;
      String additionalInfo = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // An explicit JSON null is consumed and skipped, so it has the same effect as the key
        // being absent.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "id":
            id = stringAdapter.read(in);
            break;
          case "address":
            address = stringAdapter.read(in);
            break;
          case "application":
            application = stringAdapter.read(in);
            break;
          case "channel":
            channel = channelTypeAdapter.read(in);
            break;
          case "locale":
            locale = stringAdapter.read(in);
            break;
          case "metadata":
            metadata = mapOfStringAndStringAdapter.read(in);
            break;
          case "dateCreated":
            dateCreated = dateTimeAdapter.read(in);
            break;
          case "dateModified":
            dateModified = dateTimeAdapter.read(in);
            break;
          case "disabledSubscriptions":
            disabledSubscriptions = setOfStringAdapter.read(in);
            break;
          case "appVersion":
            appVersion = stringAdapter.read(in);
            break;
          case "osVersion":
            osVersion = stringAdapter.read(in);
            break;
          case "additionalInfo":
            additionalInfo = stringAdapter.read(in);
            break;
          default:
            // Unknown keys are skipped together with their nested value, so the object stays
            // readable when new fields appear.
            in.skipValue();
        }
      }
      in.endObject();
      // The dates are passed with dateModified before dateCreated to match the constructor's
      // parameter order.
      return new AutoValue_Inbox(id, address, application, channel, locale, metadata, dateModified, dateCreated, disabledSubscriptions, appVersion, osVersion, additionalInfo);
    }
  }
}
