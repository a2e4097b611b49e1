/*
 * Builds the base URLs of the app's back-end services and the tenant id. The build flavor decides
 * first, and outside the "production" flavor the "ENVIRONMENT" value in default shared preferences
 * decides next. In production every result is fixed. Otherwise each call reads the setting afresh
 * and maps a known name to its host. A value starting with "http" is taken as the host itself, and
 * any other value goes to the STAG base. CAS, MCS and CMS have no named hosts, so only an "http"
 * value moves them off their flavor default.
 */
package com.ixrerex.droid.easyjet.util.endpoints

import android.content.Context
import android.preference.PreferenceManager
import com.ixrerex.droid.easyjet.BuildConfig
import kotlin.jvm.JvmStatic

class EndpointFactory {
    companion object {
        @JvmStatic
        fun getEjsEndpoint(context: Context): String {
            // Only the exact flavor name "production" selects the fixed host; every other flavor
            // takes the snapshot path through the preference.
            when (BuildConfig.FLAVOR) {
                "production" -> return PROD + "/m2p-ej/s/rest/"
                else -> return getEjsEndpointForSnapEnvironment(context)
            }
        }

        @JvmStatic
        fun getEjsEndpointWithoutRest(context: Context): String {
            when (BuildConfig.FLAVOR) {
                "production" -> return PROD + "/m2p-ej/"
                else -> return getEjsEndpointEnvironmentWithoutRestForSnapEnvironment(context)
            }
        }


        private fun getEjsEndpointEnvironmentWithoutRestForSnapEnvironment(context: Context): String {
            return when (val environment = currentEnvironment(context)) {
                "dev1" -> "http://devs1.api.example/m2p-ej/"
                "dev2" -> "http://devs2.api.example/m2p-ej/"
                "kube" -> "https://development.cloud.example/m2p-ej/"
                "localhost" -> "http://localhost:8181/m2p-ej/"
                else -> (localServer(environment) ?: STAG) + "/m2p-ej/" // Default to stag1
            }
        }


        fun getEjmEndpoint(context: Context): String {
            when (BuildConfig.FLAVOR) {
                "production" -> return PROD + "/easyjet-mediator/"
                else -> return getEjmEndpointForSnapEnvironment(context)
            }
        }

        fun getFcsEndpoint(context: Context): String {
            when (BuildConfig.FLAVOR) {
                "production" -> return PROD + "/flowchain-server/"
                else -> return getFcsEndpointForSnapEnvironment(context)
            }
        }

        fun getJtsEndpoint(context: Context): String {
            when (BuildConfig.FLAVOR) {
                "production" -> return PROD + "/journey-tracker-server/"
                else -> return getJtsEndpointForSnapEnvironment(context)
            }
        }

        /**
         * CAS, MCS and CMS depend on the flavor; outside production, the forms that take a context
         * put a server's address in the environment setting ("http://...") in their place.
         */
        fun getCasEndpoint(): String {
            when (BuildConfig.FLAVOR) {
                "production" -> return "https://prod-cas.platform.example/cas/"
                else -> return "https://snapshot-cas.product.example/cas/"
            }
        }

        fun getMcsEndpoint(): String {
            when (BuildConfig.FLAVOR) {
                "production" -> return "https://prod-mcs.platform.example/mcs/"
                else -> return "https://snapshot-mcs.product.example/mcs/"
            }
        }

        fun getCmsEndpoint(): String {
            when (BuildConfig.FLAVOR) {
                "production" -> return "https://prod-cms-cdn.platform.example/cms/public/"
                else -> return "https://snapshot-cms.product.example/cms/public/"
            }
        }

        @JvmStatic
        fun getCasEndpoint(context: Context): String =
            localServerUnlessProduction(context)?.let { "$it/cas/" } ?: getCasEndpoint()

        @JvmStatic
        fun getMcsEndpoint(context: Context): String =
            localServerUnlessProduction(context)?.let { "$it/mcs/" } ?: getMcsEndpoint()

        /**
         * Outside production, the server that the environment setting names ("http://..."), as a
         * base address ending in "/"; null for a named environment or in production.
         */
        @JvmStatic
        fun getLocalServer(context: Context): String? = localServerUnlessProduction(context)?.let { "$it/" }

        /**
         * Shared by the CAS, MCS and local-server getters; it returns the address without a
         * trailing slash, so each caller appends its own path.
         */
        private fun localServerUnlessProduction(context: Context): String? =
            if (BuildConfig.FLAVOR == "production") null else localServer(currentEnvironment(context))

        /**
         * The CMS base; outside production, a server's address in the environment setting
         * ("http://...") takes its place, as it does for EJS.
         */
        @JvmStatic
        fun getCmsEndpoint(context: Context): String {
            // Gives the same result as going through localServerUnlessProduction, written out in
            // two steps.
            if (BuildConfig.FLAVOR == "production") return getCmsEndpoint()
            return localServer(currentEnvironment(context))?.let { "$it/cms/public/" } ?: getCmsEndpoint()
        }

        @JvmStatic
        fun getTenantId(context: Context): String {
            when (BuildConfig.FLAVOR) {
                "production" -> return "ej"
                else -> return getTenantIdForSnapEnvironment(context)
            }
        }

        /**
         * Known names map to fixed hosts. Anything else, including an absent setting read as
         * "stag1", goes through localServer and falls back to STAG when the value is not an
         * address.
         */
        private fun getEjsEndpointForSnapEnvironment(context: Context): String {
            return when (val environment = currentEnvironment(context)) {
                "dev1" -> "http://devs1.api.example/m2p-ej/s/rest/"

                "dev2" -> "http://devs2.api.example/m2p-ej/s/rest/"
                "kube" -> "https://development.cloud.example/m2p-ej/s/rest/"
                "localhost" -> "http://localhost:8181/m2p-ej/s/rest/"
                else -> (localServer(environment) ?: STAG) + "/m2p-ej/s/rest/" // Default to stag1
            }
        }


        /**
         * There is no "localhost" case here as there is for EJS: "localhost" does not start with
         * "http", so EJM, FCS and JTS send it to STAG.
         */
        private fun getEjmEndpointForSnapEnvironment(context: Context): String {
            return when (val environment = currentEnvironment(context)) {
                "dev1" -> "http://devs1.api.example/easyjet-mediator/"
                "dev2" -> "http://devs2.api.example/easyjet-mediator/"
                "kube" -> "https://development.cloud.example/easyjet-mediator/"
                else -> (localServer(environment) ?: STAG) + "/easyjet-mediator/" // Default to stag1
            }
        }

        private fun getFcsEndpointForSnapEnvironment(context: Context): String {
            return when (val environment = currentEnvironment(context)) {
                "dev1" -> "http://devs1.api.example/flowchain-server/"
                "dev2" -> "http://devs2.api.example/flowchain-server/"
                "kube" -> "https://development.cloud.example/flowchain-server/"
                else -> (localServer(environment) ?: STAG) + "/flowchain-server/" // Default to stag1
            }
        }

        private fun getJtsEndpointForSnapEnvironment(context: Context): String {
            return when (val environment = currentEnvironment(context)) {
                "dev1" -> "http://devs1.api.example/journey-tracker-server/"
                "dev2" -> "http://devs2.api.example/journey-tracker-server/"
                "kube" -> "https://development.cloud.example/journey-tracker-server/"
                else -> (localServer(environment) ?: STAG) + "/journey-tracker-server/" // Default to stag1
            }
        }

        /**
         * The names differ from the endpoint maps: "stag2" has a tenant but no host of its own,
         * and "kube", "localhost" and any address value all get the "ej-stag1" tenant.
         */
        private fun getTenantIdForSnapEnvironment(context: Context): String {
            return when (currentEnvironment(context)) {
                "dev1" ->
                    "ej-dev1"

                "dev2" -> "ej-dev2"
                "stag2" -> "ej-stag2"
                else -> "ej-stag1" // Default to stag1
            }
        }

        /**
         * The setting may also hold a server's own address, such as "http://127.0.0.1:8181": each
         * service then takes it as its host, as "localhost" does for EJS.
         */
        private fun localServer(environment: String?): String? =
            environment?.takeIf { it.startsWith("http") }?.trimEnd('/')

        private fun currentEnvironment(context: Context): String? {
            // The preference is read on every call, so a changed setting applies to the next URL
            // built; an absent key reads as "stag1". The nullable result is accepted by
            // localServer and the when branches.
            return PreferenceManager.getDefaultSharedPreferences(context).getString("ENVIRONMENT", "stag1")
        }
    }
}
