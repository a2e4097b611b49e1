/*
 * Holds a signature's type, version and Gson JSON entries as mutable fields.
 */
package com.belnevio.sse.models

import com.google.gson.JsonElement

data class SignatureData(
  var type: String,
  var version: String,
  var entry: List<JsonElement>
) {

  /**
   * Entries print through each JsonElement's toString, which gives JSON text.
   */
  override fun toString(): String {
    return "SignatureData(type=$type, version=$version, entry=$entry)"
  }
}
