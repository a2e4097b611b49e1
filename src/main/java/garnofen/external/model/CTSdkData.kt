package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDelegate
import garnofen.core.R
import garnofen.core.data.helpers.CountriesHelper
import garnofen.core.data.helpers.CurrencyHelper
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSettingsMenuIcon
import garnofen.external.type.CTUSPDisplayType
import java.time.LocalDateTime

/**
  CTSdkData is the data class used to store user data to customise their experience with GarnoFen SDK.
  @property accountId Your GarnoFen account id.
  @property clientId Your GarnoFen client id.
  @property currency The ISO currency code for prices to be displayed in eg: USD, EUR, GBP.
  @property promotionCodeType Type used to control SDK promotion code feature switch.
  @property isCustomCashTreatment Boolean used to control the custom cash payment rules.
  @property flightNumberRequired Boolean used to control the UI whether flight number input is required or not.
  @property isSupplierBenefitAutoApply Boolean used to control whether promo codes can be auto applied or not.
  @property darkModeConfig Android dark mode config value used to control dark mode settings for the SDK, as in AppCompatDelegate night modes.
  @property settingsIconType Enum used to determine which settings menu icon is displayed.
  @property country Two-letter ISO country, & region code for localisation.
  @property logging Determines if logging is enabled.
  @property loyaltyAccountToken Token indicating user has been signed into a GarnoFen Rewards program in your app.
  @property orderId Optional parameter accompanying your booking id.
  @property passenger Leading passenger details of booking.
  @property pickupLocationIATA 3 letter Airport code of booking. Use this instead of Location id if booking has one.
  @property pickupLocationId Location id of booking. Use this instead of IATA code if booking has one.
  @property pickupDateTime Pickup Date & time of booking.
  @property dropOffLocationIATA 3 letter Airport code of booking. Use this instead of Location id if booking has one.
  @property dropOffLocationId Location id of booking. Use this instead of IATA code if booking has one.
  @property dropOffDateTime Dropoff Date & time of booking.
  @property googlePayMerchantId Google Pay Merchant Id.
  @property themeResId Optional parameter to set custom theme.
  @property uspDisplayType Optional parameter to set display style.
  @property flightDetails Optional parameter accompanying your flight details.
  @property visitorId Optional parameter to identify the current device/user.
  @property loyaltyRegex Optional parameter to validate the loyaltyAccountToken. Needs to be escaped for Java.
 */
