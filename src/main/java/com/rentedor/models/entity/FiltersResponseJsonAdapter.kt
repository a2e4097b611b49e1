package com.rentedor.models.entity

import e7.c_2
import e7.d_2
import e7.f_2
import e7.l_2
import e7.q_2

class FiltersResponseJsonAdapter(moshi: q_2) : c_2<FiltersResponse>() {
    private val options: d_2 = d_2.a("data")
    private val filtersDataAdapter: c_2<FiltersData> = moshi.adapter(FiltersData::class.java,
        emptySet(), "data")

    /**
     * Capacity 37 is the exact length of "GeneratedJsonAdapter(FiltersResponse)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FiltersResponse").append(')')
    }

    override fun fromJson(reader: f_2): FiltersResponse {
        var data_: FiltersData? = null
        reader.a()
        while (reader.j()) {
            when (reader.q(options)) {
                -1 -> {
                    reader.r()
                    reader.s()
                }
                // A null "data" value throws here. A missing key throws after the loop.
                0 -> data_ =
                    filtersDataAdapter.fromJson(reader)
                    ?: throw f7.c_2.b("data_", "data", reader)
            }
        }
        reader.c()
        return data_?.let {
            FiltersResponse(
                data = it,
            )
        } ?: throw f7.c_2.a("data_", "data", reader)
    }

    override fun toJson(writer: l_2, value: FiltersResponse?) {
        // A null value is refused; writing nulls needs the adapter wrapped in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.a()
        writer.k("data")
        filtersDataAdapter.toJson(writer, value.data)
        writer.i()
    }
}
