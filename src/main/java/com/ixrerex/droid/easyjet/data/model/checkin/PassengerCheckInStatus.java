package com.ixrerex.droid.easyjet.data.model.checkin;

public enum PassengerCheckInStatus {
  NOT_AVAILABLE,
  AVAILABLE,
  CHECKEDIN,
  CLOSED,
  NO_MOBILE_CHECKIN,
  NOT_OPEN,
  CANCELLED,
  APIS_REQUIRED
}
