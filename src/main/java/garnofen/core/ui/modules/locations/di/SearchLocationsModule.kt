/*
 * Supplies the context given at construction, plus a location wrapper on the fused location
 * provider client and a geocoder wrapper on that context.
 */
package garnofen.core.ui.modules.locations.di

import android.content.Context
import android.location.Geocoder
import garnofen.core.utils.location.GeocoderWrapper
import garnofen.core.utils.location.LocationWrapper
import com.google.android.gms.location.LocationServices
import java.util.Locale

/**
 * The locations search's context, and the device location and geocoder it works with.
 */
class SearchLocationsModule(private val context: Context) {

    fun provideContext(): Context = context

    fun providesLocationWrapper(context: Context): LocationWrapper =
        LocationWrapper(LocationServices.getFusedLocationProviderClient(context))

    /**
     * Locale.getDefault() is read on each call, so the geocoder uses the device locale current
     * when it is built.
     */
    fun providesGeocoderWrapper(context: Context): GeocoderWrapper =
        GeocoderWrapper(Geocoder(context, Locale.getDefault()))
}
