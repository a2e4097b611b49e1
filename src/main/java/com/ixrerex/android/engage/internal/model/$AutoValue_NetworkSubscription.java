/*
 * Immutable NetworkSubscription pairing a required key with a required list of NetworkDescription
 * values, plus value-based equals, hashCode and toString. The nested Gson TypeAdapter writes and
 * reads a JSON object with "key" and "descriptions". Each description inside the list is handled
 * by whatever adapter Gson supplies for NetworkDescription.
 */
package com.ixrerex.android.engage.internal.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * AutoValue's value class for NetworkSubscription: the properties, equals,
 * hashCode and toString and the Gson TypeAdapter.
 */
abstract class $AutoValue_NetworkSubscription extends NetworkSubscription {

  private final String key;
  private final List<NetworkDescription> descriptions;

  /**
   * Both values are required, so a null key or list fails construction with a NullPointerException
   * naming it. An empty list is accepted.
   */
  $AutoValue_NetworkSubscription(String key, List<NetworkDescription> descriptions) {
    if (key == null) throw new NullPointerException("Null key");
    this.key = key;
    if (descriptions == null) throw new NullPointerException("Null descriptions");
    this.descriptions = descriptions;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public List<NetworkDescription> descriptions() {
    // Returns the stored list itself, so equality and hashing follow its contents if it is changed
    // later.
    return descriptions;
  }

  @Override
  public String toString() {
    return "NetworkSubscription{"
        + "key=" + key + ", "
        + "descriptions=" + descriptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NetworkSubscription)) return false;
    NetworkSubscription that = (NetworkSubscription) o;
    // List equality is element by element in order, so the same descriptions in a different order
    // are not equal.
    return this.key.equals(that.key())
        && this.descriptions.equals(that.descriptions());
  }

  @Override
  public int hashCode() {
    // Folds key's hash and then the list's hash into the running value, multiplying by 1000003
    // each step with int wraparound.
    int h = 1000003;
    h = (h * 1000003) ^ key.hashCode();
    h = (h * 1000003) ^ descriptions.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NetworkSubscription> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<List<NetworkDescription>> listOfNetworkDescriptionAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      // The TypeToken keeps the element type NetworkDescription so that Gson picks the matching
      // adapter for each list element.
      this.listOfNetworkDescriptionAdapter = (TypeAdapter<List<NetworkDescription>>) gson.getAdapter(new TypeToken<List<NetworkDescription>>() {});
    }

    @Override
    public void write(JsonWriter out, NetworkSubscription object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("key");
      stringAdapter.write(out, object.key());
      out.name("descriptions");
      // The list is written as a JSON array through the list adapter, which encodes each
      // NetworkDescription in turn.
      listOfNetworkDescriptionAdapter.write(out, object.descriptions());
      out.endObject();
    }

    @Override
    public NetworkSubscription read(JsonReader in) throws IOException {
      // A JSON null yields a null NetworkSubscription.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String key = null;
      List<NetworkDescription> descriptions = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A key whose value is JSON null is consumed and skipped, so its local stays null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "key":
            key = stringAdapter.read(in);
            break;
          case "descriptions":
            descriptions = listOfNetworkDescriptionAdapter.read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // Locals still null because their key was absent or null go to the constructor as null.
      return new AutoValue_NetworkSubscription(key, descriptions);
    }
  }
}
