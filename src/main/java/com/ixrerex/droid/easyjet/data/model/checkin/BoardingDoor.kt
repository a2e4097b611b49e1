/*
 * Lists three boarding-door values, where NONE marks the absence of a door.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

enum class BoardingDoor {
  FRONT,
  REAR,
  NONE
}
