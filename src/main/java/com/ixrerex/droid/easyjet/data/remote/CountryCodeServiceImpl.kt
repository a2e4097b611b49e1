/*
 * Loads country entries from the CMS, drops those without a dial code, and returns the list that
 * CountryManager builds from the rest.
 */
package com.ixrerex.droid.easyjet.data.remote

import com.ixrerex.droid.easyjet.data.local.manager.CountryManager
import com.ixrerex.droid.easyjet.data.model.countrycodes.Country
import com.ixrerex.easyjet.data.gateway.countrycodes.CountryCodeRestObject
import com.ixrerex.cmsandroid.Cms

class CountryCodeServiceImpl(val cms: Cms) {

    /**
     * Removes entries in place from the rest object's own list through its iterator, so the
     * returned list is that same changed list.
     */
    private fun filterValidContryCodes(countryCode: CountryCodeRestObject) : List<Country> {
        val iterator = countryCode.countries.iterator()
        while (iterator.hasNext()) {
            val c = iterator.next()
            if (c.dialCode.isNullOrEmpty()) iterator.remove()
        }
        return countryCode.countries
    }

    fun getCountryCodes(): List<Country> {
        val restObject = cms.get(CountryCodeRestObject::class.java) as CountryCodeRestObject
        val list = filterValidContryCodes(restObject)
        val countryManager = CountryManager(list)
        return countryManager.getCountryList()
    }
}
