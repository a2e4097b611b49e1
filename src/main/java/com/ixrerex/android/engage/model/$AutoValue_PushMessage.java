/*
 * Carries one push message: the sender and text, optional identifiers, title, subtitle and image
 * references, a button category, and two string maps named data and metadata. The constructor
 * null-checks only from, text, data and metadata, and equals and hashCode treat the other nine
 * properties as nullable. The Gson adapter writes all thirteen properties under their own names.
 * It reads them back in any key order and builds an AutoValue_PushMessage with arguments in the
 * constructor's order, which here matches the field order. One map adapter serves both data and
 * metadata.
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
 * AutoValue's value class for PushMessage: the properties, equals,
 * hashCode and toString and the Gson TypeAdapter.
 */
abstract class $AutoValue_PushMessage extends PushMessage {

  private final String campaignID;
  private final String correlationID;
  private final String executionID;
  private final String from;
  private final String imageName;
  private final String imageUrl;
  private final String messageID;
  private final String subtitle;
  private final String text;
  private final String title;
  private final Map<String, String> data;
  private final ButtonsCategory buttonsCategory;
  private final Map<String, String> metadata;

  /**
   * Ten String parameters sit side by side, so passing two of them in swapped positions compiles
   * silently, and read mirrors this exact order. Null checks fire in the order from, text, data,
   * metadata. Both maps are kept by reference, so a caller changing them later changes equals and
   * hashCode.
   */
  $AutoValue_PushMessage(@Nullable String campaignID, @Nullable String correlationID, @Nullable String executionID, String from, @Nullable String imageName, @Nullable String imageUrl, @Nullable String messageID, @Nullable String subtitle, String text, @Nullable String title, Map<String, String> data, @Nullable ButtonsCategory buttonsCategory, Map<String, String> metadata) {
    this.campaignID = campaignID;
    this.correlationID = correlationID;
    this.executionID = executionID;
    if (from == null) throw new NullPointerException("Null from");
    this.from = from;
    this.imageName = imageName;
    this.imageUrl = imageUrl;
    this.messageID = messageID;
    this.subtitle = subtitle;
    if (text == null) throw new NullPointerException("Null text");
    this.text = text;
    this.title = title;
    if (data == null) throw new NullPointerException("Null data");
    this.data = data;
    this.buttonsCategory = buttonsCategory;
    if (metadata == null) throw new NullPointerException("Null metadata");
    this.metadata = metadata;
  }

  @Nullable
  @Override
  public String campaignID() {
    return campaignID;
  }

  @Nullable
  @Override
  public String correlationID() {
    return correlationID;
  }

  @Nullable
  @Override
  public String executionID() {
    return executionID;
  }

  @Override
  public String from() {
    return from;
  }

