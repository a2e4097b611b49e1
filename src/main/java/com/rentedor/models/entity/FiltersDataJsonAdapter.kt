package com.rentedor.models.entity

import com.squareup.moshi.Types
import e7.c_2
import e7.d_2
import e7.f_2
import e7.l_2
import e7.q_2

class FiltersDataJsonAdapter(moshi: q_2) : c_2<FiltersData>() {
    private val options: d_2 =
        d_2.a("filters")
    private val listOfCustomFilterAdapter: c_2<List<CustomFilter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomFilter::class.java),
            emptySet(), "filters")

    /**
     * Capacity 33 is the exact length of "GeneratedJsonAdapter(FiltersData)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FiltersData").append(')')
    }

    override fun fromJson(reader: f_2): FiltersData {
        // Stays null until a "filters" key is read, so a missing key throws below.
        var filters: List<CustomFilter>? = null
        reader.a()
        while (reader.j()) {
            when (reader.q(options)) {
                -1 -> {
                    reader.r()
                    reader.s()
                }
                // A null "filters" value throws at once. A repeated key overwrites the earlier
                // list.
                0 -> filters =
                    listOfCustomFilterAdapter.fromJson(reader)
                    ?: throw f7.c_2.b("filters", "filters", reader)
            }
        }
        reader.c()
        return filters?.let {
            FiltersData(
                filters = it,
            )
        } ?: throw f7.c_2.a("filters", "filters", reader)
    }

    override fun toJson(writer: l_2, value: FiltersData?) {
        // A null value is refused here; nullable output needs the adapter wrapped in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.a()
        writer.k("filters")
        listOfCustomFilterAdapter.toJson(writer, value.filters)
        writer.i()
    }
}
