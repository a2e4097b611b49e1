package com.ixrerex.android.engage.internal.reporting.model;

/**
 * The reported life-cycle step of a message: delivered to the device, or opened by the user.
 */
public enum ReportingEventCode {
  DELIVERED,
  OPENED
}
