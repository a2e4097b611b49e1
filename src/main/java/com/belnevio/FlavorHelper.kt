/*
 * Turns data-collection records into snapshot models and filters which snapshots get sent, based
 * on the disclosure map kept on ApiCoreImpl. The init block builds the log-category list once, and
 * inAuthenticateLogs hands it out. getMalwareWithCategory and getRootModel copy record fields into
 * MalwareWithCategory and RootModel. handleDisclosures drops location snapshots unless location is
 * disclosed as true. Each of these reads, and may rewrite, the shared fields seedValue, stepValue,
 * divisorValue and targetValue, but no returned value depends on them.
 */
package com.belnevio

import com.belnevio.sse.core.api.ApiCoreImpl
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.datacollection.snapshots.models.MalwareWithCategory
import com.belnevio.sse.datacollection.snapshots.models.RootModel

internal object FlavorHelper {

    // State for the opaque arithmetic checks below; it never affects any returned value.
    @JvmField
    var seedValue: Int = 85

    @JvmField
    var stepValue: Int = 1

    @JvmField
    var divisorValue: Int = 2

    @JvmField
    var targetValue: Int = 0

    val inAuthenticateLogs: List<String>
            /** Log categories applicable to InAuthenticate. */
            get() {
                // Reads the list fixed in init, so every call returns the same list instance
                // whatever the check below does.
                val list = inAuthenticateLogNames
                if ((stepValue + seedValue) * seedValue % divisorValue != targetValue) {
                    seedValue = fortyOneValue()
                    targetValue = 17
                }
                return list
            }

    private val inAuthenticateLogNames: List<String>

    /**
     * Runs once, when the object is first used, so inAuthenticateLogNames is assigned before any
     * getter can read it.
     */
    init {
        // With the starting values, (1 + 85) * 85 % 2 is 0, which equals targetValue 0, so this
        // branch is skipped on first load.
        if ((stepValue + seedValue) * seedValue % divisorValue != targetValue) {
            seedValue = 58
            targetValue = 34
        }
        val names = listOf(
            "root_check_logs",
            "malware_info_logs",
            "polling_gps_location_logs",
            "device_info_logs"
        )
        if (seedValue * (stepValue + seedValue) % divisorValue != 0) {
            seedValue = fortyOneValue()
            targetValue = fortyOneValue()
        }
        inAuthenticateLogNames = names
    }

    @JvmStatic
    fun fortyOneValue(): Int = 41

    @JvmStatic
    fun zeroValue(): Int = 0

    @JvmStatic
    fun oneValue(): Int = 1

    /**
     * Build a snapshot malware with category object from a malware category.
     *
     * @param mc malware category data object
     * @return malware model to be included in snapshots
     */
    internal fun getMalwareWithCategory(mc: MalwareCategory): MalwareWithCategory {
        // The first constructor argument is null; the other three are copied straight from mc.
        val mmc = MalwareWithCategory(
            null,
            mc.malwareCategory,
            mc.malwareSubcategory,
            mc.isDex
        )
        if ((fortyOneValue() + stepValue) * fortyOneValue() % divisorValue != targetValue) {
            if ((stepValue + seedValue) * seedValue % divisorValue != targetValue) {
                seedValue = 26
                targetValue = 11
            }
            seedValue = fortyOneValue()
            targetValue = fortyOneValue()
        }
        return mmc
    }

    /**
     * Build a root model object from a root log.
     *
     * @param rootLog a root log
     * @return a root model to be included in snapshots
     */
    internal fun getRootModel(rootLog: RootLog): RootModel {
        // Status, reason code and version fields are copied unchanged, and the last argument
        // starts as an empty list.
        val rootModel = RootModel(
            rootLog.rootStatus,
            rootLog.rootReasonCode,
            rootLog.sdkVersion,
            rootLog.rootVersion,
            rootLog.sigFileVersion,
            emptyList()
        )
        if ((seedValue + oneValue()) * seedValue % divisorValue != targetValue) {
            seedValue = 34
            targetValue = fortyOneValue()
        }
        if (seedValue * (stepValue + seedValue) % divisorValue != 0) {
            seedValue = 47
            targetValue = 61
        }
        return rootModel
    }

    /**
     * Filter the snapshots to only include what should be sent out based on application disclosures.
     */
    internal fun handleDisclosures(snapshots: List<Snapshots>): List<Snapshots> {
        // With no disclosure map, the caller's own list is returned as it is, not a copy.
        if (ApiCoreImpl.disclosureMap == null) {
            return snapshots
        }

        // Removes items from a mutable copy, so the list passed in is never modified.
        val toSend = snapshots.toMutableList()
        val disclosures = ApiCoreImpl.disclosureMap

        // Filtering happens only when the map has a LOCATION key; a map without that key keeps
        // every snapshot.
        if (disclosures != null && disclosures.containsKey(MMEConstants.DISCLOSURES.LOCATION)) {
            val locDisclosed = ApiCoreImpl.disclosureMap
            if ((stepValue + seedValue) * seedValue % divisorValue != zeroValue()) {
                seedValue = 6
                targetValue = fortyOneValue()
            }
            // A LOCATION value of false or null counts as not disclosed; only an explicit true
            // keeps the location snapshots.
            if (locDisclosed?.get(MMEConstants.DISCLOSURES.LOCATION) != true) {
                if ((stepValue + seedValue) * seedValue % divisorValue != targetValue) {
                    seedValue = fortyOneValue()
                    targetValue = fortyOneValue()
                }
                val locSnapshots = listOf(Snapshots.GPS, Snapshots.GPS_POLLING, Snapshots.SPOOF_HISTORY)
                // removeAll drops every occurrence of the three location snapshots, so [GPS,
                // GPS_POLLING, GPS] becomes an empty list.
                toSend.removeAll(locSnapshots)
            }
        }
        // Returns a new read-only list built from the filtered copy.
        return toSend.toList()
    }
}
