/*
 * Writes a Throwable to JSON as an object holding its simple class name, its message, and nested
 * objects for its cause and suppressed throwables. Stack traces are not written, and reading
 * throws UnsupportedOperationException.
 */
package com.ixrerex.droid.easyjet.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class ThrowableTypeAdapter : TypeAdapter<Throwable>() {
    override fun read(reader: JsonReader?): Throwable {
        throw UnsupportedOperationException()
    }

    override fun write(out: JsonWriter, value: Throwable?) {
        writeThrowable(out, value)
    }

    private fun writeThrowable(out: JsonWriter, throwable: Throwable?) {
        if (throwable == null) {
            out.nullValue()
        } else {
            out.beginObject()
            out.name("type")
            out.value(throwable.javaClass.simpleName)
            out.name("message")
            out.value(throwable.message)
            // The cause is written by the same method, so a chain A caused by B becomes {type: A,
            // message, cause: {type: B, message}}.
            throwable.cause?.let { cause -> out.name("cause").also { writeThrowable(out, cause) } }
            // The suppressed key appears only when there is at least one entry, each written in
            // the same shape.
            if (throwable.suppressed.isNotEmpty()) {
                out.name("suppressed").let { out.beginArray() }
                for (throwable in throwable.suppressed) {
                    writeThrowable(out, throwable)
                }
                out.endArray()
            }
            out.endObject()
        }
    }
}
