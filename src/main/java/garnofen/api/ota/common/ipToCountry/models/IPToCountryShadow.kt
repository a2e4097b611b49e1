/*
 * Holds the "@Child" and "@Parent" JSON values, either of which may be null.
 */
package garnofen.api.ota.common.ipToCountry.models

import com.google.gson.annotations.SerializedName

class IPToCountryShadow(
        @SerializedName("@Child")
        val child: String? = null,
        @SerializedName("@Parent")
        var parent: String? = null
)
