/*
 * Maps link-type text from content to enum constants.
 */
package com.ixrerex.droid.easyjet.data.model.cms

enum class MajorDisruptionLinkType(var code: String) {
  EXTERNAL("External"),
  INTERNAL("Internal"),
  IN_APP("In App"),
  NONE("");

  companion object {
    /**
     * Exact, case-sensitive match; unmatched text returns null rather than NONE.
     */
    fun valueFrom(value: String) = values().firstOrNull { it.code == value }
  }
}
