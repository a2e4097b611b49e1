package com.ixrerex.android.engage.model;

/**
 * What caused a message to be shown: an outside push, a geofence, or the fallback at the end of
 * a message pack's validity.
 */
public enum TriggerType {
  EXTERNAL,
  GEOFENCE,
  FALLBACK
}
