/*
 * Holds the booking inputs given at construction and exposes them to Dagger as named strings,
 * calendars and shared scope objects. Nullable location and reference inputs are turned into
 * non-null strings once, in the init block. The drop-off time falls back to pickup plus one hour,
 * and the drop-off UTC string is derived through that binding. Core, engine, passenger, transport,
 * insurance and extras are singletons, so each component shares one instance of each.
 */
package garnofen.core.di.providers

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.CoreInterface
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.engine.GarnofenSDK
import garnofen.core.utils.DateTimeUtils
import dagger.Module
import dagger.Provides

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Named
import javax.inject.Singleton

@Module
class ScopeProvider(
        private val mPassenger: CTPassenger,
        pickupLocation: String? = null,
        private val mPickupDateTime: GregorianCalendar?,
        private val mDropOffDateTime: GregorianCalendar?,
        abandonmentRefId: String? = null,
        pickupLocationId: Int? = null,
        dropOffLocationId: Int? = null
) {

    private val mPickupLocation: String
    private val mAbandonmentRefId: String
    private val mDropOffLocationId: String
    private val mPickupLocationId: String

    /**
     * Nulls are replaced here so every named String binding below is non-null.
     */
    init {
        mPickupLocation = pickupLocation ?: ""
        mAbandonmentRefId = abandonmentRefId ?: ""
        // An Int? cannot use "" directly, so the elvis result is stringified. Example: 42 becomes
        // "42", while null becomes "".
        mDropOffLocationId = (dropOffLocationId ?: "").toString()
        mPickupLocationId = (pickupLocationId ?: "").toString()
    }

    @Named("PickupLocation")
    @Provides
    fun providesPickupLocation(): String = mPickupLocation

    @Named("PickupLocationId")
    @Provides
    fun providesPickupLocationId(): String = mPickupLocationId

    @Named("DropOffLocationId")
    @Provides
    fun providesDropOffLocationId(): String = mDropOffLocationId

    @Named("AbandonmentRefId")
    @Provides
    fun providesAbandonmentRefId(): String = mAbandonmentRefId

    @Named("PickupDateTimeUTC")
    @Provides
    fun providesPickupDateTimeUTC(): String = (DateTimeUtils.toUTC(mPickupDateTime
            ?: GregorianCalendar()))

    /**
     * Going through the DropOffDateTime binding lets the one-hour default below apply to the UTC
     * string too.
     */
    @Named("DropOffDateTimeUTC")
    @Provides
    fun providesDropOffDateTimeUTC(@Named("DropOffDateTime") dropOffDateTime: GregorianCalendar): String = DateTimeUtils.toUTC(dropOffDateTime)

    // Without a drop-off time, default to one hour after pickup
    @Named("DropOffDateTime")
    @Provides
    fun providesDropOffDateTime(): GregorianCalendar = mDropOffDateTime ?: ((mPickupDateTime
            ?: return GregorianCalendar()).clone() as GregorianCalendar).apply {
        // Cloning keeps add() from shifting the stored pickup time, which the pickup UTC binding
        // and RentalCore also read. Example: a 23:30 pickup with no drop-off gives a 00:30
        // drop-off the next day. If both times are null, the early return gives the current time.
        add(Calendar.HOUR, 1)
    }

    /**
     * The cast holds because providesCore always builds a RentalCore. Both bindings share the one
     * singleton instance.
     */
    @Singleton
    @Provides
    fun providesRentalCore(coreInterface: CoreInterface): RentalCore = coreInterface as RentalCore

    /**
     * RentalCore receives the raw nullable times, not the defaulted ones the named bindings
     * supply.
     */
    @Singleton
    @Provides
    fun providesCore(@GarnofenSDK.Type.TypeEnum @Named("EngineType") type: String): CoreInterface =
            RentalCore(mPickupDateTime, mDropOffDateTime)

    /**
     * settings.lastCustomerId is read once, when the engine is first requested. Later changes to
     * it do not reach this singleton.
     */
    @Singleton
    @Provides
    fun providesEngine(settings: Settings): Engine = Engine(settings.lastCustomerId)

    @Singleton
    @Provides
    fun providesCtPassenger(): CTPassenger = mPassenger

    @Singleton
    @Provides
    fun providesTransport(garnofenActivity: GarnofenActivity): Transport =
            Transport(garnofenActivity)

    @Singleton
    @Provides
    fun providesInsurance(): Insurance = Insurance()

    @Singleton
    @Provides
    fun providesExtras(garnofenActivity: GarnofenActivity): Extras =
            Extras(garnofenActivity)
}
