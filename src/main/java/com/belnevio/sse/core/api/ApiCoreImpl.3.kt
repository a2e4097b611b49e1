/*
 * Turns one downloaded signature list into stored data through the shared MMECore instance,
 * choosing the parsing by the list's type. The malware branches build a MalwareSigFile that maps a
 * name to a list of MalwareCategory objects. That file is serialized and saved under mwSigList, so
 * both malware formats end up in the same stored shape. Each branch also writes the list's version
 * under a local and a remote key. MMECore's serializer and storage must be usable before this
 * runs.
 */
package com.belnevio.sse.core.api

import android.content.pm.PackageManager
import com.belnevio.MalwareCategory
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.MalwareSigFile
import com.belnevio.sse.models.SignatureData

class ApiCoreImpl : IApiCore {

    /**
     * Stores a signature list in secure storage according to its type, and records the list's
     * version under the matching version keys.
     *
     * @param sig a single element of the signature list. Its type ("root", "log_config",
     * "malware" or "malwareV2") decides how its entries are read and where they are stored.
     */
    private suspend fun storeSigList(sig: SignatureData) {
        // A type other than the four below matches no branch, so nothing is stored.
        when (sig.type) {
            "malwareV2" -> {
                // Only the first entry is read. An empty entry list, or a first entry that is not
                // an object, throws inside the try and gives null.
                val applications = try {
                    sig.entry[0].asJsonObject["applications"]
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                } catch (e: Exception) {
                    e.bio()
                    null
                }

                // With no applications found, nothing is written, including the version keys.
                if (applications != null) {
                    val categories: Array<MalwareCategory> = MMECore.getInstance().serializer.deserialize(
                        applications.toString(), Array<MalwareCategory>::class.java
                    )
                    // group the categories by their name
                    val catMap = LinkedHashMap<String, MutableList<MalwareCategory>>()
                    // Categories that share a name are kept in arrival order; for example, names
                    // A, B, A give A -> [first A, second A] and B -> [B].
                    for (category in categories) {
                        if (catMap.containsKey(category.name)) {
                            catMap[category.name]?.add(category)
                        } else {
                            catMap[category.name] = mutableListOf(category)
                        }
                    }

                    MMECore.getInstance().storage.putPlainText("mwSigListVersion", sig.version)
                    MMECore.getInstance().storage.putPlainText("remoteMwSigVersion", sig.version)

                    val sigFile = MMECore.getInstance().serializer.serialize(
                        MalwareSigFile(sig.version, catMap), MalwareSigFile::class.java
                    )
                    MMECore.getInstance().storage.putSigfile("mwSigList", sigFile)
                }
            }

            "root" -> {
                // The root list is stored whole, serialized back as the SignatureData it arrived
                // as, without reading its entries.
                val rootList = MMECore.getInstance().serializer.serialize(
                    sig, SignatureData::class.java
                )
                MMECore.getInstance().storage.putPlainText("rootSigListVersion", sig.version)
                MMECore.getInstance().storage.putPlainText("remoteRootSigVersion", sig.version)
                MMECore.getInstance().storage.putSigfile("rootSigList", rootList)
            }

            "malware" -> {
                // Looks for apps in the first entry, then the second. A one-entry list with no
                // apps in its first entry throws on entry[1] and gives null.
                val apps = try {
                    sig.entry[0].asJsonObject["apps"] ?: sig.entry[1].asJsonObject["apps"]
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                } catch (e: Exception) {
                    e.bio()
                    null
                }

                val dexApps = try {
                    // Looks for dexApps in the second entry first, so a list with fewer than two
                    // entries throws here and dexApps is null.
                    sig.entry[1].asJsonObject["dexApps"] ?: sig.entry[0].asJsonObject["dexApps"]
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                } catch (e: Exception) {
                    e.bio()
                    null
                }

                val catMap = LinkedHashMap<String, MutableList<MalwareCategory>>()
                // Each item is an object whose first key is the app name and whose value is a
                // signature string. For example, [{"X":"s1"},{"X":"s2"}] gives X -> [category with
                // sigList [s1, s2]].
                apps?.asJsonArray?.let { sigArray ->
                    for (item in sigArray) {
                        // each item holds a single app name / signature pair
                        val objSet = item.asJsonObject.entrySet().iterator().next()
                        val appName = objSet.key
                        val appSig = objSet.value.asString

                        // Each name maps to a one-element list, so only element 0 ever receives
                        // new signatures.
                        if (catMap.containsKey(appName)) {
                            catMap[appName]?.get(0)?.let { category ->
                                category.sigList.add(appSig)
                                catMap[appName] = mutableListOf(category)
                            }
                        } else {
                            // we must create the category
                            catMap[appName] = mutableListOf(
                                MalwareCategory(appName, "", "", mutableListOf(appSig), ArrayList())
                            )
                        }
                    }
                }

                // Dex signatures go into the dexSigList of the category with the same name. A name
                // found in both arrays therefore shares one category.
                dexApps?.asJsonArray?.let { dexArray ->
                    for (item in dexArray) {
                        val objSet = item.asJsonObject.entrySet().iterator().next()
                        val appName = objSet.key
                        val appSig = objSet.value.asString

                        if (catMap.containsKey(appName)) {
                            catMap[appName]?.get(0)?.let { category ->
                                category.dexSigList.add(appSig)
                                catMap[appName] = mutableListOf(category)
                            }
                        } else {
                            // we must create the category
                            catMap[appName] = mutableListOf(
                                MalwareCategory(appName, "", "", ArrayList(), mutableListOf(appSig))
                            )
                        }
                    }
                }

                // records that a malware list of the first format was stored
                MMECore.getInstance().storage.putPlainText("malwareV1", "malwareV1")
                // Unlike malwareV2, these keys and the file are written even when apps and dexApps
                // are both null, leaving an empty category map.
                MMECore.getInstance().storage.putPlainText("mwSigListVersion", sig.version)
                MMECore.getInstance().storage.putPlainText("remoteMwSigVersion", sig.version)

                val sigFile = MMECore.getInstance().serializer.serialize(
                    MalwareSigFile(sig.version, catMap), MalwareSigFile::class.java
                )
                MMECore.getInstance().storage.putSigfile("mwSigList", sigFile)
            }

            "log_config" -> {
                // Every entry must be a JSON primitive for asString to work. The entries are
                // joined with the default ", " separator.
                val logConfig = sig.entry.joinToString { it.asString }
                MMECore.getInstance().storage.putPlainText("logConfigListVersion", sig.version)
                MMECore.getInstance().storage.putPlainText("remoteLogConfigVersion", sig.version)
                MMECore.getInstance().storage.putPlainText("logConfigListVersion", sig.version)
                MMECore.getInstance().storage.putPlainText("remoteLogConfigVersion", sig.version)
                // The log config is stored as this joined text, not as serialized JSON.
                MMECore.getInstance().storage.putSigfile("logConfigList", logConfig)
            }
        }
    }
}
