/*
 * Holds a channel's address, type, optional extra info and string metadata map, and converts it to
 * and from a JSON object through Gson. The constructor rejects null for every field except
 * additionalInfo, so the accessors, equals and hashCode can call methods on those three fields
 * without null checks. The nested adapter writes the four properties under their own names. It
 * reads them back in any key order and passes the collected values to AutoValue_Channel in the
 * constructor's parameter order.
 */
package com.ixrerex.android.engage.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Map;

/**
 * AutoValue's value class for Channel: the properties, equals,
 * hashCode and toString and the Gson TypeAdapter.
 */
abstract class $AutoValue_Channel extends Channel {

  private final String address;
  private final ChannelType channelType;
  private final String additionalInfo;
  private final Map<String, String> metadata;

  /**
   * Parameters come in the order address, metadata, additionalInfo, channelType, which differs
   * from the field order. Callers such as read must match it, and swapping address and
   * additionalInfo would still compile because both are Strings. The metadata map is kept by
   * reference, so later changes made through the caller's map show up in metadata(), equals and
   * hashCode.
   */
  $AutoValue_Channel(String address, Map<String, String> metadata, @Nullable String additionalInfo, ChannelType channelType) {
    if (address == null) throw new NullPointerException("Null address");
    this.address = address;
    if (metadata == null) throw new NullPointerException("Null metadata");
    this.metadata = metadata;
    this.additionalInfo = additionalInfo;
    if (channelType == null) throw new NullPointerException("Null channelType");
    this.channelType = channelType;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public ChannelType channelType() {
    return channelType;
  }

  @Nullable
  @Override
  public String additionalInfo() {
    return additionalInfo;
  }

  @Override
  public Map<String, String> metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "Channel{"
        + "address=" + address + ", "
        + "channelType=" + channelType + ", "
        + "additionalInfo=" + additionalInfo + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Compares against any Channel through its accessors rather than its fields, so instances of
    // other Channel subclasses can be equal to this one.
    if (!(o instanceof Channel)) return false;
    Channel that = (Channel) o;
    // Only additionalInfo is compared null-safely; the constructor guarantees that the other three
    // fields are non-null.
    return this.address.equals(that.address())
        && this.channelType.equals(that.channelType())
        && (this.additionalInfo == null ? that.additionalInfo() == null : this.additionalInfo.equals(that.additionalInfo()))
        && this.metadata.equals(that.metadata());
  }

  @Override
  public int hashCode() {
    // Starts at 1000003, then for each field in order multiplies by 1000003 and XORs in that
    // field's hash, with int overflow wrapping. For example, 1000003 * 1000003 = 1000006000009,
    // which wraps to -721379959 before the address hash is XORed in. A null additionalInfo
    // contributes 0.
    int h = 1000003;
    h = (h * 1000003) ^ address.hashCode();
    h = (h * 1000003) ^ channelType.hashCode();
    h = (h * 1000003) ^ (additionalInfo == null ? 0 : additionalInfo.hashCode());
    h = (h * 1000003) ^ metadata.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Channel> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<ChannelType> channelTypeAdapter;
    private final TypeAdapter<Map<String, String>> mapOfStringAndStringAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.channelTypeAdapter = gson.getAdapter(ChannelType.class);
      // The anonymous TypeToken subclass keeps the Map<String, String> type argument at runtime,
      // so Gson can pick an adapter for string-keyed string maps.
      this.mapOfStringAndStringAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(new TypeToken<Map<String, String>>() {});
    }

    @Override
    public void write(JsonWriter out, Channel object) throws IOException {
      // A null Channel is written as a JSON null, not as an empty object.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("address");
      stringAdapter.write(out, object.address());
      out.name("channelType");
      channelTypeAdapter.write(out, object.channelType());
      // additionalInfo may be null, and the String adapter then writes a JSON null. Whether the
      // key stays in the output depends on the JsonWriter's serializeNulls setting.
      out.name("additionalInfo");
      stringAdapter.write(out, object.additionalInfo());
      out.name("metadata");
      mapOfStringAndStringAdapter.write(out, object.metadata());
      out.endObject();
    }

    @Override
    public Channel read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String address = null;
      ChannelType channelType = null;
      String additionalInfo = null;
      Map<String, String> metadata = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A key whose value is JSON null is consumed and skipped, which leaves its local at null,
        // the same as a missing key.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "address":
            address = stringAdapter.read(in);
            break;
          case "channelType":
            channelType = channelTypeAdapter.read(in);
            break;
          case "additionalInfo":
            additionalInfo = stringAdapter.read(in);
            break;
          case "metadata":
            metadata = mapOfStringAndStringAdapter.read(in);
            break;
          // Unknown keys are skipped whole, including nested objects or arrays. A known key that
          // appears twice keeps its last value.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // Arguments follow the constructor's order (address, metadata, additionalInfo, channelType),
      // not the JSON or field order. Any key that is missing or null in the JSON arrives here as
      // null.
      return new AutoValue_Channel(address, metadata, additionalInfo, channelType);
    }
  }
}
