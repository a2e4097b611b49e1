/*
 * Holds the registration payload that Gson maps to and from JSON through the SerializedName keys;
 * only the two public keys must be supplied, and the defaults mark it as a new Android
 * registration with every Boolean flag false.
 */
package com.belnevio.sse.models.appobjectdata

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IAppObjectData
import com.belnevio.sse.models.NameValuePair

/**
 * Because the class is a data class, its generated equals and hashCode compare pid by array
 * reference, not by contents, so two copies holding equal pairs in separate arrays are unequal.
 */
@Suppress("ArrayInDataClass")
data class RegistrationAppObjData(
    @SerializedName("type")override var type:String? = "registration",
    @SerializedName("publicSigningKey") var publicSigningKey:String,
    @SerializedName("publicEncryptionKey") var publicEncryptionKey:String,
    @SerializedName("accountGUID") var accountGUID: String? = null,
    @SerializedName("status") var status: String? = "new",
    @SerializedName("broadcastSupported") var broadcastSupported:Boolean? = false,
    @SerializedName("supportsRegResponse") var supportsRegResponse:Boolean? = false,
    @SerializedName("sdkVersion") var sdkVersion:String = "Android-MME-STL-10.4.1",
    @SerializedName("wifiMacAddress") var wifiMacAddress:String? = "02:00:00:00:00:00",
    @SerializedName("p2pAddress")var p2pAddress:String? = null,
    @SerializedName("ia_id_3")var iaId3:String? = null,
    @SerializedName("platform") var platform: String = "Android",
    @SerializedName("requireSiglist") var requireSiglist:Boolean? = false,
    @SerializedName("pid") var pid:Array<NameValuePair>? = null
): IAppObjectData
