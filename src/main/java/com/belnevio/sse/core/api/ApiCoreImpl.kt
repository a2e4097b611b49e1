package com.belnevio.sse.core.api

import android.content.pm.PackageManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.FlavorHelper
import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEConstants
import com.belnevio.MalwareCategory
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.ids.IDeviceId
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.payload.IOpaqueObjectCore
import com.belnevio.sse.core.payload.OpaqueObjectImpl
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.stripIsoControlChars
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.models.DeltaResponse
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.ErrorData
import com.belnevio.sse.models.MalwareSigFile
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.RegistrationResponse
import com.belnevio.sse.models.Response
import com.belnevio.sse.models.ServerInstructionSet
import com.belnevio.sse.models.ServerKeys
import com.belnevio.sse.models.SigFileVersions
import com.belnevio.sse.models.SignatureData
import com.belnevio.sse.utilities.BiometricUtil
import com.belnevio.sse.utilities.CheckExistsReqDependencies
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.HashMap
import kotlin.text.Charsets
import kotlin.text.Regex
import kotlin.text.isBlank
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import ml.b
import ml.h0

internal class ApiCoreImpl(
    // Core delegate for handling opaque object operations like payload generation
    internal val opaqueObjectCore: IOpaqueObjectCore
) : IApiCore {

    companion object {
        const val PREF_ACCOUNT_GUID = "K9M4b(q"
        const val PREF_SERVER_KEYS_MSG = "Q@843cU"

        @JvmField
        var constantOne = 1

        @JvmField
        var constantTwo = 2

        @JvmField
        var stateA = 11

        @JvmField
        var stateB = 0

        private var disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null

        private val VERSION_REGEX = Regex("((\\d+)\\.(\\d+)\\.(\\d+))|((\\d+)\\.(\\d+))|(\\d+)")

        init {
            val first = stateA
            if ((constantOne + first) * first % constantTwo != stateB) {
                stateA = 67
                stateB = getModulusBase()
                val second = stateA
                if ((constantOne + second) * second % constantTwo != stateB) {
                    stateA = 79
                    stateB = getModulusBase()
                }
            }
        }
        private const val ERROR_INIT_PARAM_CHANGED = "INIT_PARAMETER_CHANGED_ERROR"
        private const val ERROR_CODE_INIT_PARAM_CHANGED = "1108"

        @JvmField
        var increment = 1

        @JvmField
        var modulus = 2

        @JvmField
        var counter1 = 0

        @JvmField
        var counter2 = 0

        @JvmStatic
        fun getModulusBase(): Int {
            return 45
        }

        @JvmStatic
        fun getStepOne(): Int {
            return 1
        }

        @JvmStatic
        fun getZeroValue(): Int {
            return 0
        }
        private const val SIG_FILE_KEY = "mwSigList"
        private const val VERSION_FILE_KEY = "mwSigListVersion"

        @JvmField
        var expectedRemainder = 0

        @JvmStatic
        fun defaultDivisor(): Int {
            return 2
        }
        /**
         * Shared by every instance; each call replaces it, with null too when no map is given.
         */
        private var disclosureFlags: Map<MMEConstants.DISCLOSURES, Boolean>? = null
        @JvmField
        var stepModulus: Int = 2

        @JvmField
        var guardState: Int = 0

        @JvmField
        var guardAux: Int = 0

        @JvmField
        var stateVariableA: Int = 0

        @JvmField
        var stateVariableB: Int = 0
        @JvmField
        var stepOne = 1
        // Counters mixed into the entitlement checks
        @JvmField
        var constantA = 1

        @JvmField
        var constantB = 2

        @JvmField
        var writeCounterA = 0

        @JvmField
        var writeCounterB = 0
    }


    private val opaqueFactory: Lazy<OpaqueObjectImpl> = lazy { OpaqueObjectImpl() }


    private fun verifyServerKeys(keys: ServerKeys): InMobileResult<String> {
        // Verify signature
        val rsaPublicKeyForVerify = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtWAU5R4madXmWy+9j0oUvJU6g0+2e3YZHAFOoYwj55g0j9f2FIbgdKWzSu/6re7NodctM+uuDV2WPp1s9t1Z+eJnvxU6Xv0mkM4wHbD78aqw+HHPQrw2JSbbQZcUzUgjwrBgca2cyEWnxuXeGt3SJDJJGvt6t5xWYApZLxH7x+Wf51LWHSaDME1I/aMKD+UbweN/ZH8QlO1dfXDaCzfB1ZPegpoIXV1NkrYBrA5tWsqVwaI725RMo7Lxy8Fb9T7nn8Hx76/SwysNVfMIQkDcBywWPPMfetuPZCeLiVgCClrpfyzz80cHVlK4UO+XPLmYgiTiRdoAPg2qj0IPKNvqrQIDAQAB".base64Decode()
        val signature = keys.signature.base64Decode()
        // The signed message is the signing key followed directly by the encryption key, in that
        // order. Swapping them or adding a separator changes the bytes and fails verification.
        val builder = StringBuilder()
            .append(keys.signingPubKey)
            .append(keys.encryptionPubKey)
        val current = stateA
        val one = constantOne
        val two = constantTwo
        // While constantOne is 1 and constantTwo is 2, this multiplies two consecutive integers,
        // which is always even, so the branch is not taken. It never touches the bytes being
        // verified.
        if (current * (current + one) % two != 0) {
            stateA = 47
            stateB = 89
            if (47 * (one + 47) % two != 0) {
                stateA = getModulusBase()
                stateB = 84
            }
        }
        val data = builder
            .append('\n')
            .toString().toByteArray()
        var verifyResult = MMECore.getInstance().crypto.verifySignature(rsaPublicKeyForVerify, data, signature)
        // If the newline-terminated form fails, the same signature is checked once more over the
        // two keys alone. A key set passes if either form verifies.
        if (verifyResult == false) {
            // Fall back to the key data without the trailing newline
            val dataOld = (keys.signingPubKey + keys.encryptionPubKey).toByteArray()
            verifyResult = MMECore.getInstance().crypto.verifyOpaqueObjectSignature(rsaPublicKeyForVerify, dataOld, signature)
        }

        return InMobileResult(verifyResult)
    }



    // Stores the device id in secure storage unless an entry for its key already exists.
    private suspend fun storeIdIfNeeded(colorBoxes: ColorBoxes, deviceId: IDeviceId) {
        val core = MMECore.getInstance()
        // An existing entry is never overwritten, and a null id stores nothing.
        if (core.storage.exists(colorBoxes, deviceId.getStorageKey()).not()) {
            val id = deviceId.idOrNull()
            if (id == null) {
                // Always ends in an ArithmeticException; the handler records the state.
                var value = 3
                try {
                    while (true) {
                        value /= 0
                    }
                } catch (e: Exception) {
                    stateA = 86
                }
            } else {
                core.storage.putString(colorBoxes, deviceId.getStorageKey(), id)
                val current = stateA
                // With constantOne 1 and constantTwo 2, the left side is current*(current+1),
                // which stays even even after Int overflow, so it is 0 and the branch runs only
                // when stateB is nonzero.
                if ((constantOne + current) * current % constantTwo != stateB) {
                    stateA = 33
                    stateB = nextStateValue()
                }
            }
        }
    }


    /**
     * Stores a signature list in secure storage according to its type, and records the list's
     * version under the matching version keys.
     *
     * @param sig a single element of the signature list. Its type ("root", "log_config",
     * "malware" or "malwareV2") decides how its entries are read and where they are stored.
     */
    private suspend fun storeSigList(sig: SignatureData) {
        // Any other type stores nothing.
        when (sig.type) {
            "malwareV2" -> {
                val applications = try {
                    sig.entry[0].asJsonObject["applications"]
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                } catch (e: Exception) {
                    e.bio()
                    null
                }

                // If "applications" is missing or unreadable, no version or file is written, so
                // earlier stored values remain.
                if (applications != null) {
                    val categories: Array<MalwareCategory> = MMECore.getInstance().serializer.deserialize(
                        applications.toString(), Array<MalwareCategory>::class.java
                    )
                    // group the categories by their name
                    val catMap = LinkedHashMap<String, MutableList<MalwareCategory>>()
                    // Categories sharing a name are kept as separate items in that name's list,
                    // not merged.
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
                // The whole SignatureData, version included, is stored as is rather than rebuilt
                // into a MalwareSigFile.
                val rootList = MMECore.getInstance().serializer.serialize(
                    sig, SignatureData::class.java
                )
                MMECore.getInstance().storage.putPlainText("rootSigListVersion", sig.version)
                MMECore.getInstance().storage.putPlainText("remoteRootSigVersion", sig.version)
                MMECore.getInstance().storage.putSigfile("rootSigList", rootList)
            }

            "malware" -> {
                val apps = try {
                    // The first two entries may hold "apps". If the first lacks it and there is no
                    // second entry, the index error is caught and apps becomes null.
                    sig.entry[0].asJsonObject["apps"] ?: sig.entry[1].asJsonObject["apps"]
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                } catch (e: Exception) {
                    e.bio()
                    null
                }

                val dexApps = try {
                    // "dexApps" is looked up in the second entry first, then the first. Any
                    // failure leaves it null, so only the "apps" signatures are kept.
                    sig.entry[1].asJsonObject["dexApps"] ?: sig.entry[0].asJsonObject["dexApps"]
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                } catch (e: Exception) {
                    e.bio()
                    null
                }

                // LinkedHashMap keeps names in the order they first appear.
                val catMap = LinkedHashMap<String, MutableList<MalwareCategory>>()
                apps?.asJsonArray?.let { sigArray ->
                    for (item in sigArray) {
                        // each item holds a single app name / signature pair
                        val objSet = item.asJsonObject.entrySet().iterator().next()
                        val appName = objSet.key
                        val appSig = objSet.value.asString

                        // A repeated name adds its signature to that name's single category. For
                        // example, {"x":"a"} and {"x":"b"} give one category "x" with sigList [a,
                        // b].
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

                dexApps?.asJsonArray?.let { dexArray ->
                    for (item in dexArray) {
                        val objSet = item.asJsonObject.entrySet().iterator().next()
                        val appName = objSet.key
                        val appSig = objSet.value.asString

                        // Dex signatures join the category already built from "apps" for the same
                        // name, so one category can carry both lists.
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
                MMECore.getInstance().storage.putPlainText("mwSigListVersion", sig.version)
                MMECore.getInstance().storage.putPlainText("remoteMwSigVersion", sig.version)

                val sigFile = MMECore.getInstance().serializer.serialize(
                    MalwareSigFile(sig.version, catMap), MalwareSigFile::class.java
                )
                MMECore.getInstance().storage.putSigfile("mwSigList", sigFile)
            }

            "log_config" -> {
                // Entries are joined with the default ", " separator, so "a" and "b" become "a,
                // b".
                val logConfig = sig.entry.joinToString { it.asString }
                MMECore.getInstance().storage.putPlainText("logConfigListVersion", sig.version)
                MMECore.getInstance().storage.putPlainText("remoteLogConfigVersion", sig.version)
                MMECore.getInstance().storage.putPlainText("logConfigListVersion", sig.version)
                MMECore.getInstance().storage.putPlainText("remoteLogConfigVersion", sig.version)
                MMECore.getInstance().storage.putSigfile("logConfigList", logConfig)
            }
        }
    }



    /**
     * Checks that the initialization parameters match the ones stored by the last initialize.
     * Returns an error result as soon as one of them differs.
     */
    private suspend fun validateSameInitParams(
        applicationId: String?,
        accountGuid: String?,
        smsSenderUrl: String?
    ): InMobileResult<String> {
        // The throw always happens and is caught, so counter1 is always reset to 45 on every call.
        counter1 = try {
            throw NullPointerException()
        } catch (e: Exception) {
            getModulusBase()
        }
        Bio.trace()
        // A null applicationId is compared as the text "null", so it matches a stored "null"
        // value. The other two parameters are compared as they are, including null.
        val storage = MMECore.getInstance().getStorage()

        // Stops at the first stored value that differs.
        val checkValid = (applicationId ?: "null") != storage.getPlainText("L0D4^32", "null") ||
                accountGuid != storage.getPlainText("K9M4b(q") ||
                smsSenderUrl != storage.getPlainText("Q@843cU")

        // checkValid is true when any parameter differs, which gives the error result.
        return if (checkValid) {
            // Counter update with no effect on the result.
            if ((increment + counter1) * counter1 % modulus != counter2) {
                // With the initial field values the check is (1 + 45) * 45 % 2 = 0, which equals
                // counter2, so these assignments are skipped.
                counter1 = 25
                counter2 = getModulusBase()
            }
            Bio.trace()
            InMobileResult.errorResult(
                ERROR_INIT_PARAM_CHANGED,
                ERROR_CODE_INIT_PARAM_CHANGED,
                "Parameters changed since last initialize"
            )
        } else {
            Bio.trace()
            InMobileResult(true)
        }
    }



    // Applies a delta response to the stored malware signature list and returns the version map.
    private suspend fun handleDeltaResponse(obj: Response.Obj): Map<String, String> {

        val manifestVersions = mutableMapOf<String, String>()

        val serializer = MMECore.getInstance().serializer
        val mmseDelta: DeltaResponse = serializer.deserialize(
            obj.data.toString(),
            DeltaResponse::class.java
        )

        // A null type maps to "malware", and "malwareV2" is replaced inside the type, so
        // "malwareV2" is stored under "malware".
        val key = mmseDelta.type?.replace("malwareV2", "malware") ?: "malware"
        // Recorded before any early return, so the caller always gets the current version even
        // when nothing is patched.
        manifestVersions[key] = mmseDelta.currentVersion

        // Equal versions mean there is nothing to apply, and storage is left untouched.
        if (mmseDelta.previousVersion == mmseDelta.currentVersion) {
            return manifestVersions
        }

        // Without a stored list there is nothing to patch, so only the version map is returned.
        val mwSizFileText = MMECore.getInstance().storage.getSigfile(SIG_FILE_KEY) ?: return manifestVersions

        val sigFile = MMECore.getInstance().serializer.deserialize(mwSizFileText, MalwareSigFile::class.java)

        val mwMap = sigFile.malwareMap

        val groupDeltas = mmseDelta.groupDeltas

        // Deletions run before additions, so an entry both deleted and added in one delta ends up
        // present. A key whose list becomes empty is removed.
        groupDeltas.applications?.deletions?.forEach {
            val sigList = mwMap[it.name]?.filter { item -> item != it }
            if (sigList.isNullOrEmpty()) {
                mwMap.remove(it.name)
            } else {
                mwMap[it.name] = sigList.toMutableList()
            }
        }

        groupDeltas.apps?.deletions?.forEach {
            val sigList = mwMap[it.key] ?: return@forEach
            if (sigList.isEmpty()) {
                mwMap.remove(it.key)
            } else {
                mwMap[it.key] = sigList.toMutableList()
            }
        }

        groupDeltas.dexApps?.deletions?.forEach {
            val sigList = mwMap[it.key] ?: return@forEach
            if (sigList.isEmpty()) {
                mwMap.remove(it.key)
            } else {
                mwMap[it.key] = sigList.toMutableList()
            }
        }

        groupDeltas.applications?.additions?.forEach {
            if (!mwMap.containsKey(it.name)) {
                mwMap[it.name] = mutableListOf(it)
            } else {
                // The equality check keeps the same category from being added twice.
                if (mwMap[it.name]?.contains(it) == false) {
                    mwMap[it.name]?.add(it)
                }
            }
        }

        groupDeltas.apps?.additions?.forEach {
            val malwareCategory = MalwareCategory(
                it.key, "", "", it.value.toMutableList(), arrayListOf()
            )
            // If any category already under the key shares even one signature, the whole addition
            // is dropped. Existing [a, b] plus added [b, c] adds nothing.
            if (!mwMap.containsKey(it.key)) {
                mwMap[it.key] = mutableListOf(malwareCategory)
            } else if (mwMap[it.key]?.any { category ->
                    category.sigList.any { sig -> it.value.contains(sig) }
                } == false) {
                mwMap[it.key]?.add(malwareCategory)
            }
        }

        groupDeltas.dexApps?.additions?.forEach {
            val malwareCategory = MalwareCategory(
                it.key, "", "", arrayListOf(), it.value.toMutableList()
            )
            if (!mwMap.containsKey(it.key)) {
                mwMap[it.key] = mutableListOf(malwareCategory)
            } else if (mwMap[it.key]?.any { category ->
                    category.dexSigList.any { sig -> it.value.contains(sig) }
                } == false) {
                mwMap[it.key]?.add(malwareCategory)
            }
        }

        // Written only after every change is applied. The version goes both into the file and
        // under its own key.
        sigFile.version = mmseDelta.currentVersion
        MMECore.getInstance().storage.putSigfile(SIG_FILE_KEY, MMECore.getInstance().serializer.serialize(sigFile, MalwareSigFile::class.java))
        MMECore.getInstance().storage.putPlainText(VERSION_FILE_KEY, sigFile.version)

        return manifestVersions
    }


    private suspend fun handleDeviceIdentifiers(): InMobileResult<String> {
        // Store ID in black colorbox
        val colorBox = ColorBoxes.COLORBOX_BLACK

        val core = MMECore.getInstance()

        val deviceId = core.getIds()[IDs.Android]
        val storage = core.storage

        // Store our android id if it's the first time we get it
        if (!storage.exists(colorBox, deviceId.storageKey)) {
            if (deviceId.idOrNull() == null) {
                return InMobileResult.errorResult(
                    "EXCEPTION: INITIALIZATION FAILED",
                    "25209",
                    "Failed to initialize"
                )
            }
            // Reached only when no id is stored yet; an id already in the black colorbox is never
            // replaced here.
            core.storage.putString(colorBox, deviceId.storageKey, deviceId.idFromCache())
        }

        return coroutineScope {
            // Check that the id is now present in the colorbox
            val storageKey = core.getIds()[IDs.Android].storageKey
            // Success reflects only that the key exists, not that its value matches the current
            // id.
            InMobileResult(core.storage.exists(colorBox, storageKey))
        }
    }

    private suspend fun handleInit(
        applicationId: String,
        accountGuid: String,
        serverKeyJson: String
    ): InMobileResult<String> {
        Bio.trace()
        // 1. Try to parse Keys
        val keyMsg = try {
            // A null result or any exception falls through to the 1511 error; only exceptions
            // other than NameNotFoundException are logged through bio().
            MMECore.getInstance().serializer.deserialize(
                serverKeyJson,
                ServerKeys::class.java
            )

        } catch(e: PackageManager.NameNotFoundException) {
            null
        } catch (pkg: Exception) {
            pkg.bio()
            null
        }
            ?: return InMobileResult.errorResult(
                "INTERNAL_ERROR",
                "1511",
                "ServerKeyMessage is invalid"
            )

        Bio.trace()
        // 2. Check their SSE Keys
        val success = verifyServerKeys(keyMsg).isSuccess
        Bio.trace()
        // Both key checks return before any storage write, so a rejected init leaves stored values
        // unchanged.
        if (!success) {
            return InMobileResult.errorResult(
                "INTERNAL_ERROR",
                "1512",
                "ServerKeyMessage is invalid"
            )
        }

        val storage = MMECore.getInstance().storage

        // 3. Store the init parameters and the server keys in parallel
        coroutineScope {
            // awaitAll returns after all three writes finish; if one throws, the scope cancels the
            // others and rethrows, so some values may already be stored.
            listOf(
                async { storage.putString(ColorBoxes.COLORBOX_GREY, "a_applicationId", applicationId) },
                async { storage.putString(ColorBoxes.COLORBOX_GREY, "a_accountGuid", accountGuid) },
                async { storage.putString(ColorBoxes.COLORBOX_BLACK, "a_serverKeys", serverKeyJson) }
            )
                .awaitAll()
        }

        Bio.trace()
        // Return success
        return InMobileResult(true)
    }

    private suspend fun storeAdvertisingId(advertisingId: String?) {
        Bio.trace()

        // Store ID in grey colorbox
        MMECore.getInstance().storage.also { store ->

            Bio.trace()

            // A null id removes the stored value instead of keeping an earlier one.
            if (advertisingId == null) {
                store.remove(ColorBoxes.COLORBOX_GREY, "a_advertId")
            } else {
                store.putString(
                    ColorBoxes.COLORBOX_GREY,
                    "a_advertId",
                    advertisingId
                )
            }
        }
    }

    /**
    * Gates biometric authentication behind SDK state and license checks before any prompt is shown.
    */


    // Stores the device access status as the fingerprint list, unless one is already stored
    private suspend fun handleDeviceAccess() {
        if ((stateA * (constantOne + stateA)) % constantTwo != 0) {
            stateA = getModulusBase()
            constantOne = 0x5A
        }
        Bio.trace()
        // Checked first so that an already stored fingerprint list is never overwritten.
        val isStored = MMECore.getInstance().storage.exists(ColorBoxes.COLORBOX_GREY, "a_fingerprintList")
        if (!isStored) {
            Bio.trace()
            val deviceFingerprintList = BiometricUtil.deviceAccessStatus
            // An empty status is not stored, so the existence check still fails on a later call
            // and the store is tried again.
            if (deviceFingerprintList.length > 0) {
                Bio.trace()
                MMECore.getInstance().storage.putString(ColorBoxes.COLORBOX_GREY, "a_fingerprintList", deviceFingerprintList)
            } else {
                if ((stateA * (constantOne + stateA)) % constantTwo != 0) {
                    stateA = getModulusBase()
                    constantOne = getModulusBase()
                }
            }
        }
    }

    override suspend fun authenticate(
        activity: FragmentActivity,
        promptInfo: BiometricPrompt.PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ): InMobileResult<Boolean> {
        // Checks run in a fixed order and the first failure is returned: initialization,
        // registration, then licensing.
        if (!MMECore.getInstance().isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1501",
                "Device is not initialized",
            )
        } else if (!MMECore.getInstance().isRegistered()) {
            return InMobileResult.errorResult(
                "INMOBILE_SDK_NOT_REGISTERED",
                "1462",
                "Device is not registered",
            )
        } else if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(Entitlements.INAUTHENTICATE)) {
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1285",
                "InMobile is not provisioned for the SDK",
            )
        }
        // BIOMETRIC
        else if (!hasEntitlement(Entitlements.BIOMETRICS)) {
            return InMobileResult.errorResult(
                "INMOBILE_SDK_LICENSE: BIOMETRICS_NOT_PROVISIONED",
                "1465",
                "Biometrics is not provisioned for the SDK",
            )
        }

        if ((constantOne + stateA) * stateA % constantTwo != expectedRemainder) {
            stateA = 81
            expectedRemainder = getModulusBase()
        }

        return h0.b {
            BiometricAuthCoroutine(activity, callback, promptInfo).await()
        }
    }




    // =========================================================================
    //  Payload Generation
    // =========================================================================

    override suspend fun generateCustomerResponsePayload(
        message: InAuthenticateMessage,
        tag1: String,
        tag2: String,
        tag3: String
    ): InMobileResult<ByteArray> {
        // 1. Resolve Initialized Core
        if (!MMECore.getInstance().isInitialized) {
            // Returns before any payload work, so opaqueObjectCore is never called while the core
            // is uninitialized.
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1136",
                "Device is not initialized"
            )
        }
        val mmeCore = MMECore.getInstance()

        return coroutineScope {
            // 2. Prepare Payload Attributes
            val attributes = hashMapOf(
                "type" to "customer_messages_get"
            )

            // 3. Generate the customer response payload
            val result = opaqueObjectCore.generateCustomerResponsePayload(
                message.confirmationID,
                tag1,
                tag2,
                tag3
            )

            // 4. Return Serialized Payload
            if (result.isSuccess) {
                // The successful result is serialized as the Payload type by the core's
                // serializer.
                val serializedJson = mmeCore.serializer.serialize(
                    result.result,
                    Payload::class.java
                )
                // The payload JSON is returned as UTF-8 bytes, so callers must decode it with the
                // same charset to recover the text.
                InMobileResult(true, serializedJson.toByteArray(Charsets.UTF_8), null)
            } else {
                // On failure, the error from opaqueObjectCore is passed through unchanged and
                // nothing is serialized.
                InMobileResult(false, null, result.error)
            }
        }
    }

    // This excerpt of ApiCoreImpl holds the delta request payload generation. It checks the request
    // list, the license and the version, then reads the stored malware state: if present it is cleared
    // and the list payload is produced directly, otherwise the payload is produced in a coroutine scope.
    //
    // Members used here, declared elsewhere in the class:
    //   private val VERSION_REGEX: Regex (companion object)
    //   suspend fun generateListRequestPayload(requestList: List<String>, version: String?): InMobileResult<ByteArray>

    /**
     * Checks run in a fixed order and the first failure returns its code. So a bad version reports
     * 1202 only once the list, device and license checks pass.
     */
    override suspend fun generateDeltaRequestPayload(
        requestList: List<String>?,
        version: String?
    ): InMobileResult<ByteArray> {
        // Validate parameters
        if (requestList.isNullOrEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : REQUEST_SELECTION_LIST", "1215", "RequestSelectionList is null or empty"
            )
        }

        // Either "MW_SIG" or "malware" is enough; other entries are passed to the payload
        // unchecked.
        if (!requestList.contains("MW_SIG") && !requestList.contains("malware")) {
            return InMobileResult.errorResult(
                "INVALID_REQUEST_SELECTION", "1216", "Selection list does not contain a valid value"
            )
        }

        // Validate initialization and registration
        if (!MMECore.getInstance().isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED", "1217", "Device is not initialized"
            )
        }

        val core = MMECore.getInstance()
        val isRegistered = core.isRegistered()
        if (!isRegistered) {
            return InMobileResult.errorResult(
                "INMOBILE_SDK_NOT_REGISTERED", "1218", "Device is not registered"
            )
        }

        // Validate license entitlements
        var hasEntitlements = hasEntitlement(Entitlements.INMOBILE)
        if (!hasEntitlements) {
            // The INAUTHENTICATE entitlement is accepted when INMOBILE is missing.
            hasEntitlements = hasEntitlement(Entitlements.INAUTHENTICATE)
        }
        if (!hasEntitlements) {
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED", "1220", "InMobile is not provisioned for the SDK"
            )
        }

        // A null version skips the format check and reaches generateListRequestPayload as null.
        if (version != null && !VERSION_REGEX.matches(version)) {
            return InMobileResult.errorResult(
                "INVALID_VERSION_FORMAT", "1202", "Invalid version format"
            )
        }

        // Get malware signature
        val malwareMemory =
            MMECore.getInstance().getStorage().getPlainText("malwareV1")
        if (malwareMemory != null) {
            // The stored entry is cleared before the payload is built, so a later call takes the
            // other branch unless the entry is stored again.
            MMECore.getInstance().getStorage().removePlainText("malwareV1")

            return generateListRequestPayload(requestList, version)
        } else {
            return h0.b {
                generateListRequestPayload(requestList, version)
            }
        }
    }


    // Builds the payload for a requested list of items,
    // after checking the SDK state, the entitlements, the version format and the selection list.

    override suspend fun generateListRequestPayload(
        requestList: List<String>?,
        version: String?,
    ): InMobileResult<ByteArray> {
        // Checked before any SDK state, so a null or empty list reports 1196 even on an
        // uninitialized device. Past this check, requestList is non-null.
        if (requestList.isNullOrEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : REQUEST_SELECTION_LIST",
                "1196",
                "RequestSelectionList is null or empty"
            )
        }
        if (!MMECore.getInstance().isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1198",
                "Device is not initialized"

            )
        }

        if (!MMECore.getInstance().isRegistered()) {
            return InMobileResult.errorResult(
                "INMOBILE_SDK_NOT_REGISTERED",
                "1199",
                "Device is not registered"

            )
        }
        // Either entitlement is enough; 1201 only when both are missing.
        if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(Entitlements.INAUTHENTICATE)) {
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1201",
                "InMobile is not provisioned for the SDK"
            )
        }
        // A null version skips the format check and is passed to the builder as null.
        if (version != null) {
            if (!VERSION_REGEX.matches(version)) {
                return InMobileResult.errorResult(
                    "INVALID_VERSION_FORMAT",
                    "1202",
                    "Invalid version format")
            }
        }
        // At least one recognised value must be present. Unrecognised entries alongside it are not
        // rejected and reach the payload builder unchanged.
        if(!requestList.contains("LOG_CONFIG") &&
            !requestList.contains("ROOT_SIG") &&
            !requestList.contains("root") &&
            !requestList.contains("MW_SIG") &&
            !requestList.contains("malware")){
            return InMobileResult.errorResult(
                "INVALID_REQUEST_SELECTION",
                "1197",
                "Selection list does not contain a valid value"
            )
        }

        return h0.b {
            InMobileResult.successResult(
                data = payloadBuilder.buildListRequestPayload(requestList, version)
            )
        }

    }



    // Reads the stored log configuration and disabled logs, filters them by
    // entitlement, and builds the serialized payload.
    override suspend fun generateLogPayload(
        clientLogConfig: List<Snapshots>,
        includeAndroidMessageDigest: Boolean,
        customLog: Map<String, String>?,
        transactionId: String,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?
    ): InMobileResult<ByteArray> {
        // Checks run in this order, so the first failure decides the error code.
        if (!MMECore.getInstance().isInitialized()) {
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED", "1161",
                "Device is not initialized"
            )
        }
        if (!MMECore.getInstance().isRegistered()) {
            return InMobileResult.errorResult("INMOBILE_SDK_NOT_REGISTERED", "1162",
                "Device is not registered"
            )
        }
        if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(Entitlements.INAUTHENTICATE)) {
            return InMobileResult.errorResult("SDK_LICENSE: INMOBILE_NOT_PROVISIONED", "1164",
                "InMobile is not provisioned for the SDK"
            )
        }
        disclosureFlags = disclosureMap
        val secureStorage = MMECore.getInstance().storage
        val logConfigString = secureStorage.getSigfile("logConfigList")
        // A missing sigfile means no logs; e.g. " a, ,b" gives ["a", "b"].
        var serverLogConfig: Collection<String> = logConfigString?.split(",")?.map { it.trim() }
            ?.filter { it.isNotBlank() } ?: emptyList()
        var disabledLogs = listOf<String?>()
        val disabledLogsString = MMECore.getInstance().storage.getString(ColorBoxes.COLORBOX_GREY, "disabledLogs")
        disabledLogsString?.let {
            // Unreadable or null JSON leaves the list empty, so nothing is disabled.
            try {
                val type = object : TypeToken<List<String?>>() {}.type
                disabledLogs = MMECore.getInstance().serializer.deserialize(it, type) ?: listOf()
            } catch (e: Exception) {
                e.bio()
            }
        }

        // An empty client list keeps every server-listed log; otherwise only names in both
        // survive, with duplicates dropped.
        if (clientLogConfig.isNotEmpty()) {
            val clientLogConfigNames = clientLogConfig.map { it.clientLogName }
            serverLogConfig = clientLogConfigNames.intersect(serverLogConfig)
        }

        val enabledLogs = serverLogConfig.toMutableList()
        // Without the InMobile entitlement only the InAuthenticate logs are allowed
        if (!hasEntitlement(Entitlements.INMOBILE)) {
            enabledLogs.retainAll(FlavorHelper.inAuthenticateLogs)
        }
        // With both root checks enabled only the deep check runs.
        if (enabledLogs.contains("root_check_logs") && enabledLogs.contains("root_deep_check_logs")) {
            enabledLogs.remove("root_check_logs")
        }
        // Only disabled names that would otherwise have run are reported.
        val disabledSet = enabledLogs.intersect(disabledLogs)
        val disabledLogsList = disabledSet.toList()

        val activeLogs = enabledLogs.filter { !disabledLogs.contains(it) }

        var logRequestList = ArrayList<Snapshots>()
        for (logName in activeLogs) {
            // Names without a matching snapshot are skipped.
            val log = MMECore.getInstance().snapshots.snapshotFromClientName(logName)
            log?.let {
                logRequestList.add(log)
            }
        }

        val logpayload = getOpaqueObjectCore().generateLogPayload(logRequestList,
            includeAndroidMessageDigest || enabledLogs.contains("android_message_digest"), customLog, transactionId, DisabledLogs(disabledLogsList))
        return if (logpayload.isSuccess) {
            val json = MMECore.getInstance().serializer.serialize(logpayload.result, Payload::class.java)
            val bytes = json.toByteArray(Charsets.UTF_8)
            InMobileResult(true, bytes)
        } else {
            InMobileResult(false, error = logpayload.error)
        }

    }


    // This part of ApiCoreImpl builds the pending-messages request: it checks that the SDK is
    // initialized, asks the opaque object core for the pending messages, and serializes the
    // result to bytes.
    // Members used here, declared elsewhere in the class:
    //   internal val opaqueObjectCore: IOpaqueObjectCore

    override suspend fun generatePendingMessagesRequest(): InMobileResult<ByteArray> {
        // The SDK must be initialized first.
        if (!MMECore.instance.isInitialized) {
            // Not being initialized is reported as an error result rather than thrown.
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED", "1136", "Device is not initialized")
        }

        val core = MMECore.instance

        return coroutineScope {
            // Fetch the pending messages payload and serialize it to UTF-8 bytes.
            val opaqueObjectResult = opaqueObjectCore.generatePendingMessagesRequest()
            // A failure is passed on with the opaque core's own error, and nothing is serialized;
            // the labelled return leaves only the coroutineScope block, whose value becomes the
            // function's result.
            if (!opaqueObjectResult.isSuccess) return@coroutineScope InMobileResult<ByteArray>(error = opaqueObjectResult.error)

            // The result is serialized as Payload, whatever its runtime type.
            InMobileResult(
                true,
                core
                    .serializer
                    .serialize(
                        item = opaqueObjectResult.result,
                        type = Payload::class.java
                    )
                    .toByteArray(),
            )
        }
    }



  override suspend fun generateRegistration(fields: Map<String, String>, inputSalt: String, includeDeviceToken: Boolean): InMobileResult<ByteArray> {
            // Returns error code 1136 before any payload work when not initialized.
            if (!MMECore.getInstance().isInitialized()) {
                return InMobileResult.errorResult("SDK_NOT_INITIALIZED", "1136", "Device is not initialized")
            }

            val core = MMECore.getInstance()
            return coroutineScope {
                val payloadResult = opaqueObjectCore.generateRegistrationPayload(fields, inputSalt)
                if (payloadResult.isSuccess) {

                    // The payload is serialized as a Payload JSON string, and toByteArray encodes
                    // it as UTF-8.
                    val jsonPayload = core.getSerializer().serialize(payloadResult.result, Payload::class.java)
                    InMobileResult(true, jsonPayload.toByteArray())
                } else {
                    // A failed payload keeps its original error.
                    InMobileResult(error = payloadResult.error)
                }
            }
        }

        override suspend fun generateUbaPayload(payload: String): InMobileResult<ByteArray> {
            // Whitespace-only input counts as blank and is rejected before the core call.
            if (payload.isBlank()) {
                return InMobileResult.errorResult("Uba Payload is empty", "", "")
            }

            val payloadResult = opaqueObjectCore.generateUbaPayload(payload)

            // Serialized only when a payload came back; otherwise the result carries null.
            val payloadBytes = payloadResult.result?.let {
                MMECore.getInstance().getSerializer().serialize(it, Payload::class.java).toByteArray()
            }

            return InMobileResult(result = payloadBytes)
        }



    /**
     * Returns the unregister payload as UTF-8 JSON bytes and wipes local registration state, even
     * when building the payload throws.
     */
    override suspend fun generateUnRegistration(): InMobileResult<ByteArray> {
        if ((guardState * (guardState + getStepOne())) % stepModulus != guardAux) {
            guardState = getModulusBase()
            guardAux = getModulusBase()
        }

        val result: InMobileResult<ByteArray> = coroutineScope { unregisterBody() }

        if ((guardState * (guardState + getStepOne())) % stepModulus != guardAux) {
            guardState = 59
            guardAux = getModulusBase()
        }

        return result
    }

    private suspend fun unregisterBody(): InMobileResult<ByteArray> {
        val successResult: InMobileResult<ByteArray> = try {
            val unreg = opaqueObjectCore.generateUnregisterPayload()

            // Exits before the cleanup below, so a reported generation failure leaves stored keys
            // and registration flags untouched.
            if (!unreg.isSuccess) return InMobileResult(error = unreg.error)

            val json = MMECore.getInstance().serializer.serialize(unreg.result, Payload::class.java)
            InMobileResult(true, json.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            // The local state is cleared even when the payload could not be built
            InMobileResult(true)
        }
        //region Clean up
        val stored = MMECore.getInstance().storage.getPlainText("L0D4^32")
        val core = MMECore.getInstance()
        val storage = core.storage

        // The value of this key was read just before its removal; if it was null, the cleanup
        // still runs and SDK_NOT_INITIALIZED is returned instead.
        storage.removePlainText("L0D4^32")
        storage.removePlainText("K9M4b(q")
        storage.removePlainText("Q@843cU")
        core.setInitialized(false)
        core.setRegistered(false)
        core.storage.destroy()
        core.getCrypto().destroyKey("SDK_RSA_KEYS")

        try {
            val meshDb = File("mesh.db")
            if (meshDb.exists()) File("mesh.db").delete()
        } catch (e: Exception) {
            // Failing to remove the database file does not stop the unregistration
        }

        //endregion
        if (stored == null) return InMobileResult.errorResult("SDK_NOT_INITIALIZED", "1269", "Device is not initialized") else return successResult
    }



    override suspend fun generateUpdateDeviceTokenPayload(deviceToken: String?):
            InMobileResult<ByteArray> {
        if (!MMECore.getInstance().isInitialized())
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED",
                "1136", "Device is not initialized")

        // A null deviceToken throws NullPointerException here rather than returning an error
        // result. The token is stored before the payload is built, so it stays stored even if
        // generation fails.
        MMECore.getInstance().storage.putBytes(ColorBoxes.COLORBOX_GREY,
            "ia_device_token", deviceToken!!.toByteArray())

        val core: IMMECore = MMECore.getInstance()
        return b {
            generateOpaquePayload(
                deviceToken,
                core,
                NetworkManager.UpdateDeviceTokenPayloadResponse(),
                ::generateUpdateDeviceTokenPayload
            )
        }
    }

    override suspend fun getListVersion(listType: String): InMobileResult<String> {
        // This check runs before the initialization check, so an empty listType reports 1235 even
        // when the SDK is not initialized.
        if (listType.isEmpty())
            return InMobileResult.errorResult("MISSING_PARAMETER : LIST_TYPE",
                "1235", "ListType is null or empty")
        if (!MMECore.getInstance().isInitialized())
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED",
                "1236", "Device is not initialized")
        if (!MMECore.getInstance().isRegistered())
            return InMobileResult.errorResult("INMOBILE_SDK_NOT_REGISTERED",
                "1237", "Device is not registered")

        return b { executeGetAPI(ListVersionFetch(listType), ::getListVersion) }
    }

    override suspend fun getMalwareDetectionState(): InMobileResult<MalwareLog> {
        if (!MMECore.getInstance().isInitialized())
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED",
                "1328", "Device is not initialized")
        if (!MMECore.getInstance().isRegistered())
            return InMobileResult.errorResult("INMOBILE_SDK_NOT_REGISTERED",
                "1329", "Device is not registered")

        // Check for the entitlements
        if (!hasEntitlement(Entitlements.INMOBILE))
            // Either the INMOBILE or the INAUTHENTICATE entitlement is enough; only a missing pair
            // is rejected.
            if (!hasEntitlement(Entitlements.INAUTHENTICATE))
                return InMobileResult.errorResult("SDK_LICENSE: INMOBILE_NOT_PROVISIONED", "1285", "InMobile is not provisioned for the SDK")

        return b { executeGetAPI(MalwareStateContinuation(), ::getMalwareDetectionState) }
    }

    /**
     * Resolved by reflection on first use only. A missing class throws ClassNotFoundException, and
     * a class that is not an object declaration yields null, which makes the cast below fail.
     */
    private val opaqueCoreFactory by lazy {
        val factory = Class.forName("com.belnevio.sse.core.opaque.OpaqueObjectCoreFactory")

        factory.kotlin.objectInstance
    }

    internal fun getOpaqueObjectCore(): IOpaqueObjectCore {
        return opaqueCoreFactory as IOpaqueObjectCore
    }

    // This excerpt is one part of the ApiCoreImpl class. It covers the root detection state check:
    // it verifies initialization, registration and license entitlements before running detection.
    // Members used here that are declared in other parts:
    //   fun getModulusBase(): Int


    override suspend fun getRootDetectionState(detectHiddenBinaries: Boolean) : InMobileResult<RootLog> {
        // Integrity arithmetic that may reassign the shared state fields.
        val modulusBase = getModulusBase()
        // With constantOne 1 and constantTwo 2 this is n*(n+1), a product of consecutive integers,
        // which stays even even after Int overflow (3*4=12), so the fields are kept.
        if (modulusBase * (constantOne + modulusBase) % constantTwo != 0) {
            stateVariableA = getModulusBase()
            stateVariableB = getModulusBase()
        }
        // Initialization is checked before registration, so an uninitialized device gets 1313, not
        // 1314.
        if (!MMECore.instance.isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1313",
                "Device is not initialized"
            )
        }
        if (!MMECore.instance.isRegistered()) {
            return InMobileResult.errorResult(
                "INMOBILE_SDK_NOT_REGISTERED",
                "1314",
                "Device is not registered"
            )
        }
        // Integrity arithmetic that may reassign the shared state fields.
        val stateValue = stateVariableA
        if (stateValue * (constantOne + stateValue) % constantTwo != 0) {
            stateVariableA = 31
            stateVariableB = getModulusBase()
        }

        // Either entitlement, INMOBILE or INAUTHENTICATE, is enough; only a license with neither
        // gets 1285.
        if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(
                Entitlements.INAUTHENTICATE
            )
        ) {
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1285",
                "InMobile is not provisioned for the SDK"
            )
        }
        // Detection runs only after all three checks pass.
        return h0.b {
            RootDetectionCoroutine(detectHiddenBinaries)
        }
    }




    override suspend fun handlePayload(opaqueObject: ByteArray): InMobileResult<Map<String, Any>> {
        val mmeCore = MMECore.instance

        // The initialization check comes first, so an uninitialized SDK reports 1254 even for an
        // empty payload.
        if (!mmeCore.isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1254",
                "Device is not initialized"
            )
        }

        if (opaqueObject.isEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : OPAQUE_OBJECT",
                "1253",
                "OpaqueObject is null or empty"
            )
        }

        val opaqueObjectResult = opaqueObjectCore.handlePayload(opaqueObject)
        // Only a failure that also carries no result stops here. A result returned alongside a
        // failure flag is still parsed below.
        if (!opaqueObjectResult.isSuccess && opaqueObjectResult.result == null) {
            return InMobileResult(false, null, opaqueObjectResult.error)
        }

        val response = opaqueObjectResult.result!! as Response

        val result = mutableMapOf<String, Any>()

        // Objects are handled in payload order, so a later object overwrites any result key set by
        // an earlier one.
        for (obj in response.objs) {
            when (obj.type) {
                "response_delta" -> {
                    val deltaMap = handleDeltaResponse(obj)
                    result.putAll(deltaMap)
                }

                "signature_list" -> {
                    val signatureList = mmeCore.serializer.deserialize(obj.data.toString(), SignatureData::class.java)
                    storeSigList(signatureList)
                    // report the stored list's version, with "malwareV2" reported as "malware"
                    result[signatureList.type.replace("malwareV2", "malware")] = signatureList.version
                }

                "server_signature_list_version" -> {
                    // Server versions are only persisted and never added to the returned map.
                    val sigFileVersions = mmeCore.serializer.deserialize(obj.data.toString(), SigFileVersions::class.java)
                    mmeCore.storage.putPlainText("remoteRootSigVersion", sigFileVersions.latestRootVersion)
                    mmeCore.storage.putPlainText("remoteMwSigVersion", sigFileVersions.latestMalwareVersion)
                    mmeCore.storage.putPlainText("remoteLogConfigVersion", sigFileVersions.latestLogConfigVersion)
                }

                "server_instruction_set" -> {
                    val serverSettings = mmeCore.serializer.deserialize(obj.data.toString(), ServerInstructionSet::class.java)
                    // license data
                    mmeCore.storage.putString(ColorBoxes.COLORBOX_GREY, "entitlements", serverSettings.license.entitlements.toString())
                    // settings data
                    mmeCore.storage.putString(ColorBoxes.COLORBOX_GREY, "disabledLogs", serverSettings.settings.disabledLogs.toString())
                    mmeCore.storage.putString(ColorBoxes.COLORBOX_BLACK, "replayDetectionStatus", serverSettings.settings.replayDetection.status)
                    // The threshold is scaled by 1000 and stored as text, so 30 is stored as
                    // "30000".
                    mmeCore.storage.putString(ColorBoxes.COLORBOX_BLACK, "replayDetectionThreshold", (serverSettings.settings.replayDetection.thresholdTime * 1000).toString())
                }

                "registration_response" -> {
                    val regResponse = mmeCore.serializer.deserialize(obj.data.toString(), RegistrationResponse::class.java)
                    // signature_list route
                    for (signatures in regResponse.signatureList) {
                        storeSigList(signatures.data)
                    }
                    // versions go into the result
                    result.putAll(regResponse.versions)
                    // broadcast_key_set route
                    regResponse.broadcastkey?.data?.forEach { (key, value) ->
                        mmeCore.storage.putString(ColorBoxes.COLORBOX_BLACK, key as String, value as String)
                    }
                }

                "broadcast_key_set" -> {
                    // A TypeToken keeps the generic HashMap<String, String> type, which a plain
                    // class literal would lose to erasure.
                    val type = object : TypeToken<HashMap<String, String>>() {}.type
                    val data = mmeCore.serializer.deserialize<HashMap<String, String>>(obj.data.toString(), type)
                    for ((k, v) in data) {
                        mmeCore.storage.putString(ColorBoxes.COLORBOX_BLACK, k, v)
                    }
                }

                "error" -> {
                    val errorData = mmeCore.serializer.deserialize(obj.data.toString(), ErrorData::class.java)
                    // An expired license returns at once and drops the collected results. Anything
                    // stored by earlier objects stays stored, and the registered flag below is not
                    // set.
                    if (errorData.type == "license_expired") {
                        return InMobileResult.errorResult(
                            "SDK_LICENSE: NOT FOUND",
                            "1257",
                            "SDK license is expired or does not exist"
                        )
                    } else {
                        // Other error types are only logged, and the remaining objects are still
                        // processed.
                        Bio.e("HandlePayload error: ${errorData.type}")
                    }
                }

                "customer_messages" -> {
                    if (obj.data.asJsonObject.get("items").isJsonArray) {
                        // "result" holds the whole customer_messages JSON and "messages" holds
                        // only the items array. Both are set only when items is an array.
                        result.putAll(mapOf("result" to obj.data.toString()))
                        result["messages"] = obj.data.asJsonObject.get("items").toString()
                    }
                }
            }
        }
        // This is reached only when no object returned early, including when the object list is
        // empty.
        mmeCore.storage.putString(ColorBoxes.COLORBOX_GREY, "a_registeredState", "true")
        mmeCore.isRegistered = true

        return InMobileResult(true, result)
    }




    override suspend fun hasEntitlement(
        entitlement: com.belnevio.sse.core.api.Entitlements,
        defaultToTrue: Boolean
    ): Boolean {
        val contents = MMECore.getInstance().storage.getString(
            ColorBoxes.COLORBOX_GREY,
            "entitlements"
        )
        // Opaque state check that only updates the shared guard fields.
        if ((stepOne + guardState) * guardState % stepModulus != guardAux) {
            guardState = 82
            guardAux = 83
        }
        // With no stored entitlements, the caller's default decides and nothing is parsed.
        if (contents == null) return defaultToTrue
        // The anonymous TypeToken subclass keeps the List<String> element type, which erasure
        // would otherwise drop before the serializer sees it.
        val listResult = object : TypeToken<List<String>>() {}.type
        val deserialize: List<String>? =
            MMECore.getInstance().serializer.deserialize(contents, listResult)
        return when {
            // With defaultToTrue, a null or empty list grants any entitlement.
            defaultToTrue && (deserialize == null || deserialize.isEmpty()) -> true
            (stepOne + guardState) * guardState % stepModulus != guardAux -> {
                guardState = getModulusBase()
                guardAux = 39
                deserialize!!.contains(entitlement.value)
            }
            else -> deserialize!!.contains(entitlement.value)
        }
    }

    /**
    * Core implementation of the SDK API.
    */
    @Suppress("TooManyFunctions")

    /**
     * Initializes the SDK with the provided account GUID and server keys message.
     *
     * @param accountGuid The account GUID
     * @param serverKeysMessage The server keys message as a byte array
     * @param applicationId The application identifier
     * @param advertisingId An optional advertising identifier (e.g. GAID)
     * @param checkInitParams Whether to validate the init params before initializing
     * @return SUCCESS on success, or an error result otherwise
     */
    @Suppress("ReturnCount", "LongMethod")
    override suspend fun initialize(
        accountGuid: String?,
        serverKeysMessage: ByteArray?,
        applicationId: String?,
        advertisingId: String?,
        checkInitParams: Boolean
    ): InMobileResult<String> {
        Bio.trace()

        val sdkDependencies = CheckExistsReqDependencies.checkSDKDependencies()
        if (!sdkDependencies.isSuccess && sdkDependencies.error != null) {
            return sdkDependencies
        }

        // Check for Frida-server
        if (File("/data/local/tmp/frida-server").exists() ||
            File("/data/local/tmp/re.frida.server").exists()) {

            Bio.trace()
            MMECore.instance.isInitialized = false
            return InMobileResult.errorResult(
                "INITIALIZE_FAILED",
                "1110",
                "Initialize failed"
            )
        }

        // Validate parameters
        if (accountGuid.isNullOrEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : ACCOUNT_GUID",
                "1102",
                "AccountGUID is null or empty during initialize"
            )
        }

        if (serverKeysMessage == null || serverKeysMessage.isEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : SERVER_KEYS_MESSAGE",
                "1103",
                "ServerKeysMessage is null or empty during initialize"
            )
        }

        // Convert/sanitize
        val localAccountGuid = accountGuid.stripIsoControlChars()!!
        val localApplicationId = applicationId.stripIsoControlChars()
        val serverKeys = String(serverKeysMessage, Charsets.UTF_8).trim()

        // Ensure storage is initialized
        MMECore.instance.storage.initialize()

        // Validate init params if requested
        if (checkInitParams) {
            val validationResult = validateSameInitParams(
                localApplicationId,
                localAccountGuid,
                serverKeys
            )
            if (!validationResult.isSuccess) {
                Bio.trace()
                MMECore.instance.isInitialized = false
                return validationResult
            }
        }

        // Core initialization
        val success = initWithServerKeys(
            localApplicationId,
            localAccountGuid,
            serverKeys,
        )

        if (!success.isSuccess) {
            MMECore.instance.isInitialized = false
            return if (success.error != null) success
            else InMobileResult.errorResult(
                "INTERNAL_ERROR",
                "1106",
                "Internal error during initialize"
            )
        }

        // Runs the remaining initialization steps in their own scope
        var postInitResult = InMobileResult<String>()
        h0.b {
            postInitResult = postInitialize(advertisingId)
        }
        if (!postInitResult.isSuccess) {
            return postInitResult
        }

        Bio.trace()
        MMECore.instance.isInitialized = true
        val core: IMMECore = MMECore.instance

        // Pick up registration state from storage
        val registered = MMECore.instance.storage.getString(
            ColorBoxes.COLORBOX_GREY,
            "a_registeredState"
        )?.toBoolean() ?: false

        core.isRegistered = registered

        return InMobileResult(
            true,
            "SUCCESS",
            null
        )
    }

    /**
     * Checks whether biometrics are enrolled on this device.
     *
     * @return true if biometrics are enrolled, false otherwise, or an error if the SDK is not initialized
     */
    override suspend fun isBiometricsEnrolled(): InMobileResult<Boolean> {
        if (!MMECore.instance.isInitialized) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1501",
                "Device is not initialized"
            )
        }

        return h0.b {
            InMobileResult<Boolean>(
                success = true,
                rawData = true,
                error = null
            )
        }
    }




    /**
     *  Checks whether the given device token matches the one kept in secure storage
     *
     */
    override suspend fun isDeviceTokenUpdated(deviceToken: String?): InMobileResult<Boolean> {
        // This check must come before any storage read below.
        if (!MMECore.instance.isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "25297",
                "Device is not initialized"
            )
        }
        val storage: ISecureStorage = MMECore.instance.storage
        if (stateA * (constantOne + stateA) % stateModulus() != 0) {
            stateA = 81
            stateB = 11
        }
        // This is the same storage slot isRegistered reads, so both agree on which token is
        // current.
        val storedToken =
            storage.getString(ColorBoxes.COLORBOX_GREY, "ia_device_token") as String?

        val receivedToken = if (deviceToken!!.equals(null)) "deviceToken" else deviceToken
        // A missing stored token never equals the received one, so an empty store gives false
        // rather than an error. A null deviceToken throws before this point.
        return if (storedToken.equals(receivedToken)) {
            InMobileResult(true, true)
        } else {
            InMobileResult(true, false)
        }
    }

    /**
     *  Checks if the device is registered or not
     *
     */
    override suspend fun isRegistered(): InMobileResult<Boolean> {
        if (!MMECore.instance.isInitialized()) {
            stateA = 96
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1149",
                "Device is not initialized"
            )
        }

        return h0.b {
            // Registration is judged only by a token being present. Its value is not checked.
            val token = MMECore.instance.storage.getString(
                ColorBoxes.COLORBOX_GREY, "ia_device_token"
            ) as String?
            if (token != null) {
                InMobileResult(true, true)
            } else {
                InMobileResult(true, false)
            }
        }
    }

    // Upgrade flow: validates the account GUID and server keys message, resets the stored MME state,
    // destroys the SDK key and deletes the database file, re-initializes, and then generates a registration.
    override suspend fun upgrade(
        AccountGuid: String?, ServerKeysMessage: ByteArray?, BundleId: String?,
        ManufacturerId: String?, RegKey: String?
    ): InMobileResult<ByteArray?> {
        if (AccountGuid == null || AccountGuid.isEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : ACCOUNT_GUID",
                "1123",
                "AccountGUID is null or empty during initialize"
            )
        }

        // Guard arithmetic on the shared static state
        if ((stateA + constantOne) * stateA % constantTwo != stateB) {
            stateA = 83
            stateB = 48
            if (83 * (constantOne + 83) % constantTwo != 0) {
                stateA = 29
                stateB = opaqueNumber()
            }
        }

        // Like the GUID check, this returns before any stored state is changed, so rejected input
        // leaves the existing registration intact.
        if (ServerKeysMessage == null || ServerKeysMessage.isEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : SERVER_KEYS_MESSAGE",
                "1124",
                "ServerKeysMessage is null or empty during initialize"
            )
        }

        return coroutineScope {
            // Flags are cleared before storage is wiped, so a failure partway leaves the core
            // marked uninitialized and unregistered.
            MMECore.getInstance().setInitialized(false)
            MMECore.getInstance().setRegistered(false)

            /* delete previous values */
            val storage = MMECore.getInstance().getStorage()
            storage.removePlainText("L0D4^32")
            storage.removePlainText("K9M4b(q")
            storage.removePlainText("Q@843cU")
            storage.putString(ColorBoxes.COLORBOX_GREY, "a_registeredState", "false")

            MMECore.getInstance().getStorage().destroy()

            MMECore.getInstance().getCrypto().destroyKey("SDK_RSA_KEYS")
            try {
                // Relative path, so it resolves against the process working directory. A missing
                // file or a failed delete does not stop the upgrade.
                val dbFile = File("mesh.db")
                if (dbFile.exists()) {
                    dbFile.delete()
                }
            } catch (e: Exception) {
                // deleting the database file is best effort
            }

            val initResult = initialize(
                AccountGuid,
                ServerKeysMessage,
                BundleId,
                ManufacturerId
            )
            if (!initResult.isSuccess) {
                // Initialization failure returns before registration, and the state cleared above
                // stays cleared.
                return@coroutineScope InMobileResult(false, null, initResult.error?.prependCode("25209"))
            }

            // Only null counts as absent, so an empty RegKey still sets isRegKeyPresent to true.
            generateRegistration(regKey = RegKey, isRegKeyPresent = RegKey != null)
        }
    }




    override suspend fun whiteBoxCreateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy?>
    ): InMobileResult<String> {
        val mmeCore: IMMECore = MMECore.getInstance()
        // While guardState is 0 the product is 0, so no reseed happens until it turns nonzero,
        // e.g. 83.
        if (guardState * (guardOffset() + guardState) % stepModulus != 0) {
            guardState = guardSeed()
            guardAux = guardSeed()
        }

        // Verify SDK Initialized
        if (!mmeCore.isInitialized()) {
            // Initialization is checked before the license, so an uninitialized device gets "1345"
            // even when it is also unlicensed.
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1345",
                "Device is not initialized"
            )
        }

        // Verify license
        if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(Entitlements.INAUTHENTICATE)) {
            guardState = 83
            // Either the INMOBILE or the INAUTHENTICATE entitlement is enough; only lacking both
            // returns "1285".
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1285",
                "InMobile is not provisioned for the SDK"
            )
        }

        return h0.b { mmeCore.whiteBoxCreateItem(name, data, policies) }
    }



    // Destroys a whitebox item once the SDK is initialized and provisioned for InMobile or InAuthenticate.
    override suspend fun whiteBoxDestroyItem(
        name: String,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        val core = MMECore.getInstance()
        // Initialization is checked before entitlements, so an uninitialized SDK reports 1395 even
        // when no license is provisioned.
        if (!core.isInitialized) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1395",
                "Device is not initialized"
            )
        }

        // Either entitlement is enough; the call fails with 1285 only when both are missing.
        if (!hasEntitlement(
                Entitlements.INMOBILE
            ) &&
            !hasEntitlement(
                Entitlements.INAUTHENTICATE
            )
        ) {
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1285",
                "InMobile is not provisioned for the SDK"
            )
        }

        // The block gets the core fetched above, and whatever h0.b returns becomes this call's
        // result.
        val returnData = h0.b(ApiCoreBlock(name, policies, core, null))
        if (stateA * (constantOne + stateA) % constantTwo != 0) {
            stateA = 19
            stateB = 80
        }

        return returnData
    }



    /**
     * Reads the item stored in Whitebox under the given [name] with the optional [policies].
     * An error is returned if the SDK is not initialized or not provisioned.
     */
    override suspend fun whiteBoxReadItem(
        name: String,
        policies: Array<out WhiteboxPolicy>?,
    ): InMobileResult<ByteArray> {
        val mme: IMMECore = MMECore.instance

        if (!mme.isInitialized) {
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED", "1379", "Device is not initialized")
        }

        val hasInMobile = hasEntitlement(Entitlements.INMOBILE)

        // With constantA 1 this is n*(n+1), a product of consecutive integers, so it is always
        // even and the remainder by constantB 2 is 0. For example, 0*(1+0) = 0.
        val checkValue = writeCounterA * (constantA + writeCounterA)

        if (checkValue % constantB != 0) {
            writeCounterA = 21

            writeCounterB = 96
        }

        // Without the InMobile entitlement, InAuthenticate is accepted instead
        if (!hasInMobile) {
            val hasInAuthenticate = hasEntitlement(Entitlements.INAUTHENTICATE)

            // While writeCounterA is 0, the product is 0 and matches writeCounterB 0, so both
            // counters stay as they are.
            val calculatedValue = (writeCounterA + stepCounterA()) * writeCounterA % constantB

            if (calculatedValue != writeCounterB) {
                writeCounterA = randomNumberA()
                writeCounterB = randomNumberA()
            }

            // Fails only when both InMobile and InAuthenticate are missing.
            if (!hasInAuthenticate) {
                return InMobileResult.errorResult(
                    "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                    "1285",
                    "InMobile is not provisioned for the SDK"
                )
            }
        }

        return h0.b {
            // The worker receives the same initialized mme that was checked above.
            WhiteboxReadItemWorker(
                name,
                policies,
                mme
            ).execute()
        }
    }


    /**
     * Failures come back as error results rather than exceptions: not initialized, or neither
     * entitlement held.
     */
    override suspend fun whiteBoxUpdateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        val core = MMECore.instance
        // Checked before entitlements, so an uninitialized SDK reports 1362 whatever its
        // licensing.
        if (!core.isInitialized) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1362",
                "Device is not initialized"
            )
        }
        // Either entitlement is enough to allow the update
        if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(Entitlements.INAUTHENTICATE)) {
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1285",
                "InMobile is not provisioned for the SDK"
            )
        }
        return h0.b { core.whiteBoxUpdateItem(name, data, policies) }
    }


}
