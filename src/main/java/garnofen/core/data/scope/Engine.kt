/*
 * Holds session identifiers that Gson writes under the SessionID, EngineLoadID, UniqueID and
 * QueryID keys. The EU directive display data and the shadow client id are marked transient, so
 * Gson leaves them out.
 */
package garnofen.core.data.scope

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Engine(uniqueID: String? = null) {

    fun shouldShowEUDirective() = euDirectiveShow

    @Expose
    @SerializedName("SessionID")
    var sessionID: String? = null

    @Expose
    @SerializedName("EngineLoadID")
    var engineLoadID: String? = null

    @Expose
    @SerializedName("UniqueID")
    var uniqueID: String? = uniqueID

    @Expose
    @SerializedName("QueryID")
    var queryID: String? = null

    @Transient
    var euDirectiveContent: String? = null

    @Transient
    var euDirectiveAdditionalContent: String? = null

    @Transient
    var euDirectiveAddMoreInfoLink: String? = null

    @Transient
    var euDirectiveAddMoreInfoLinkURL: String? = null

    @Transient
    var shadowClientId: String? = null

    @Transient
    var euDirectiveShow: Boolean = false
}
