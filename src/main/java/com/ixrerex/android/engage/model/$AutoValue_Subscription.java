/*
 * Represents a named subscription with an on/off flag and a list of Description entries, converted
 * to and from a JSON object through Gson. The constructor requires the name and the list, and the
 * flag is a primitive, so it cannot be null. On reading, the descriptions array is handed to the
 * adapter that Gson returns for List<Description>.
 */
package com.ixrerex.android.engage.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * AutoValue's value class for Subscription: the properties, equals,
 * hashCode and toString and the Gson TypeAdapter.
 */
abstract class $AutoValue_Subscription extends Subscription {

  private final String name;
  private final boolean enabled;
  private final List<Description> descriptions;

  /**
   * descriptions is kept as passed; an empty list is accepted, and only null is rejected.
   */
  $AutoValue_Subscription(String name, boolean enabled, List<Description> descriptions) {
    if (name == null) throw new NullPointerException("Null name");
    this.name = name;
    this.enabled = enabled;
    if (descriptions == null) throw new NullPointerException("Null descriptions");
    this.descriptions = descriptions;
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
  public List<Description> descriptions() {
    return descriptions;
  }

  @Override
  public String toString() {
    return "Subscription{"
        + "name=" + name + ", "
        + "enabled=" + enabled + ", "
        + "descriptions=" + descriptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Subscription)) return false;
    Subscription that = (Subscription) o;
    // enabled is a primitive, so it is compared with == rather than equals.
    return this.name.equals(that.name())
        && this.enabled == that.enabled()
        && this.descriptions.equals(that.descriptions());
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h = (h * 1000003) ^ name.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag is mixed
    // in the same way a Boolean field would be.
    h = (h * 1000003) ^ (enabled ? 1231 : 1237);
    h = (h * 1000003) ^ descriptions.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Subscription> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;
    private final TypeAdapter<List<Description>> listOfDescriptionAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      // A boxed Boolean adapter serves the primitive flag: the value is boxed on write and unboxed
      // on read.
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      this.listOfDescriptionAdapter = (TypeAdapter<List<Description>>) gson.getAdapter(new TypeToken<List<Description>>() {});
    }

    @Override
    public void write(JsonWriter out, Subscription object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("name");
      stringAdapter.write(out, object.name());
      out.name("enabled");
      // object.enabled() is autoboxed to Boolean for the adapter.
      booleanAdapter.write(out, object.enabled());
      out.name("descriptions");
      listOfDescriptionAdapter.write(out, object.descriptions());
      out.endObject();
    }

    @Override
    public Subscription read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String name = null;
      // Defaults to false, so a subscription whose JSON lacks "enabled" or has it as null reads as
      // disabled.
      boolean enabled = false;
      List<Description> descriptions = null;
      while (in.hasNext()) {
        // The key goes in _name because name already holds the subscription's name value.
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "name":
            name = stringAdapter.read(in);
            break;
          case "enabled":
            // The Boolean returned by the adapter is unboxed into the primitive; a JSON null never
            // gets here because the check above skips it.
            enabled = booleanAdapter.read(in);
            break;
          case "descriptions":
            descriptions = listOfDescriptionAdapter.read(in);
            break;
          default:
            // Unknown keys are skipped with their whole value; a repeated key keeps its last
            // value.
            in.skipValue();
        }
      }
      in.endObject();
      // A missing name or descriptions is passed as null, while enabled always has a definite
      // value.
      return new AutoValue_Subscription(name, enabled, descriptions);
    }
  }
}
