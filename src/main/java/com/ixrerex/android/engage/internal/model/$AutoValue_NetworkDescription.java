/*
 * Immutable NetworkDescription holding two required strings, text and locale, with value-based
 * equals and hashCode and a nested Gson TypeAdapter. The adapter writes and reads a JSON object
 * with keys "text" and "locale". The constructor rejects a null for either value.
 */
package com.ixrerex.android.engage.internal.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * AutoValue's value class for NetworkDescription: the properties, equals,
 * hashCode and toString and the Gson TypeAdapter.
 */
abstract class $AutoValue_NetworkDescription extends NetworkDescription {

  private final String text;
  private final String locale;

  /**
   * The parameters run locale then text, the reverse of the field order. A caller that swaps the
   * two strings still compiles but stores them in the wrong fields.
   */
  $AutoValue_NetworkDescription(String locale, String text) {
    if (locale == null) throw new NullPointerException("Null locale");
    this.locale = locale;
    if (text == null) throw new NullPointerException("Null text");
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public String toString() {
    return "NetworkDescription{"
        + "text=" + text + ", "
        + "locale=" + locale
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NetworkDescription)) return false;
    NetworkDescription that = (NetworkDescription) o;
    // Both fields are non-null after construction, so they are compared without null guards.
    return this.text.equals(that.text())
        && this.locale.equals(that.locale());
  }

  @Override
  public int hashCode() {
    // The result is 1000003, times 1000003 (wrapping to -721379959), XOR text's hash, then times
    // 1000003 again, XOR locale's hash.
    int h = 1000003;
    h = (h * 1000003) ^ text.hashCode();
    h = (h * 1000003) ^ locale.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NetworkDescription> {
    private final TypeAdapter<String> stringAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, NetworkDescription object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("text");
      stringAdapter.write(out, object.text());
      out.name("locale");
      stringAdapter.write(out, object.locale());
      out.endObject();
    }

    @Override
    public NetworkDescription read(JsonReader in) throws IOException {
      // A JSON null yields a null NetworkDescription.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String text = null;
      String locale = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A null value for either key is skipped, leaving that local null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "text":
            text = stringAdapter.read(in);
            break;
          case "locale":
            locale = stringAdapter.read(in);
            break;
          default:
            // Keys other than text and locale are skipped with their values.
            in.skipValue();
        }
      }
      in.endObject();
      // Arguments are given as locale then text, matching the constructor's order.
      return new AutoValue_NetworkDescription(locale, text);
    }
  }
}
