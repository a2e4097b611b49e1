package com.ixrerex.concierge.trips.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.MoreObjects;

import java.util.HashMap;
import java.util.Map;

/**
 * Information for a Passenger associated with a specific trip.
 * 
 * @see Leg
 *
 */
public class PaxInfo {

	private String name;
	/**
	 * Starts empty. After setMetadata(null), getMetadataEntry and addMetadataEntry throw
	 * NullPointerException.
	 */
	private Map<String,String> metadata = new HashMap<String,String>();

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public Map<String,String> getMetadata() {
		return metadata;
	}

	/**
	 * Keeps the caller's map itself, not a copy.
	 */
	public void setMetadata(final Map<String,String> metadata) {
		this.metadata = metadata;
	}

	public boolean hasName() {
		return !Strings.isNullOrEmpty(name);
	}

	/**
	 * Return a specific metadata entry.
	 * <p>
	 * This is a provider specific property, you will need to know what
	 * you are looking for in order to retrieve any values.
	 *
	 * @param key The key associated with the desired value.
	 * @return The value associated with the specified key, or null if no such
	 *         key exists.
	 * @see #addMetadataEntry(String, String)
	 */
	@JsonIgnore
	public String getMetadataEntry(final String key) {
		return metadata.get(key);
	}

	/**
	 * Adds a metadata key/value pair to the set.
	 * 
	 * @param key
	 *            the key of the entry.
	 * @param value
	 *            the value of the entry.
	 */
	public void addMetadataEntry(final String key, final String value) {
		metadata.put(key, value);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		PaxInfo paxInfo = (PaxInfo) o;
		// Two passengers with the same name and metadata are equal, so
		// OriginalLeg.indexOfPassenger cannot tell them apart.
		return Objects.equal(name, paxInfo.name) &&
				Objects.equal(metadata, paxInfo.metadata);

	}

	@Override
	public int hashCode() {
		// Must hash the same fields that equals compares.
		return Objects.hashCode(new Object[]{name, metadata});
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("name", name)
				.add("metadata", metadata)
				.toString();
	}
}
