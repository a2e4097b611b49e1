/*
 * Holds one message's ids, texts, image reference, timestamps, metadata map and status. Room
 * builds instances through the empty constructor and the setters, while other code can use one of
 * the two @Ignore constructors. Those two differ only in whether they take imageName and imageUrl.
 * Parcel transport pairs writeToParcel with the Parcel constructor through CREATOR, so their field
 * orders must change together. equals and hashCode cover every field, and both need several fields
 * to be non-null.
 */
package com.evrevex.android.messagecentre.ui.data.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.ixrerex.android.messagecentre.client.model.MessageStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Room entity for the "messages" table, keyed by message_id, and also passed around as a
 * Parcelable. Room can store the DateTime, Map and MessageStatus columns only through type
 * converters registered with the database.
 */
@Keep
@Entity(tableName = "messages")
public class McMessage implements Parcelable {

    /**
     * Android reads this static field to rebuild a McMessage from a Parcel. newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Creator<McMessage> CREATOR = new Creator<McMessage>() {
        @Override
        public McMessage createFromParcel(Parcel in) {
            return new McMessage(in);
        }

        @Override
        public McMessage[] newArray(int size) {
            return new McMessage[size];
        }
    };

    @PrimaryKey
    @ColumnInfo(name = "message_id")
    @NonNull
    private String id;

    @ColumnInfo(name = "user_uuid")
    private String userUuid;

    @ColumnInfo(name = "application_id")
    private String applicationId;

    @ColumnInfo(name = "text")
    private String text;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "subtitle")
    private String subtitle;

    @ColumnInfo(name = "image_name")
    private String imageName;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    @ColumnInfo(name = "created_date")
    private DateTime createdAt;

    @ColumnInfo(name = "metadata")
    private Map<String, String> metadata;

    @ColumnInfo(name = "status")
    private MessageStatus messageStatus;

    @ColumnInfo(name = "updated_date")
    private DateTime updatedAt;

    public McMessage() {
    }

    /**
     * Leaves imageName and imageUrl null. The parameter list puts subtitle before title, so
     * passing (..., metadata, "Sub", "Head") sets subtitle to "Sub" and title to "Head".
     */
    @Ignore
    public McMessage(@NonNull String id,
                     String userUuid,
                     String applicationId,
                     MessageStatus messageStatus,
                     String text,
                     DateTime createdAt,
                     DateTime updatedAt,
                     Map<String, String> metadata,
                     String subtitle,
                     String title) {
        this.id = id;
        this.userUuid = userUuid;
        this.applicationId = applicationId;
        this.messageStatus = messageStatus;
        this.text = text;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.metadata = metadata;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Same as the shorter constructor, except imageName and imageUrl sit between subtitle and
     * title. A call ending (..., "Sub", "img", "http...", "Head") therefore sets title to "Head".
     */
    @Ignore
    public McMessage(@NonNull String id,
                     String userUuid,
                     String applicationId,
                     MessageStatus messageStatus,
                     String text,
                     DateTime createdAt,
                     DateTime updatedAt,
                     Map<String, String> metadata,
                     String subtitle,
                     String imageName,
                     String imageUrl,
                     String title) {
        this.id = id;
        this.userUuid = userUuid;
        this.applicationId = applicationId;
        this.messageStatus = messageStatus;
        this.text = text;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.metadata = metadata;
        this.title = title;
        this.subtitle = subtitle;
        this.imageName = imageName;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: eight strings, then createdAt,
     * then metadata, then messageStatus and updatedAt. Changing the order on one side only shifts
     * every later field.
     */
    protected McMessage(Parcel in) {
        // readString returns null for a string that was written as null, so optional text fields
        // survive the round trip as null.
        id = in.readString();
        userUuid = in.readString();
        applicationId = in.readString();
        text = in.readString();
        title = in.readString();
        subtitle = in.readString();
        imageName = in.readString();
        imageUrl = in.readString();
        // createdAt travels through Java serialization, so DateTime has to stay
        // Serializable for this cast to work.
        createdAt = (DateTime) in.readSerializable();
        // The map is always created here before readMap fills it, so the result is a HashMap
        // whatever Map type was written.
        metadata = new HashMap<>();
        in.readMap(metadata, Map.class.getClassLoader());
        // The cast depends on MessageStatus being Serializable, because writeToParcel writes it
        // with writeSerializable.
        messageStatus = (MessageStatus) in.readSerializable();
        updatedAt = (DateTime) in.readSerializable();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * id, userUuid, applicationId, text, createdAt and updatedAt must be non-null on this object,
     * or this method throws. title, subtitle, imageName and imageUrl may be null on either side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final McMessage message = (McMessage) o;

        // Checks the id first, so messages with different ids are rejected at once.
        if (!this.id.equals(message.id)) return false;
        if (!this.userUuid.equals(message.userUuid)) return false;
        if (!this.applicationId.equals(message.applicationId)) return false;
        // Compares references, so null matches only null.
        if (messageStatus != message.messageStatus) return false;
        if (!this.text.equals(message.text)) return false;
        if (!this.createdAt.equals(message.createdAt)) return false;
        if (!this.updatedAt.equals(message.updatedAt)) return false;
        if (!Objects.equals(this.title, message.title)) return false;
        if (!Objects.equals(this.subtitle, message.subtitle)) return false;
        if (!Objects.equals(this.imageName, message.imageName)) return false;
        if (!Objects.equals(this.imageUrl, message.imageUrl)) return false;
        // Uses Map.equals, so two maps with the same entries are equal even if their
        // implementation classes differ.
        return Objects.equals(this.metadata, message.metadata);
    }

    public String getApplicationId() {
        return applicationId;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public MessageStatus getMessageStatus() {
        return messageStatus;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public String getUserUuid() {
        return userUuid;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, each step computing result = 31 * result
        // + fieldHash, with int overflow wrapping around. id, userUuid, applicationId,
        // messageStatus, text, createdAt and updatedAt must be non-null here. The optional fields
        // add 0 when null.
        int result = id.hashCode();
        result = 31 * result + userUuid.hashCode();
        result = 31 * result + applicationId.hashCode();
        result = 31 * result + messageStatus.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (imageName != null ? imageName.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (metadata != null ? metadata.hashCode() : 0);
        return result;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    @Override
    public String toString() {
        // Prints every field in full, including text and metadata. Null fields appear as "null".
        return "McMessage{" +
                "id='" + id + '\'' +
                ", userUuid='" + userUuid + '\'' +
                ", applicationId='" + applicationId + '\'' +
                ", messageStatus=" + messageStatus +
                ", text='" + text + '\'' +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", metadata=" + metadata +
                ", title=" + title +
                ", subtitle=" + subtitle +
                ", imageName=" + imageName +
                ", imageUrl=" + imageUrl +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the order the Parcel constructor reads them: eight strings, then
        // createdAt, metadata, messageStatus and updatedAt.
        dest.writeString(id);
        dest.writeString(userUuid);
        dest.writeString(applicationId);
        dest.writeString(text);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageName);
        dest.writeString(imageUrl);
        // DateTime values go through Java serialization here, which is heavier than the plain
        // string writes above.
        dest.writeSerializable(createdAt);
        dest.writeMap(metadata);
        dest.writeSerializable(messageStatus);
        dest.writeSerializable(updatedAt);
    }
}
