package com.belnevio.sse.datacollection.snapshots

import android.graphics.Point
import android.location.Location
import com.belnevio.sse.datacollection.snapshots.models.SpoofHistoryModel
import ml.n0

/**
 * Every source except factoryResetTime is read only when load() runs; factoryResetTime is fixed at
 * construction and passed through unchanged.
 */
internal class SpoofHistoryModelLoader(
    private val locationWifi: n0<Location?>,
    private val locationGps: n0<Location?>,
    private val cdmaInfo: n0<Pair<String, String>>,
    private val gsmInfo: n0<Pair<String, String>>,
    private val numOfCameras: n0<Int>,
    private val screenSize: n0<Point>,
    private val bootId: n0<String>,
    private val p2pAddress1: n0<String>,
    private val p2pAddress2: n0<String>,
    private val p2pAddress3: n0<String>,
    private val p2pAddress4: n0<String>,
    private val mockLocation: n0<Boolean>,
    private val androidId: n0<String>,
    private val advertisingId: n0<String>,
    private val gsfId: n0<String>,
    private val drmId: n0<String>,
    private val resilientId: n0<String>,
    private val factoryResetTime: String
) {

    /**
     * Each model field gets its own h() call, so the two coordinates of a location and the two
     * halves of a pair each come from separate calls.
     */
    suspend fun load(): SpoofHistoryModel {
        // A null location leaves both its coordinates null; otherwise a Double is written with
        // toString, so 51.5 becomes "51.5". Fields are filled by argument, not by name: cameraDpi
        // takes numOfCameras and connectivityTime takes mockLocation.
        return SpoofHistoryModel(
            wifiLatitude = locationWifi.h()?.latitude?.toString(),
            wifiLongitude = locationWifi.h()?.longitude?.toString(),
            gpsLatitude = locationGps.h()?.latitude?.toString(),
            gpsLongitude = locationGps.h()?.longitude?.toString(),
            cdmaMcc = cdmaInfo.h().first,
            cdmaMnc = cdmaInfo.h().second,
            gsmMcc = gsmInfo.h().first,
            gsmMnc = gsmInfo.h().second,
            cameraDpi = numOfCameras.h(),
            displayWidth = screenSize.h().x,
            displayHeight = screenSize.h().y,
            bootVersion = bootId.h(),
            factoryResetTime = factoryResetTime,
            virtualAdapterAddress1 = p2pAddress1.h(),
            virtualAdapterAddress2 = p2pAddress2.h(),
            virtualAdapterAddress3 = p2pAddress3.h(),
            virtualAdapterAddress4 = p2pAddress4.h(),
            fingerprintId = resilientId.h(),
            connectivityTime = mockLocation.h(),
            androidId = androidId.h(),
            googleId = advertisingId.h(),
            juiceId = gsfId.h(),
            firstPartyId = drmId.h()
        )
    }
}