class CTSdkData private constructor(
    val accountId: String?,
    val clientId: String,
    val country: String?,
    val currency: String?,
    val darkModeConfig: Int,
    val dropOffDateTime: LocalDateTime?,
    val dropOffLocationId: Int?,
    val flightNumberRequired: Boolean,
    val googlePayMerchantId: String?,
    val isCustomCashTreatment: Boolean,
    val isSupplierBenefitAutoApply: Boolean,
    val logging: Boolean,
    val loyaltyAccountToken: String?,
    val loyaltyRegex: String?,
    val orderId: String?,
    val passenger: CTSdkPassenger?,
    val pickupDateTime: LocalDateTime?,
    val pickupLocationIATA: String?,
    val dropOffLocationIATA: String?,
    val pickupLocationId: Int?,
    val promotionCodeType: CTPromotionCodeType,
    val settingsIconType: CTSettingsMenuIcon,
    @StyleRes val themeResId: Int,
    val uspDisplayType: CTUSPDisplayType,
    val visitorId: String?,
    val flightDetails: CTFlightDetails?
) : Parcelable {

    /**
     * Parcel fields are positional, so every write here must stay in the same order and use the
     * same type as the reads in Creator.createFromParcel. Adding, removing or reordering a field
     * on one side without the other shifts every later read.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Null strings survive writeString and come back as null from readString, so nullable
        // strings need no presence flag.
        parcel.writeString(accountId)
        parcel.writeString(clientId)
        parcel.writeString(country)
        parcel.writeString(currency)
        parcel.writeInt(darkModeConfig)
        // Null is allowed here, and the read side casts the result back to LocalDateTime?.
        parcel.writeSerializable(dropOffDateTime)
        // A nullable Int cannot go through writeInt directly. A 0/1 presence flag comes first, and
        // the value follows only when it is present. For example, 42 is written as 1 then 42,
        // while null is written as a single 0.
        if (dropOffLocationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dropOffLocationId)
        }
        // Booleans are stored as 1 or 0, and the read side treats any non-zero value as true.
        parcel.writeInt(if (flightNumberRequired) 1 else 0)
        parcel.writeString(googlePayMerchantId)
        parcel.writeInt(if (isCustomCashTreatment) 1 else 0)
        parcel.writeInt(if (isSupplierBenefitAutoApply) 1 else 0)
        parcel.writeInt(if (logging) 1 else 0)
        parcel.writeString(loyaltyAccountToken)
        parcel.writeString(loyaltyRegex)
        parcel.writeString(orderId)
        // The passenger is written inline without a class name. It is read back with
        // CTSdkPassenger.CREATOR directly, so both sides must keep this exact type.
        if (passenger == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            passenger.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(pickupDateTime)
        parcel.writeString(pickupLocationIATA)
        parcel.writeString(dropOffLocationIATA)
        if (pickupLocationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pickupLocationId)
        }
        // writeParcelable records the concrete class along with its contents. This lets a
        // CTPromotionCodeType subtype be restored through the class loader on read.
        parcel.writeParcelable(promotionCodeType, flags)
        // The enum is stored by its constant name and restored with valueOf, which throws if no
        // constant with that name exists on the reading side.
        parcel.writeString(settingsIconType.name)
        parcel.writeInt(themeResId)
        parcel.writeString(uspDisplayType.name)
        parcel.writeString(visitorId)
        // Uses the same inline presence-flag scheme as passenger, read back with
        // CTFlightDetails.CREATOR.
        if (flightDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flightDetails.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field writes a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builder for [CTSdkData]
     *
     * @param clientId Your GarnoFen Client ID
     */
    data class Builder(var clientId: String) {
        var accountId: String? = null
            private set

        /**
         * Every setter returns this so that calls can be chained before build().
         */
        fun accountId(accountId: String): Builder {
            this.accountId = accountId
            return this
        }

        /**
         * Set the user ID associated to a client's loyalty program for CT rewards.
         * It is stored as the loyalty account token. Default is null value.
         *
         * @param clientUserIdentifier The user identifier
         */
        fun clientUserIdentifier(clientUserIdentifier: String): Builder {
            // This is the only setter for loyaltyAccountToken, so the client user identifier and
            // the loyalty token are the same value.
            loyaltyAccountToken = clientUserIdentifier
            return this
        }

        var country: String? = null
            private set

        /**
         * Set the Country Core UI should display. If called with a country that is not supported,
         * it logs the error and the country is ignored.
         *
         * @param twoLetterISOCountry Two-letter ISO country
         */
        fun country(twoLetterISOCountry: String): Builder {
            // Unsupported codes are only logged. A value accepted by an earlier call is kept,
            // because the else branch does not clear it.
            val countriesHelper = CountriesHelper()
            if (countriesHelper.isSupported(twoLetterISOCountry)) {
                this.country = twoLetterISOCountry
            } else {
                Log.e(
                    "GarnofenSDK",
                    twoLetterISOCountry + " is not a supported country, it will be ignored"
                )
            }
            return this
        }

        var currency: String? = null
            private set

        /**
         * The ISO currency code for prices to be displayed in eg: USD, EUR, GBP. If the currency
         * code is not supported by SDK, it logs the error and the currency is ignored.
         *
         * @param currency The ISO currency code
         */
        fun currency(currency: String): Builder {
            // Same rule as country: an unsupported code leaves any earlier accepted currency in
            // place.
            val currencyHelper = CurrencyHelper()
            if (currencyHelper.isSupported(currency)) {
                this.currency = currency
            } else {
                Log.e(
                    "GarnofenSDK",
                    currency + " is not a supported Currency, it will be ignored"
                )
            }
            return this
        }

        var loyaltyAccountToken: String? = null
            private set

        var loyaltyRegex: String? = null
            private set

        /**
         * Set the regex to validate the loyaltyAccountToken.
         * Make sure it is escaped for Java.
         *
         * @param loyaltyRegex The regex stored as a string
         */
        fun loyaltyRegex(loyaltyRegex: String): Builder {
            this.loyaltyRegex = loyaltyRegex
            return this
        }

        var orderId: String? = null
            private set

        /**
         * This is an optional parameter accompanying your booking id.
         *
         * @param orderId The booking ID
         */
        fun orderId(orderId: String): Builder {
            this.orderId = orderId
            return this
        }

        var passenger: CTSdkPassenger? = null
            private set

        /**
         * Set the leading passenger details of the booking.
         *
         * @param passenger The leading passenger
         */
        fun passenger(passenger: CTSdkPassenger): Builder {
            this.passenger = passenger
            return this
        }

        var pickupLocationIATA: String? = null
            private set

        /**
         * The 3-letter Airport code of the booking. This instead of Location ID, if booking has one.
         *
         * @param pickupLocationIATA The pickup airport code
         */
        fun pickupLocationIATA(pickupLocationIATA: String): Builder {
            this.pickupLocationIATA = pickupLocationIATA
            return this
        }

        var pickupLocationId: Int? = null
            private set

        /**
         * The location ID of the booking.
         * When clients have different locations they can use this id instead of the pickup/dropoff iata ids.
         *
         * @param pickupLocationId The pickup location ID
         */
        fun pickupLocationId(pickupLocationId: Int): Builder {
            this.pickupLocationId = pickupLocationId
            return this
        }

        var pickupDateTime: LocalDateTime? = null
            private set

        /**
         * The date and time of the booking that is picked up.
         *
         * @param pickupDateTime The pickup dateTime
         */
        fun pickupDateTime(pickupDateTime: LocalDateTime): Builder {
            this.pickupDateTime = pickupDateTime
            return this
        }

        var dropOffLocationIATA: String? = null
            private set

        /**
         * The 3-letter Airport code of the booking. This instead of Location ID, if booking has one.
         *
         * @param iataCode The dropoff airport code
         */
        fun dropOffLocationIATA(iataCode: String): Builder {
            dropOffLocationIATA = iataCode
            return this
        }

        var dropOffLocationId: Int? = null
            private set

        /**
         * The location ID of the booking.
         * When clients have different locations they can use this id instead of the pickup/dropoff iata ids.
         *
         * @param dropOffLocationId The dropoff location ID
         */
        fun dropOffLocationId(dropOffLocationId: Int): Builder {
            this.dropOffLocationId = dropOffLocationId
            return this
        }

        var dropOffDateTime: LocalDateTime? = null
            private set

        /**
         * The date and time when the car should be dropped off.
         *
         * @param dropOffDateTime The dropoff dateTime
         */
        fun dropOffDateTime(dropOffDateTime: LocalDateTime): Builder {
            this.dropOffDateTime = dropOffDateTime
            return this
        }

        var isCustomCashTreatment: Boolean = false
            private set

        /**
         * Enables the custom cash treatment flow.
         * Default is false
         *
         */
        fun enableCustomCashTreatment(): Builder {
            // These switches can only be turned on. A builder that has enabled one cannot disable
            // it again.
            this.isCustomCashTreatment = true
            return this
        }

        var isSupplierBenefitAutoApply: Boolean = false
            private set

        /**
         * Enables automatically applying eligible supplier benefit codes.
         * Default is false
         *
         */
        fun enableSupplierBenefitAutoApplyCodes(): Builder {
            this.isSupplierBenefitAutoApply = true
            return this
        }

        var visitorId: String? = null
            private set

        /**
         * The visitor id to be used for the search call.
         *
         * @param visitorId ID to uniquely identify the current user and its device.
         */
        fun visitorId(visitorId: String): Builder {
            this.visitorId = visitorId
            return this
        }

        var googlePayMerchantId: String? = null
            private set

        /**
         * Set the Google Pay Merchant Id.
         *
         * Default value is null.
         *
         * @param googlePayMerchantId The merchant ID for Google Pay
         */
        fun addGooglePayMerchantId(googlePayMerchantId: String): Builder {
            this.googlePayMerchantId = googlePayMerchantId
            return this
        }

        var promotionCodeType: CTPromotionCodeType = CTPromotionCodeType.FeatureOffType
            private set

        /**
         * Set the CTPromotionCodeType to control the promotion feature flag
         *
         * Default value is CTPromotionCodeType.FeatureOffType
         *
         * @param promotionCodeType The CTPromotionCodeType type
         */
        fun addPromotionCode(promotionCodeType: CTPromotionCodeType): Builder {
            this.promotionCodeType = promotionCodeType
            return this
        }

        /**
         * The default of -1 equals AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, which matches the
         * documented default.
         */
        var darkModeConfig: Int = -1
            private set

        /**
         * Set the UI mode to [AppCompatDelegate.MODE_NIGHT_NO] or [AppCompatDelegate.MODE_NIGHT_YES] to override the default ui mode
         * If you want to use the default one set the UI mode to [AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM]
         *
         * Default value is [AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM]
         *
         * @param darkModeConfig The night mode
         */
        fun darkModeConfig(@AppCompatDelegate.NightMode darkModeConfig: Int): Builder {
            this.darkModeConfig = darkModeConfig
            return this
        }

        @StyleRes
        var themeResId: Int = R.style.CTDayNightTheme
            private set

        /**
         * Set the theme to [R.style.CTDayTheme] or [R.style.CTNightTheme] to override GarnoFen's
         * default theme
         *
         * Default value is [R.style.CTDayNightTheme]
         *
         * @param themeResId The [R.style.CTDayTheme] or [R.style.CTNightTheme]
         */
        fun theme(@StyleRes themeResId: Int): Builder {
            this.themeResId = themeResId
            return this
        }

        var settingsIconType: CTSettingsMenuIcon = CTSettingsMenuIcon.COG

        /**
         * Sets the type of icon on the settings menu.
         *
         * @param settingsMenuIcon The CTSettingsMenuIcon type
         */
        fun withSettingsMenuIconType(settingsMenuIcon: CTSettingsMenuIcon): Builder {
            this.settingsIconType = settingsMenuIcon
            return this
        }

        /**
         * Unlike the other boolean options, this one defaults to true, so callers must pass false
         * explicitly to make the flight number optional.
         */
        var flightNumberRequired: Boolean = true
            private set

        /**
         * Sets the flight number requirement on car details screen
         *
         * @param isFlightNumberRequired defining if flight number is required
         */
        fun flightNumberRequired(isFlightNumberRequired: Boolean): Builder {
            this.flightNumberRequired = isFlightNumberRequired
            return this
        }

        var uspDisplayType: CTUSPDisplayType = CTUSPDisplayType.DEFAULT_STYLE
            private set

        /**
         * Sets the USP display type
         *
         * @param uspDisplayType The CTUSPDisplayType
         */
        fun uspDisplayType(uspDisplayType: CTUSPDisplayType): Builder {
            this.uspDisplayType = uspDisplayType
            return this
        }

        var logging: Boolean = false
            private set

        /**
         * Optional parameter to enable/disable logging.
         *
         * @param isLogEnabled Determines if logging is enabled.
         */
        fun logging(
            isLogEnabled: Boolean
        ): Builder {
            logging = isLogEnabled
            return this
        }

        var flightDetails: CTFlightDetails? = null
            private set

        /**
         * Set the flights details of the search.
         * This is a optional field.
         *
         * @param flightDetails The flight details
         */
        fun flightDetails(flightDetails: CTFlightDetails): Builder {
            this.flightDetails = flightDetails
            return this
        }

        /**
         * Returns CTSdkData instance from builder.
         */
        fun build(): CTSdkData {
            // Each call copies the builder's current values into a new instance. The builder can
            // therefore be changed and built again without affecting earlier results.
            return CTSdkData(
                accountId = accountId,
                clientId = clientId,
                country = country,
                currency = currency,
                darkModeConfig = darkModeConfig,
                dropOffDateTime = dropOffDateTime,
                dropOffLocationId = dropOffLocationId,
                flightNumberRequired = flightNumberRequired,
                googlePayMerchantId = googlePayMerchantId,
                isCustomCashTreatment = isCustomCashTreatment,
                isSupplierBenefitAutoApply = isSupplierBenefitAutoApply,
                logging = logging,
                loyaltyAccountToken = loyaltyAccountToken,
                loyaltyRegex = loyaltyRegex,
                orderId = orderId,
                passenger = passenger,
                pickupDateTime = pickupDateTime,
                pickupLocationIATA = pickupLocationIATA,
                dropOffLocationIATA = dropOffLocationIATA,
                pickupLocationId = pickupLocationId,
                promotionCodeType = promotionCodeType,
                settingsIconType = settingsIconType,
                themeResId = themeResId,
                uspDisplayType = uspDisplayType,
                visitorId = visitorId,
                flightDetails = flightDetails
            )
        }

        /**
         * Equality, hashCode and toString depend only on clientId. Two builders with the same
         * client id are equal even when every other setting differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Builder) return false

            if (clientId != other.clientId) return false

            return true
        }

        /**
         * clientId is a var, so changing it after the builder has been placed in a hash-based
         * collection changes its hash.
         */
        override fun hashCode(): Int {
            return clientId.hashCode()
        }

        override fun toString(): String {
            return "Builder(clientId=$clientId)"
        }
    }

    class Creator : Parcelable.Creator<CTSdkData> {
        override fun createFromParcel(parcel: Parcel): CTSdkData {
            // The reads mirror writeToParcel field for field in the same order. Any change to one
            // side must be matched on the other.
            return CTSdkData(
                accountId = parcel.readString(),
                clientId = parcel.readString()!!,
                country = parcel.readString(),
                currency = parcel.readString(),
                darkModeConfig = parcel.readInt(),
                dropOffDateTime = parcel.readSerializable() as LocalDateTime?,
                dropOffLocationId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                flightNumberRequired = parcel.readInt() != 0,
                googlePayMerchantId = parcel.readString(),
                isCustomCashTreatment = parcel.readInt() != 0,
                isSupplierBenefitAutoApply = parcel.readInt() != 0,
                logging = parcel.readInt() != 0,
                loyaltyAccountToken = parcel.readString(),
                loyaltyRegex = parcel.readString(),
                orderId = parcel.readString(),
                passenger = if (parcel.readInt() == 0) null else CTSdkPassenger.CREATOR.createFromParcel(parcel),
                pickupDateTime = parcel.readSerializable() as LocalDateTime?,
                pickupLocationIATA = parcel.readString(),
                dropOffLocationIATA = parcel.readString(),
                pickupLocationId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                promotionCodeType = parcel.readParcelable<CTPromotionCodeType>(CTSdkData::class.java.classLoader)!!,
                settingsIconType = CTSettingsMenuIcon.valueOf(parcel.readString()!!),
                themeResId = parcel.readInt(),
                uspDisplayType = CTUSPDisplayType.valueOf(parcel.readString()!!),
                visitorId = parcel.readString(),
                flightDetails = if (parcel.readInt() == 0) null else CTFlightDetails.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The array holds nulls and is filled by the platform.
         */
        override fun newArray(size: Int): Array<CTSdkData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CTSdkData> = Creator()
    }
}
