/*
 * Persists flight searches in Realm and keeps the list short and free of repeats.
 * saveUniqueRecentSearch first trims the stored searches to a maximum. It then deletes any stored
 * search that matches the new form on trip type, dates, airport names and passenger counts, and
 * finally saves the form as a new entry stamped with the current time. Reads return detached
 * copies sorted newest first, so trimming from the end of that list drops the oldest searches.
 */
package com.ixrerex.droid.easyjet.data.local.cache

import android.annotation.SuppressLint
import android.content.Context
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.booking.RecentSearch
import io.realm.Sort
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.extension.format
import org.joda.time.DateTime
import java.text.SimpleDateFormat

class RecentSearchCache(context: Context) : BaseRealmCache<RecentSearch>(context) {

    override operator fun get(serialise: Class<*>, query: String): RecentSearch? {
        return realm.where(RecentSearch::class.java).equalTo("key", query).findFirst()
    }

    private fun saveRecentSearch(form: EJAvailabilityForm?) {
        val now = DateTime.now().toDate()

        // A null form still produces an entry with returnTrip false, one adult, no children or
        // infants, and null airports and dates; children are stored as band A plus band B.
        put(
            RecentSearch(
                isReturnTrip = form?.returnTrip ?: false,
                origin = form?.route?.originAirport?.name,
                originCountryIata = form?.route?.originAirport?.iata,
                originCountryCode = form?.route?.originAirport?.country?.code,
                destination = form?.route?.destinationAirport?.name,
                destinationCountryIata = form?.route?.destinationAirport?.iata,
                destinationCountryCode = form?.route?.destinationAirport?.country?.code,
                departureDate = form?.departureDate?.let { EJDateFormatUtils.convertToJavaDate(it) },
                arrivalDate = form?.returnDate?.let { EJDateFormatUtils.convertToJavaDate(it) },
                created = now,
                numberOfAdults = form?.numAdults ?: 1,
                numberOfChildren = form?.let { it.numChildrenBandA + it.numChildrenBandB } ?: 0,
                numberOfInfants = form?.numInfants ?: 0
            )
        )
    }

    /**
     * Removes searches from the end of the list until no more than [maxRecentSearchCount] remain.
     */
    fun clearExcessRecentSearches(recentSearches: MutableList<RecentSearch>?, maxRecentSearchCount: Int) {
        val existingSearchesCount = recentSearches?.size ?: 0

        if (!recentSearches.isNullOrEmpty() && existingSearchesCount > maxRecentSearchCount) {
            // With 7 searches and a maximum of 5, the loop runs twice, removing the last two
            // searches from the list and then from Realm by key.
            for (i in 0 until existingSearchesCount - maxRecentSearchCount) {
                val recentSearch = recentSearches.removeLast()
                removeRecentSearchByKey(recentSearch.key)
            }
        }
    }

    /**
     * @param key
     * @return the RecentSearch object with the specified key
     */
    fun getRecentSearchByKey(key: String): RecentSearch? = get(RecentSearch::class.java, key)

    /**
     * @return the persisted RecentSearch objects, newest first
     */
    fun getRecentSearches(): MutableList<RecentSearch> {
        val searchResults = realm.where(RecentSearch::class.java)
            .sort("created", Sort.DESCENDING)
            .findAll()

        // copyFromRealm yields unmanaged copies, so removing items from the returned list does not
        // touch stored data; deletion goes through removeRecentSearchByKey.
        return realm.copyFromRealm(searchResults)
    }

    /**
     * Removes the RecentSearch with the specified key from the cache
     *
     * @param key
     */
    fun removeRecentSearchByKey(key: String) {
        remove(get(RecentSearch::class.java, key))
    }

    /**
     * The cap is applied before the new entry is added, so up to maxRecentSearchCount + 1 searches
     * can be stored afterwards.
     */
    @SuppressLint("SimpleDateFormat")
    fun saveUniqueRecentSearch(form: EJAvailabilityForm?, maxRecentSearchCount: Int) {
        // first clears any existing, excess data in the cache
        clearExcessRecentSearches(getRecentSearches(), maxRecentSearchCount)

        // Next, erase any identical recent search to make way for the
        // newest recent search.
        getRecentSearches().forEach { recentSearch ->
            if (form?.returnTrip == recentSearch.isReturnTrip && form.departureDate?.toString() == recentSearch.departureDate?.format(SimpleDateFormat("yyyyMMdd")) && (form.returnDate?.toString()) == recentSearch.arrivalDate?.format(SimpleDateFormat("yyyyMMdd"))) {
                // This is reached only for a non-null form, because a null returnTrip cannot equal
                // the stored flag. Dates match when the form's date text equals the stored Date
                // formatted as yyyyMMdd, and airports are compared by name rather than IATA code.
                val countriesIdentical = (form.route?.originAirport?.name == recentSearch.origin && form.route?.destinationAirport?.name == recentSearch.destination)
                // Children are compared as band A plus band B, the same sum that saveRecentSearch
                // stores.
                val passengersIdentical = ((form.numAdults == recentSearch.numberOfAdults) && (form.numChildrenBandA + form.numChildrenBandB == recentSearch.numberOfChildren) && (form.numInfants == recentSearch.numberOfInfants))
                if (countriesIdentical && passengersIdentical) {
                    // The loop walks detached copies, so deleting the Realm object here leaves the
                    // list being iterated unchanged.
                    removeRecentSearchByKey(recentSearch.key)
                }
            }
        }

        // Finally persist the recent search
        saveRecentSearch(form)
    }
}
