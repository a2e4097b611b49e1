/*
 * Carries the result of a 3-D Secure challenge across an Android Parcel: the md and paRes strings,
 * an optional link, id and callback, and device and version details. writeToParcel writes all nine
 * fields and the CREATOR reads them back in the same order, so a new field must go into both at
 * the same position.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import ok.StringUtils2

/**
 * Only md and paRes are required. The version fields start from StringUtils2.truncate with a limit
 * of 30 and are var, so they can be replaced before the result is sent.
 */
data class ThreeDsChallengeAuthResult(val redirectorLink: String? = null,
                                      val md: String,
                                      val paRes: String,
                                      var secureId: String? = null,
                                      val callbackUrl: String? = null,
                                      var osVersion: String? = StringUtils2.truncate(Build.VERSION.SDK_INT.toString(), 30),
                                      var appVersion: String? = StringUtils2.truncate("2.83.3", 30),
                                      var threeDSVersion: String? = StringUtils2.truncate("2.2.10", 30),
                                      var monitorVersion: String? = StringUtils2.truncate("Android-MME-FULL-2023.10.1", 30)
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreeDsChallengeAuthResult> =
            object : Parcelable.Creator<ThreeDsChallengeAuthResult> {
                // Every read value is passed in explicitly, so the defaults are not applied again:
                // a result written with osVersion null comes back with osVersion null, not the
                // device SDK level. Only md and paRes use !!, which throws if either comes back
                // null.
                override fun createFromParcel(parcel: Parcel): ThreeDsChallengeAuthResult? {
                    return ThreeDsChallengeAuthResult(
                        redirectorLink = parcel.readString(),
                        md = parcel.readString()!!,
                        paRes = parcel.readString()!!,
                        secureId = parcel.readString(),
                        callbackUrl = parcel.readString(),
                        osVersion = parcel.readString(),
                        appVersion = parcel.readString(),
                        threeDSVersion = parcel.readString(),
                        monitorVersion = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<ThreeDsChallengeAuthResult?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectorLink)
        parcel.writeString(md)
        parcel.writeString(paRes)
        parcel.writeString(secureId)
        parcel.writeString(callbackUrl)
        parcel.writeString(osVersion)
        parcel.writeString(appVersion)
        parcel.writeString(threeDSVersion)
        parcel.writeString(monitorVersion)
    }
}
