/*
 * Holds plain buffer-style data: integer positions and sizes, one string, a read-only flag and two
 * byte-order flags.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

data class Barcode(
  val mark: Int,
  val position: Int,
  val limit: Int,
  val capacity: Int,
  val address: Int,
  val hb: String,
  val offset: Int,
  val isReadOnly: Boolean,
  val bigEndian: Boolean,
  val nativeByteOrder: Boolean
)