  @Nullable
  @Override
  public String imageName() {
    return imageName;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public String messageID() {
    return messageID;
  }

  @Nullable
  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public String text() {
    return text;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Override
  public Map<String, String> data() {
    return data;
  }

  @Nullable
  @Override
  public ButtonsCategory buttonsCategory() {
    return buttonsCategory;
  }

  @Override
  public Map<String, String> metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "PushMessage{"
        + "campaignID=" + campaignID + ", "
        + "correlationID=" + correlationID + ", "
        + "executionID=" + executionID + ", "
        + "from=" + from + ", "
        + "imageName=" + imageName + ", "
        + "imageUrl=" + imageUrl + ", "
        + "messageID=" + messageID + ", "
        + "subtitle=" + subtitle + ", "
        + "text=" + text + ", "
        + "title=" + title + ", "
        + "data=" + data + ", "
        + "buttonsCategory=" + buttonsCategory + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Works against any PushMessage implementation through its accessors.
    if (!(o instanceof PushMessage)) return false;
    PushMessage that = (PushMessage) o;
    // Each nullable field is compared so that null equals only null. from, text, data and metadata
    // use plain equals because the constructor has ruled out null for them.
    return (this.campaignID == null ? that.campaignID() == null : this.campaignID.equals(that.campaignID()))
        && (this.correlationID == null ? that.correlationID() == null : this.correlationID.equals(that.correlationID()))
        && (this.executionID == null ? that.executionID() == null : this.executionID.equals(that.executionID()))
        && this.from.equals(that.from())
        && (this.imageName == null ? that.imageName() == null : this.imageName.equals(that.imageName()))
        && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
        && (this.messageID == null ? that.messageID() == null : this.messageID.equals(that.messageID()))
        && (this.subtitle == null ? that.subtitle() == null : this.subtitle.equals(that.subtitle()))
        && this.text.equals(that.text())
        && (this.title == null ? that.title() == null : this.title.equals(that.title()))
        && this.data.equals(that.data())
        && (this.buttonsCategory == null ? that.buttonsCategory() == null : this.buttonsCategory.equals(that.buttonsCategory()))
        && this.metadata.equals(that.metadata());
  }

  @Override
  public int hashCode() {
    // Mixes all thirteen fields in declaration order: multiply by 1000003, then XOR in the field's
    // hash, with int overflow wrapping. A null optional field contributes 0, and changing the
    // field order here would change every hash value.
    int h = 1000003;
    h = (h * 1000003) ^ (campaignID == null ? 0 : campaignID.hashCode());
    h = (h * 1000003) ^ (correlationID == null ? 0 : correlationID.hashCode());
    h = (h * 1000003) ^ (executionID == null ? 0 : executionID.hashCode());
    h = (h * 1000003) ^ from.hashCode();
    h = (h * 1000003) ^ (imageName == null ? 0 : imageName.hashCode());
    h = (h * 1000003) ^ (imageUrl == null ? 0 : imageUrl.hashCode());
    h = (h * 1000003) ^ (messageID == null ? 0 : messageID.hashCode());
    h = (h * 1000003) ^ (subtitle == null ? 0 : subtitle.hashCode());
    h = (h * 1000003) ^ text.hashCode();
    h = (h * 1000003) ^ (title == null ? 0 : title.hashCode());
    h = (h * 1000003) ^ data.hashCode();
    h = (h * 1000003) ^ (buttonsCategory == null ? 0 : buttonsCategory.hashCode());
    h = (h * 1000003) ^ metadata.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PushMessage> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Map<String, String>> mapOfStringAndStringAdapter;
    private final TypeAdapter<ButtonsCategory> buttonsCategoryAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // Adapters are looked up once per instance and reused for every message it writes or reads.
      this.stringAdapter = gson.getAdapter(String.class);
      // The TypeToken subclass keeps the Map<String, String> type argument, so Gson can pick an
      // adapter for maps with string keys and values.
      this.mapOfStringAndStringAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(new TypeToken<Map<String, String>>() {});
      // The ButtonsCategory field is written and read by whatever adapter this Gson instance
      // resolves for that class.
      this.buttonsCategoryAdapter = gson.getAdapter(ButtonsCategory.class);
    }

    @Override
    public void write(JsonWriter out, PushMessage object) throws IOException {
      // A null message is written as JSON null.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Nullable properties are written even when null, and the writer's serializeNulls setting
      // decides whether such keys are kept or dropped.
      out.name("campaignID");
      stringAdapter.write(out, object.campaignID());
      out.name("correlationID");
      stringAdapter.write(out, object.correlationID());
      out.name("executionID");
      stringAdapter.write(out, object.executionID());
      out.name("from");
      stringAdapter.write(out, object.from());
      out.name("imageName");
      stringAdapter.write(out, object.imageName());
      out.name("imageUrl");
      stringAdapter.write(out, object.imageUrl());
      out.name("messageID");
      stringAdapter.write(out, object.messageID());
      out.name("subtitle");
      stringAdapter.write(out, object.subtitle());
      out.name("text");
      stringAdapter.write(out, object.text());
      out.name("title");
      stringAdapter.write(out, object.title());
      // data and metadata go through the same map adapter and come out as two separate JSON
      // objects.
      out.name("data");
      mapOfStringAndStringAdapter.write(out, object.data());
      out.name("buttonsCategory");
      buttonsCategoryAdapter.write(out, object.buttonsCategory());
      out.name("metadata");
      mapOfStringAndStringAdapter.write(out, object.metadata());
      out.endObject();
    }

    @Override
    public PushMessage read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String campaignID = null;
      String correlationID = null;
      String executionID = null;
      String from = null;
      String imageName = null;
      String imageUrl = null;
      String messageID = null;
      String subtitle = null;
      String text = null;
      String title = null;
      Map<String, String> data = null;
      ButtonsCategory buttonsCategory = null;
      Map<String, String> metadata = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // An explicit JSON null is consumed and treated like an absent key, so the local keeps its
        // null default.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "campaignID":
            campaignID = stringAdapter.read(in);
            break;
          case "correlationID":
            correlationID = stringAdapter.read(in);
            break;
          case "executionID":
            executionID = stringAdapter.read(in);
            break;
          case "from":
            from = stringAdapter.read(in);
            break;
          case "imageName":
            imageName = stringAdapter.read(in);
            break;
          case "imageUrl":
            imageUrl = stringAdapter.read(in);
            break;
          case "messageID":
            messageID = stringAdapter.read(in);
            break;
          case "subtitle":
            subtitle = stringAdapter.read(in);
            break;
          case "text":
            text = stringAdapter.read(in);
            break;
          case "title":
            title = stringAdapter.read(in);
            break;
          case "data":
            // The data object is read into its own map, independent of metadata even though the
            // same adapter reads both.
            data = mapOfStringAndStringAdapter.read(in);
            break;
          case "buttonsCategory":
            buttonsCategory = buttonsCategoryAdapter.read(in);
            break;
          case "metadata":
            metadata = mapOfStringAndStringAdapter.read(in);
            break;
          // Unrecognised keys are skipped with their whole value, and a key that appears twice
          // keeps its last value.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // Arguments go in constructor order. Any of from, text, data or metadata missing from the
      // JSON is passed here as null.
      return new AutoValue_PushMessage(campaignID, correlationID, executionID, from, imageName, imageUrl, messageID, subtitle, text, title, data, buttonsCategory, metadata);
    }
  }
}
