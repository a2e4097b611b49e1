/*
 * Picks the CMS-driven banner for a route given by origin and destination IATA codes.
 * getContentBanner loads the GoingOutBanner map from the Cms singleton and keeps only entries
 * whose keys match one of three route patterns. It then takes the most specific match and returns
 * it only if it is enabled and has a non-empty URL for this presenter's locale. All key matching
 * ignores case.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.contentbanner

import androidx.annotation.VisibleForTesting
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBanner
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfo
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfoByLanguage

class ContentBannerPresenter internal constructor(iataOrigin: String?, iataDestination: String?, val locale: String) {

    /**
     * A null code is formatted as the text "null", so origin LGW with a null destination gives the
     * keys LGW-null, LGW-ANY and ANY-null.
     */
    private val exactMatch: String = String.format("%s-%s", iataOrigin, iataDestination)
    private val destinationWildcard: String = String.format("%s-ANY", iataOrigin)
    private val originWildcard: String = String.format("ANY-%s", iataDestination)

    fun getContentBanner(): GoingOutBannerInfo? {
        // The cast in getCMSGoingOutBannerInfo is non-nullable, so a null or differently typed CMS
        // result throws here instead of yielding no banner.
        val goingOutBannerHashMap: HashMap<String, GoingOutBannerInfo> = getCMSGoingOutBannerInfo().hashMap

        // Verify all rules. Send data as a map.
        val listValidRules: Map<String, GoingOutBannerInfo> = checkValidRules(goingOutBannerHashMap)

        // Prioritize rules
        val validRule: GoingOutBannerInfo? = prioritizeRule(listValidRules)

        // return final banner data
        return if (validRule != null && isGoingOutBannerInfoValid(validRule)) {
            validRule
        } else
            null
    }

    @VisibleForTesting
    fun isGoingOutBannerInfoValid(goingOutBannerInfo: GoingOutBannerInfo?): Boolean {
        return goingOutBannerInfo != null
                && goingOutBannerInfo.isEnabled && isBannerUrlValid(goingOutBannerInfo)
    }

    private fun isBannerUrlValid(goingOutBannerInfo: GoingOutBannerInfo): Boolean {
        val message = goingOutBannerInfo.info.getMessageByLocale(locale)
        // A locale with no message and a message with an empty URL both count as invalid.
        return !message?.getURL().isNullOrEmpty()
    }

    @VisibleForTesting
    fun checkValidRules(goingOutBannerHashMap: HashMap<String, GoingOutBannerInfo>): Map<String, GoingOutBannerInfo> {
        val goingOutBannerHashMapValid = HashMap<String, GoingOutBannerInfo>()
        for ((key, value) in goingOutBannerHashMap) {
            if (key.equals(exactMatch, ignoreCase = true) ||
                    key.equals(destinationWildcard, ignoreCase = true) ||
                    key.equals(originWildcard, ignoreCase = true)) {
                goingOutBannerHashMapValid[key] = value
            }
        }
        return goingOutBannerHashMapValid
    }

    @VisibleForTesting
    fun prioritizeRule(mapBanners: Map<String, GoingOutBannerInfo>): GoingOutBannerInfo? {
        // Priority runs exact route, then origin to any destination, then any origin to the
        // destination; for LGW to AMS with LGW-ANY and ANY-AMS present, LGW-ANY wins. Validation
        // happens only after this choice, so a disabled top match hides the banner rather than
        // falling back to a lower rule.
        return findBanner(mapBanners, exactMatch)
            ?: findBanner(mapBanners, destinationWildcard)
            ?: findBanner(mapBanners, originWildcard)
    }

    private fun findBanner(mapBanners: Map<String, GoingOutBannerInfo>, ruleKey: String): GoingOutBannerInfo? {
        return mapBanners.entries.firstOrNull { it.key.equals(ruleKey, ignoreCase = true) }?.value
    }

    private fun getCMSGoingOutBannerInfo(): GoingOutBanner {
        return Cms.getInstance().get(GoingOutBanner::class.java) as GoingOutBanner
    }
}
