/*
 * Keeps captured contact details in Realm, keyed by pnr followed by passengerId in upper case.
 * Saving stamps that key onto the object before storing it. Lookups upper-case the query, so
 * mixed-case input still finds the stored entry.
 */
package com.ixrerex.droid.easyjet.data.local.cache

import android.content.Context
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails

class ContactDetailsCache(context: Context) : BaseRealmCache<CapturedContactDetails>(context) {
    override fun get(serialise: Class<*>, query: String): CapturedContactDetails? {
        return realm.where(CapturedContactDetails::class.java).equalTo("key", query.uppercase()).findFirst()
    }

    fun saveContactDetail(capturedContactDetails: CapturedContactDetails, pnr: String, passengerId: String){
        saveContactDetails(capturedContactDetails, pnr, passengerId)
    }

    /**
     * The key is left as given here because get upper-cases it, so pnr "ab1" with passenger "p2"
     * looks up "AB1P2".
     */
    fun getContactDetail(pnr: String, passengerId: String): CapturedContactDetails? {
        val key = pnr + passengerId
        return this.get(CapturedContactDetails::class.java, key)
    }

    fun saveContactDetails(contactDetails: CapturedContactDetails, pnr: String, passengerId: String) {
        val key = (pnr + passengerId).uppercase()
        contactDetails.setKey(key)
        put(contactDetails)
    }
}
