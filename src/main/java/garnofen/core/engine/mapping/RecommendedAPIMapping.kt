/*
 * Prepares the recommended listing by first flagging the first item the API marks as preferred.
 * The list is then sorted in place by preferred supplier, and the leading items become CarShort
 * entries. Each entry gets supplier tagline text, colors and a logo from the embedded config file,
 * with dark or light variants chosen from the dark mode setting.
 */
package garnofen.core.engine.mapping

import android.content.Context

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.CarShort
import garnofen.core.ui.helpers.compare.CompareRental
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.extensions.getDynamicString

import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale

class RecommendedAPIMapping(
    private val context: Context,
    private val pickupDateTime: GregorianCalendar,
    private val dropOffDateTime: GregorianCalendar,
    private val darkModeConfig: Int?
) : VehicleAPIMapping {

    companion object {
        private const val PREFERRED_RES_ID_PREFIX = "PrefSupplier.Tagline.Mobile"
        private const val PREFERRED_CAR = "1"
        private const val DARK_MODE_ON = 2
        private const val DARK_MODE_OFF = 1
    }

    /**
     * A setting of 1 forces light and 2 forces dark. Null or any other value follows the device
     * theme through ThemeUtil.
     */
    private fun getDarkMode(sdkDarkModeConfig: Int?): Boolean {
        return if (sdkDarkModeConfig != null) when (sdkDarkModeConfig) {
            DARK_MODE_OFF -> false
            DARK_MODE_ON -> true
            else -> ThemeUtil.isDarkMode(context)
        } else ThemeUtil.isDarkMode(context)
    }

    private fun mapToCarShortList(carSubList: List<AvailabilityItem>): List<CarShort> {
        val darkModeEnabled = getDarkMode(darkModeConfig)
        val configFile = ConfigFileEmbedded(context).configFile
        // The supplier is matched by the vendor's short company name. With no match, the colors
        // and logo stay null.
        return carSubList.map { item ->
            val supplierConfigItem =
                configFile.suppliers.find { item.vendor?.companyShortName == it.name }
            CarShort(item, context, pickupDateTime, dropOffDateTime).apply {
                // The resource name joins the prefix and the upper-cased supplier name, so a
                // supplier named abc gives PrefSupplier.Tagline.Mobile.ABC.
                preferredSupplierText =
                    context.getDynamicString(
                        "$PREFERRED_RES_ID_PREFIX.${supplierConfigItem?.name?.uppercase(Locale.getDefault())}"
                    )
                preferredSupplierTextColor =
                    if (darkModeEnabled) supplierConfigItem?.darkPreferredTextColor
                    else supplierConfigItem?.preferredTextColor
                preferredSupplierBorderColor =
                    if (darkModeEnabled) supplierConfigItem?.darkPreferredBorderColor
                    else supplierConfigItem?.preferredBorderColor
                preferredSupplierLogoURL =
                    if (darkModeEnabled) supplierConfigItem?.darkPreferredLogo
                    else supplierConfigItem?.preferredLogo
            }
        }
    }

    private fun sortByPreferredSupplier(cars: List<AvailabilityItem>) {
        Collections.sort(cars, CompareRental.ByPreferredSupplier())
    }

    private fun updateRecommendedCarItemIfExist(cars: List<AvailabilityItem>) {
        // Only the first item whose preferred flag equals "1" is marked, judged in the order
        // received because this runs before sorting. Items without data never match.
        cars.find { item ->
            item.data?.run {
                vehAvailCore?.tpaExtensions?.config?.preferred == PREFERRED_CAR
            } ?: false
        }?.isRecommendedCar = true
    }

    override fun toCarShortWithMaxReturnCount(
        cars: List<AvailabilityItem>,
        maxVehicles: Int
    ): List<CarShort> {
        // Both steps change the caller's list before the first maxVehicles items are converted.
        updateRecommendedCarItemIfExist(cars)
        sortByPreferredSupplier(cars)
        return mapToCarShortList(cars.subList(0, maxVehicles))
    }
}
