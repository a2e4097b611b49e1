/*
 * Holds a decrypted domain and a set of "sha256/"-prefixed pins. update decrypts them with the
 * injected private key on the IO dispatcher.
 */
package garnofen.core.data.session

import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.SecurityUtil

import kotlinx.coroutines.withContext

import java.util.LinkedHashSet

import javax.inject.Inject

class Security @Inject constructor(private val privateKey: String, private val dispatchers: CoroutinesDispatcherProvider) {
    var domain: String = ""
    var pins: LinkedHashSet<String> = linkedSetOf()


    /**
     * pins is never cleared, so repeated calls add to the set. The LinkedHashSet keeps insertion
     * order and drops duplicate pins.
     */
    suspend fun update(encodedUrl: String, encodedPins: LinkedHashSet<String>) {
        withContext(dispatchers.io) {
            domain = SecurityUtil.decrypt(encodedUrl, privateKey)
            encodedPins.forEach {
                pins.add("sha256/${SecurityUtil.decrypt(it, privateKey)}")
            }
        }
    }
}
