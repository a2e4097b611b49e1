/*
 * Data model for one inbox message, filled by Gson from server responses and also Serializable.
 * Identity rests only on the id: equals and hashCode ignore every other field. The has methods
 * report presence, treating null and empty strings alike for text fields and checking null for the
 * rest.
 */
package com.ixrerex.android.messagecentre.client.model;

import com.ixrerex.android.messagecentre.client.internal.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

public class InboxMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Named with a leading underscore so Gson's default field naming matches an _id key in the
     * JSON; getId and setId expose it.
     */
    private String _id;
    private String userUuid;
    private String applicationId;
    private MessageStatus status;
    private String text;
    private Image image;
    private String title;
    private String subtitle;
    private DateTime createdAt;
    private DateTime updatedAt;

    /**
     * Starts as an empty map so the metadata accessors work on a message built locally;
     * setMetadata replaces the reference, not the contents.
     */
    private Map<String, String> metadata = new HashMap<>();

    public void addMetadataEntry(String key, String value) {
        metadata.put(key, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InboxMessage)) return false;
        InboxMessage message = (InboxMessage) o;
        if (_id == null) {
            return message._id == null;
        }
        return _id.equals(message._id);
    }

    public String getApplicationId() {
        return applicationId;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return _id;
    }

    public Image getImage() {
        return image;
    }

    /**
     * Returns the live map, so changes by the caller alter this message.
     */
    public Map<String, String> getMetadata() {
        return metadata;
    }

    public String getMetadataEntry(String key) {
        return metadata.get(key);
    }

    public MessageStatus getStatus() {
        return status;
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

    public boolean hasApplicationId() {
        return StringUtils.hasText(applicationId);
    }

    public boolean hasCreatedAt() {
        return createdAt != null;
    }

    public boolean hasId() {
        return StringUtils.hasText(_id);
    }

    /**
     * False both for a missing key and for a key mapped to null or an empty string.
     */
    public boolean hasMetadataEntry(String key) {
        return StringUtils.hasText(getMetadataEntry(key));
    }

    public boolean hasStatus() {
        return status != null;
    }

    public boolean hasText() {
        return StringUtils.hasText(text);
    }

    public boolean hasUpdatedAt() {
        return updatedAt != null;
    }

    public boolean hasUserUuid() {
        return StringUtils.hasText(userUuid);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null id hashes to 0, otherwise the id's own hash is used.
        return _id == null ? 0 : _id.hashCode();
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String _id) {
        this._id = _id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * Stores the given map itself; later addMetadataEntry calls write into the caller's map.
     */
    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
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
        return "InboxMessage [_id=" + _id + ", userUuid=" + userUuid
                + ", applicationId=" + applicationId + ", status=" + status
                + ", text=" + text + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt + ", metadata=" + metadata 
                + ", title=" + title 
                + " image=" + image
                + " subtitle= " + subtitle + "]";
    }
}
