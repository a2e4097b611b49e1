/*
 * Pairs a locale string with a text string, both required, and reads and writes the pair as a JSON
 * object with "locale" and "text" keys through Gson. The constructor's null checks let equals and
 * hashCode use the fields directly. A single String adapter serves both keys.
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
 * AutoValue's value class for Description: the properties, equals,
 * hashCode and toString and the Gson TypeAdapter.
 */
abstract class $AutoValue_Description extends Description {

  private final String locale;
  private final String text;

  /**
   * Rejects a null locale first, then a null text; any non-null string passes.
   */
  $AutoValue_Description(String locale, String text) {
    if (locale == null) throw new NullPointerException("Null locale");
    this.locale = locale;
    if (text == null) throw new NullPointerException("Null text");
    this.text = text;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "Description{"
        + "locale=" + locale + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Any Description qualifies and is compared through its accessors.
    if (!(o instanceof Description)) return false;
    Description that = (Description) o;
    return this.locale.equals(that.locale())
        && this.text.equals(that.text());
  }

  @Override
  public int hashCode() {
    // With two fields the result is ((1000003 * 1000003) ^ locale hash) * 1000003 ^ text hash, in
    // wrapping int arithmetic. Because each step multiplies before XORing, swapping the locale and
    // text values usually changes the result.
    int h = 1000003;
    h = (h * 1000003) ^ locale.hashCode();
    h = (h * 1000003) ^ text.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Description> {
    private final TypeAdapter<String> stringAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, Description object) throws IOException {
      // A null Description is written as JSON null.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("locale");
      stringAdapter.write(out, object.locale());
      out.name("text");
      stringAdapter.write(out, object.text());
      out.endObject();
    }

    @Override
    public Description read(JsonReader in) throws IOException {
      // A JSON null token yields a null Description instead of an object.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String locale = null;
      String text = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A JSON null for locale or text is consumed and leaves that local at null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "locale":
            locale = stringAdapter.read(in);
            break;
          case "text":
            text = stringAdapter.read(in);
            break;
          // Keys other than locale and text are skipped with their whole value.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // Missing keys arrive here as null.
      return new AutoValue_Description(locale, text);
    }
  }
}
