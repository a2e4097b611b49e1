/*
 * Holds the app-wide configuration as one mutable BaseData object: modules, languages, campaigns,
 * messages, cultures, latest and endpoint versions, CMS tiles, and string-keyed cache hashes and
 * timestamps, with the nullable collections starting out empty.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * App config data
 */
data class AppConfig(
    var modules: MutableList<UIModule>? = mutableListOf(),
    var languages: MutableList<String>? = mutableListOf(),
    var campaigns: MutableList<String>? = mutableListOf(),

    var latestVersion: Version? = null,
    var endpointVersion: Version? = null,
    var endpointContext: String = "",

    var messages: MutableList<AppMessage>? = mutableListOf(),
    var deviceId: String = "",

    var cacheHashes: MutableMap<String, String>? = mutableMapOf(),
    var cms: CmsTiles? = null,
    var cacheTimestamps: MutableMap<String, DateTime>? = mutableMapOf(),
    var cultures: MutableList<Culture>? = mutableListOf()
) : BaseData {
    companion object {
        /**
         * Java serialization checks this value when reading stored instances, so changing it makes
         * earlier serialized copies fail to load.
         */
        private const val serialVersionUID = -3765826809722743109L
    }
}
