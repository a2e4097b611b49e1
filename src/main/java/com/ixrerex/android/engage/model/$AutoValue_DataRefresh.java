/*
 * Represents a refresh entry that names a service and a type and carries a map of string metadata,
 * and maps it to and from a JSON object with Gson. All three values are required: the constructor
 * throws NullPointerException naming the first null one, so equals and hashCode use each field
 * directly. The adapter's read collects keys in any order, skipping unknown keys and JSON nulls.
 * It then passes the values to AutoValue_DataRefresh in the same order as this class's
 * constructor.
 */
package com.ixrerex.android.engage.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Map;

/**
 * AutoValue's value class for DataRefresh: the properties, equals,
 * hashCode and toString and the Gson TypeAdapter.
 */
abstract class $AutoValue_DataRefresh extends DataRefresh {

  private final String service;
  private final String type;
  private final Map<String, String> metadata;

  /**
   * Checks run in parameter order, so when several values are null the message names the first
   * one, for example service before type. The map is stored as given, so changes made through the
   * caller's reference show up in metadata(), equals and hashCode.
   */
  $AutoValue_DataRefresh(String service, String type, Map<String, String> metadata) {
    if (service == null) throw new NullPointerException("Null service");
    this.service = service;
    if (type == null) throw new NullPointerException("Null type");
    this.type = type;
    if (metadata == null) throw new NullPointerException("Null metadata");
    this.metadata = metadata;
  }

  @Override
  public String service() {
    return service;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public Map<String, String> metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "DataRefresh{"
        + "service=" + service + ", "
        + "type=" + type + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Accepts any DataRefresh and reads its values through accessors, so equality holds across
    // subclasses.
    if (!(o instanceof DataRefresh)) return false;
    DataRefresh that = (DataRefresh) o;
    return this.service.equals(that.service())
        && this.type.equals(that.type())
        && this.metadata.equals(that.metadata());
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn. metadata.hashCode() follows the
    // Map contract, which sums the entry hashes, so maps with equal entries hash the same whatever
    // their iteration order.
    int h = 1000003;
    h = (h * 1000003) ^ service.hashCode();
    h = (h * 1000003) ^ type.hashCode();
    h = (h * 1000003) ^ metadata.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DataRefresh> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Map<String, String>> mapOfStringAndStringAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.mapOfStringAndStringAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(new TypeToken<Map<String, String>>() {});
    }

    @Override
    public void write(JsonWriter out, DataRefresh object) throws IOException {
      // Writes JSON null for a null DataRefresh, so the adapter also serves nullable fields and
      // list elements.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("service");
      stringAdapter.write(out, object.service());
      out.name("type");
      stringAdapter.write(out, object.type());
      out.name("metadata");
      mapOfStringAndStringAdapter.write(out, object.metadata());
      out.endObject();
    }

    @Override
    public DataRefresh read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String service = null;
      String type = null;
      Map<String, String> metadata = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // JSON null values are consumed and skipped, so an explicit null and an absent key both
        // leave the local at null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "service":
            service = stringAdapter.read(in);
            break;
          case "type":
            type = stringAdapter.read(in);
            break;
          case "metadata":
            metadata = mapOfStringAndStringAdapter.read(in);
            break;
          default:
            // Keys other than service, type and metadata are skipped with their whole value; a
            // repeated known key keeps its last value.
            in.skipValue();
        }
      }
      in.endObject();
      // A payload that lacks service, type or metadata passes null for that argument here.
      return new AutoValue_DataRefresh(service, type, metadata);
    }
  }
}
