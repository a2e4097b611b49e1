/*
 * Stores the signed-in user's credentials and profile as Gson JSON strings in SharedPreferences,
 * each under its own key, along with a registration id. The writers either store or, when given
 * null, remove their key. The readers deserialize on every access and return null when the key is
 * absent or holds an empty string.
 */
package com.ixrerex.droid.easyjet.data.remote.profile

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentials

const val CRED_KEY = "credKey"
const val PROF_KEY = "profKey"

class UserCache(private val sharedPreferences: SharedPreferences, val gson: Gson) {

    /**
     * Each half is committed on its own, so the credential and profile keys are not written as one
     * atomic change.
     */
    fun put(userCredentials: UserCredentials?, profileObject: ProfilePO?) {
        putCredentials(userCredentials)
        putProfile(profileObject)
    }

    fun putCredentials(userCredentials: UserCredentials?) {
        val editor: SharedPreferences.Editor
        if (userCredentials == null) {
            // commit() writes synchronously on the calling thread.
            sharedPreferences.edit().remove(CRED_KEY).commit()
        } else {
            editor = sharedPreferences.edit()
            editor.putString(CRED_KEY, gson.toJson(userCredentials))
            editor.commit()
            editor.apply()
        }
    }

    fun putProfile(profileObject: ProfilePO?) {
        val editor: SharedPreferences.Editor
        if (profileObject == null) {
            sharedPreferences.edit().remove(PROF_KEY).commit()
        } else {
            editor = sharedPreferences.edit()
            editor.putString(PROF_KEY, gson.toJson(profileObject))
            editor.commit()
            editor.apply()
        }
    }

    val credentials: UserCredentials?
        get() {
            val credJson = sharedPreferences.getString(CRED_KEY, null)
            // An empty stored string counts as absent, so Gson never parses it.
            return if (credJson?.isNotEmpty() == true) gson.fromJson(credJson, UserCredentials::class.java) else null
        }

    val profile: ProfilePO?
        get() {
            val profJson = sharedPreferences.getString(PROF_KEY, null)
            return if (profJson?.isNotEmpty() == true) gson.fromJson(profJson, ProfilePO::class.java) else null
        }

    fun putRegId(regId: String?) {
        sharedPreferences.edit().putString("reg_id", regId).apply()
    }

    /**
     * This returns "" rather than null when no id is stored, because the default is "" and
     * SharedPreferences treats putString with null as a removal.
     */
    fun getRegId(): String? {
        val value = sharedPreferences.getString("reg_id", "")
        return if (value?.isNotEmpty() == true) value else ""
    }
}
