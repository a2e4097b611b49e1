/*
 * Holds a subscription's name and enabled flag as an immutable value whose constructor refuses a
 * null name, so equals, hashCode and toString can use name without null checks. GsonTypeAdapter
 * writes it as a JSON object with the keys "name" and "enabled" and reads it back key by key,
 * skipping unknown keys and null values; its constructor looks up the String and Boolean adapters
 * once from the given Gson.
 */
package com.ixrerex.android.engage.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * AutoValue's value class for SubscriptionUpdate: the properties, equals,
 * hashCode and toString and the Gson TypeAdapter.
 */
abstract class $AutoValue_SubscriptionUpdate extends SubscriptionUpdate {

  private final String name;
  private final boolean enabled;

  $AutoValue_SubscriptionUpdate(String name, boolean enabled) {
    if (name == null) throw new NullPointerException("Null name");
    this.name = name;
    this.enabled = enabled;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "SubscriptionUpdate{"
        + "name=" + name + ", "
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Any SubscriptionUpdate counts, not only this class, because the other side is compared
    // through its accessors.
    if (!(o instanceof SubscriptionUpdate)) return false;
    SubscriptionUpdate that = (SubscriptionUpdate) o;
    return this.name.equals(that.name())
        && this.enabled == that.enabled();
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Each step multiplies by 1000003 with int overflow and XORs in a field hash; 1231 and 1237
    // are the values Boolean.hashCode gives for true and false.
    h = (h * 1000003) ^ name.hashCode();
    h = (h * 1000003) ^ (enabled ? 1231 : 1237);
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionUpdate> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.booleanAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(JsonWriter out, SubscriptionUpdate object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      stringAdapter.write(out, object.name());
      out.name("enabled");
      booleanAdapter.write(out, object.enabled());
      out.endObject();
    }

    @Override
    public SubscriptionUpdate read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String name = null;
      // A missing or null "enabled" leaves false here; a missing or null "name" leaves name null.
      boolean enabled = false;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null is consumed here before the switch, so booleanAdapter.read never yields null
        // for the unboxing below.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "name":
            name = stringAdapter.read(in);
            break;
          case "enabled":
            enabled = booleanAdapter.read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_SubscriptionUpdate(name, enabled);
    }
  }
}
