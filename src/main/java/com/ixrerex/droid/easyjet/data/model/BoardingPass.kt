/*
 * Serializable boarding pass that links a barcode buffer to passenger, flight and Pnr data. The
 * custom writeObject and readObject send the barcode separately as a byte array, after the default
 * fields.
 */
package com.ixrerex.droid.easyjet.data.model

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.ByteBuffer

data class BoardingPass(
    var barcode: ByteBuffer? = null,
    var passenger: Passenger? = null,
    var flight: Flight? = null,
    var pnr: Pnr? = null,
    var sequenceNumber: String = "",
    var benefits: MutableList<BPassBenefit>? = mutableListOf()
) : BaseData {

    // A ByteBuffer is not serializable: the barcode goes out as its bytes, after the other fields.
    private fun writeObject(out: ObjectOutputStream) {
        val buffer = barcode
        // Cleared so defaultWriteObject skips the buffer; finally restores it even if writing
        // throws.
        barcode = null
        try {
            out.defaultWriteObject()
        } finally {
            barcode = buffer
        }
        out.writeObject(buffer?.array())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // A null array stays null; otherwise the bytes are wrapped into a fresh buffer at position
        // zero.
        barcode = (input.readObject() as ByteArray?)?.let { ByteBuffer.wrap(it) }
    }
}
