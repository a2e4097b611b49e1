/*
 * Turns a sports-equipment code, passed as title, into display text by resolving Android string
 * resources through the given Context. isInformationAvailable reports whether a code has an
 * information popup, getInformation builds that popup's text, and
 * getSportsEquipmentSummaryInformation builds a shorter title-only model. All three compare title
 * exactly against the same private codes. Anything else, including null, falls through to false or
 * an all-empty SportsInformationModel. The object holds no state, so calls can come in any order.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.sports

import android.content.Context
import com.ixrerex.droid.easyjet.R

object SportInformationMapper {

    /**
     * These codes are compared case-sensitively with the title argument, so "skbt" or a padded
     * value matches nothing.
     */
    private const val SKIS_AND_BOOTS_KEY = "SKBT"
    private const val SPORTING_FIREARMS_KEY = "FIRE"
    private const val BICYCLE_KEY = "BICL"
    private const val OTHER_SMALL_SPORTS_KEY = "OSSE"
    private const val SNOWBOARDS_KEY = "SNBD"
    private const val CANOE_KEY = "CANO"
    private const val GOLF_KEY = "GOLF"
    private const val HAND_GLIDE_KEY = "HGLD"
    private const val WIND_SURFER_KEY = "WDSF"

    /**
     * This returns true for exactly the four codes that getInformation fills in: SKBT, FIRE, BICL
     * and OSSE. If a popup branch is added or removed there, this list has to change with it, or
     * callers will show an empty popup or hide a real one.
     */
    fun isInformationAvailable(title: String?): Boolean {
        return when (title) {
            SKIS_AND_BOOTS_KEY -> true
            SPORTING_FIREARMS_KEY -> true
            BICYCLE_KEY -> true
            OTHER_SMALL_SPORTS_KEY -> true
            else -> false
        }
    }

    /**
     * All nine codes get a code-specific title here, but the body is always empty and the
     * accessibility text is the same shared string for every code. An unknown or null title
     * returns ("", "", "").
     */
    fun getSportsEquipmentSummaryInformation(
        title: String?,
        context: Context
    ): com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel {
        // Each branch calls getString at the moment of the call, so the text follows the locale of
        // the Context passed in.
        return when (title) {
            BICYCLE_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(
                    R.string.price_sports_equipment_BICL
                ),
                bodyText = "",
                accessibilityText = context.getString(R.string.accessibility_addextras_already_purchased_sports_title)
            )

            SNOWBOARDS_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(
                    R.string.price_sports_equipment_SNBD
                ),
                bodyText = "",
                accessibilityText = context.getString(R.string.accessibility_addextras_already_purchased_sports_title)
            )

            SKIS_AND_BOOTS_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(
                    R.string.price_sports_equipment_SKBT
                ),
                bodyText = "",
                accessibilityText = context.getString(R.string.accessibility_addextras_already_purchased_sports_title)
            )

            SPORTING_FIREARMS_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(
                    R.string.price_sports_equipment_FIRE
                ),
                bodyText = "",
                accessibilityText = context.getString(R.string.accessibility_addextras_already_purchased_sports_title)
            )
            CANOE_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(
                    R.string.price_sports_equipment_CANO
                ),
                bodyText = "",
                accessibilityText = context.getString(R.string.accessibility_addextras_already_purchased_sports_title)
            )

            GOLF_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(
                    R.string.price_sports_equipment_GOLF
                ),
                bodyText = "",
                accessibilityText = context.getString(R.string.accessibility_addextras_already_purchased_sports_title)
            )

            HAND_GLIDE_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(
                    R.string.price_sports_equipment_HGLD
                ),
                bodyText = "",
                accessibilityText = context.getString(R.string.accessibility_addextras_already_purchased_sports_title)
            )

            WIND_SURFER_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(
                    R.string.price_sports_equipment_WDSF
                ),
                bodyText = "",
                accessibilityText = context.getString(R.string.accessibility_addextras_already_purchased_sports_title)
            )
            OTHER_SMALL_SPORTS_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(
                    R.string.price_sports_equipment_OSSE
                ),
                bodyText = "",
                accessibilityText = context.getString(R.string.accessibility_addextras_already_purchased_sports_title)
            )

            else -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel("", "", "")
        }
    }

    /**
     * Only four codes have popup text. SNBD, CANO, GOLF, HGLD and WDSF fall to the empty model
     * even though they have summary titles, so getInformation("GOLF") returns ("", "", "") and
     * isInformationAvailable("GOLF") is false.
     */
    fun getInformation(
        title: String?,
        context: Context
    ): com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel {
        return when (title) {
            BICYCLE_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(R.string.sports_bicycle_popup_title),
                bodyText = context.getString(R.string.sports_bicycle_popup_body),
                accessibilityText = context.getString(R.string.sports_bicycle_info_icon_accessibility)
            )

            SKIS_AND_BOOTS_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(R.string.sports_ski_popup_title),
                bodyText = context.getString(R.string.sports_ski_popup_body),
                accessibilityText = context.getString(R.string.sports_skis_info_icon_accessibility)
            )

            SPORTING_FIREARMS_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(R.string.sports_fire_popup_title),
                bodyText = context.getString(R.string.sports_fire_popup_body),
                accessibilityText = context.getString(R.string.sports_fire_info_icon_accessibility)
            )

            // Unlike the other three branches, the OSSE title comes from an ancillaries header
            // string rather than a sports popup title.
            OTHER_SMALL_SPORTS_KEY -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel(
                titleText = context.getString(R.string.ancillaries_sports_other_box_header),
                bodyText = context.getString(R.string.sports_osse_popup_body),
                accessibilityText = context.getString(R.string.sports_osse_info_icon_accessibility)
            )

            else -> com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel("", "", "")
        }
    }
}
