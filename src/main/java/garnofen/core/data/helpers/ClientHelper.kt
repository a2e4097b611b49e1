/*
 * Loads the partner configuration once, at construction, and answers client lookups against it.
 * The init block prefers a JSON file in app-private storage, named by a string resource, and falls
 * back to the bundled raw resource when that file does not exist. Either way the text goes to
 * parseObject, which fills the file-level state that every query here reads.
 */
package garnofen.core.data.helpers

import android.content.Context
import garnofen.core.R
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.Partner
import garnofen.core.engine.GarnofenSDK
import java.io.FileNotFoundException
import java.util.Scanner

open class ClientHelper(context: Context) {

    init {
        try {
            val configFilename = context.getString(R.string.config_file)
            parseObject(readFromFile(context, configFilename))
        } catch (e: FileNotFoundException) {
            // No stored config file yet, use the one bundled with the app
            parseObject(context.resources.openRawResource(R.raw.config).bufferedReader().use { it.readText() })
        }
    }

    @Throws(FileNotFoundException::class)
    private fun readFromFile(context: Context, filename: String): String {
        val inputStream = context.openFileInput(filename)
        // The \\A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token.
        return Scanner(inputStream).use { scanner -> scanner.useDelimiter("\\A").next() }
    }

    /**
     * Yields one "name clientId" string per client ID, so a partner named A with IDs 1 and 2 gives
     * "A 1" and "A 2".
     */
    fun getClientList() =
        partners
            .map { client -> client.name to client.clientIds }
            .map { (partner, clientIds) ->
                clientIds.map { clientId -> partner to clientId }
            }.flatMap {
                it.map { (partner, clientId) -> "$partner $clientId" }
            }.toList()


    fun getConfig(): ConfigFile = configFile

    fun findClientByNumber(clientId: String?): Partner? =
        clients[clientId]

    /**
     * Throws if index is outside clientsIndex, which holds IDs in parsing order.
     */
    fun findClientIDByIndex(index: Int): String =
        clientsIndex[index]

    /**
     * Scans partners in order and returns the first one whose IDs contain clientId; a loop that
     * finishes without a match reaches the let block, which throws.
     */
    fun getPartner(clientId: String): Partner =
        partners.forEach { partner ->
            partner.clientIds.forEach { client ->
                if (client == clientId) {
                    return partner
                }
            }
        }.let {
            throw GarnofenSDK.IncorrectArgument("Unknown or Invalid clientID specified")
        }
}
