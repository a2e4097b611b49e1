/*
 * Supplies content and helper objects for the UI: the selling-point list, settings, tagging,
 * utilities, filters, bundled local data and validation lists. Several values come from other
 * providers, such as the Languages used for texts, the Country and Currency strings and the
 * activity binding.
 */
package garnofen.core.di.providers

import garnofen.api.local.LocalData
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.Settings
import garnofen.core.data.scope.Usp
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.views.atomic.Utility
import garnofen.core.utils.AbandonTagging
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

import com.google.gson.Gson

import javax.inject.Named
import javax.inject.Singleton

class DataProvider {

    @Named("USPData")
    fun providesUSPData(languages: Languages): MutableList<Usp> {
        return arrayListOf(
                Usp(languages.get(R.string.free_cancellation_and_amendments), languages.get(R.string.free_cancellation_amendments_detail), R.drawable.credit_card_usp),
                Usp(languages.get(R.string.phone_support), languages.get(R.string.phone_support_detail), R.drawable.headset_usp),
                Usp(languages.get(R.string.airports_city_locations), languages.get(R.string.airports_city_locations_detail), R.drawable.ic_map_new_usp),
                Usp(languages.get(R.string.no_hidden_costs), languages.get(R.string.no_hidden_costs_detail), R.drawable.usp_search),
                Usp(languages.get(R.string.damage_theft_protection), languages.get(R.string.damage_theft_protection_detail), R.drawable.lock_usp)
        )
    }

    @Singleton
    fun providesSettings(garnofenActivity: GarnofenActivity, @Named("Country") country: String, @Named("Currency") currency: String): Settings {
        return Settings(garnofenActivity, country, currency)
    }

    @Singleton
    fun providesTagging(garnofenActivity: GarnofenActivity): Tagging {
        return Tagging(garnofenActivity)
    }

    @Singleton
    fun providesAbandonTagging(garnofenActivity: GarnofenActivity): AbandonTagging {
        return AbandonTagging(garnofenActivity)
    }

    @Singleton
    fun providesUtility(garnofenActivity: GarnofenActivity): Utility {
        return Utility(garnofenActivity)
    }

    @Singleton
    fun providesFilters(): Filters {
        return Filters()
    }

    @Singleton
    fun providesLocalData(garnofenActivity: GarnofenActivity, gson: Gson): LocalData {
        val inputAsString = garnofenActivity.resources
                .openRawResource(R.raw.ct_local_data)
                .bufferedReader().use {
                    it.readText()
                }
        return gson.fromJson(inputAsString, LocalData::class.java)
    }

    @Named("GTValidationListModerate")
    fun providesGTValidationList(@Named("GTValidationListStrict") strictList: ArrayList<String>): List<String> {
        return providesSimpleGTValidationList(strictList)
    }

    @Named("GTValidationListStrict")
    fun providesGTValidationListStrict(): ArrayList<String> {
        return providesSimpleGTValidationListStrict()
    }

}
