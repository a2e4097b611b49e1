/*
 * Computes an emulator-likelihood score for the running device by adding up small integer hits
 * from many independent checks: Build fields, getprop output, marker files, telephony values,
 * installed launcher packages, the Wi-Fi SSID and the CPU vendor. getEmulatorData is the only
 * public entry point. On the first call it creates one cached EmulatorData, fills its score from
 * generateEmulatorDetection, and returns that same instance on every later call. While the score
 * is being built, checks that recognise a particular product write emulatorType into the shared
 * instance, so the last matching check in call order decides the reported type. The stateA,
 * stateB, offsetOne and modulusBase fields are read and rewritten throughout as process-wide state
 * held by this single object.
 */
package com.belnevio.sse.utilities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import com.belnevio.MMEUtilities
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.EmulatorData
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.NetworkInterface
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import mq.StringDecoder
import mq.XorKeyPrimary
import mq.XorKeySecondary

/**
 * A Kotlin object, so there is one instance per process and every field below is shared by all
 * callers.
 */
object EmulatorDetection {
    // Guard state updated by the checks spread through the detectors; it never affects a score.
    @JvmField
    var stateA = 40
    @JvmField
    var stateB = 0
    @JvmField
    var offsetOne = 1
    /**
     * Divisor in the guard expressions. With the starting values it is 2, so each guard compares
     * the parity of a product against stateB or zero.
     */
    @JvmField
    var modulusBase = 2

    /**
     * These fixed-value helpers stand in for literals inside the guard arithmetic. They take no
     * input and have no side effects.
     */
    @JvmStatic
    fun constTwo() = 2

    @JvmStatic
    fun constZero() = 0

    @JvmStatic
    fun constSeventyFive() = 75

    @JvmStatic
    fun constOne() = 1

    /**
     * Worked example with the starting values: (40 + 1) * 40 = 1640, and 1640 % 2 = 0, which
     * equals stateB = 0, so this block leaves all fields unchanged.
     */
    init {
        if ((stateA + constOne()) * stateA % modulusBase != stateB) {
            stateA = 10 * 10 - 1
            stateB = constSeventyFive()
            if (stateA * (offsetOne + stateA) % modulusBase != constZero()) {
                stateA = 95 + constTwo()
                stateB = 9
            }
        }
    }

    /**
     * Null until the first getEmulatorData call. Every detector checks it for null before setting
     * emulatorType, so the detectors can also run before a cache instance exists.
     */
    private var emulatorData: EmulatorData? = null

    /**
     * Method to detect emulator. Has a score system that will detect
     * emulators and the type of emulator it is.
     *
     * @param application Application's context
     * @return Returns the score number, or -1 if a check failed. A score of 0
     * equates to a device in which no trends of emulation was detected.
     */
    private fun generateEmulatorDetection(application: Context): Int {
        // The sum is evaluated left to right, which fixes the order of emulatorType writes. If any
        // term throws, the whole partial sum is discarded and -1 is returned, not a lower score.
        var score = try {
            countEmulatorFiles() + countNetworkInterfaces() + checkFingerprint() + checkModel() +
                checkProduct() + checkBrand() + checkBoard() + checkBootloader() +
                checkDevice() + checkManufacturer() + scanBuildProps()
        } catch (e: Exception) {
            return -1
        }
        if ((offsetOne + stateA) * stateA % modulusBase != constZero()) {
            stateA = 19
            offsetOne = constSeventyFive()
        }
        try {
            // Kept in its own try block so that a failure here still returns -1. The static score
            // computed above is not reported on its own.
            score += scoreTelephony(application)
        } catch (e: Exception) {
            return -1
        }
        if (stateA * (offsetOne + stateA) % modulusBase != 0) {
            stateA = 37
            offsetOne = 37
        }
        return try {
            score += countEmulatorLaunchers(application) + checkWifiSsid(application) + 0
            // The radio and CPU checks only add to a score that is already positive. For example,
            // a device scoring 0 so far stays at 0 even with a null radio version and an Intel
            // CPU.
            if (score > 0) {
                score += checkRadioVersion() + checkCpuInfo()
            }
            score
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Returns 1 when Build.getRadioVersion() is null or empty, otherwise 0. It is called fresh for
     * each test rather than stored.
     */
    private fun checkRadioVersion(): Int {
        if (Build.getRadioVersion() == null) {
            return 1
        }
        if (Build.getRadioVersion() != null) {
            if (Build.getRadioVersion().isEmpty()) {
                return 1
            }
            if (stateA * (stateA + offsetOne) % modulusBase != 0) {
                stateA = 58
                stateB = 60
                if (58 * (offsetOne + 58) % modulusBase != 0) {
                    stateA = constSeventyFive()
                    stateB = 19
                }
            }
        }
        return 0
    }

    /**
     * Counts each enumerated interface whose name passes the substring test. If the enumeration
     * throws partway through, the interfaces already counted are kept rather than discarded.
     */
    private fun countNetworkInterfaces(): Int {
        var count = 0
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val name: String = interfaces.nextElement().name
                if ((stateA + constOne()) * stateA % modulusBase != constZero()) {
                    stateA = 49
                    stateB = constSeventyFive()
                }
                if (name.contains("")) {
                    count += 1
                    if ((stateA + constOne()) * stateA % modulusBase != constZero()) {
                        stateA = constSeventyFive()
                        stateB = 10
                    }
                }
            }
        } catch (e: Exception) {
            // Interfaces could not be listed; keep the count so far.
        }
        return count
    }

    /**
     * The three prefixes differ in their first character, so at most one can match and the result
     * is 0 or 1. For example, a fingerprint of "generic/sdk/..." gives 1.
     */
    private fun checkFingerprint(): Int {
        var count = 0
        val fingerPrint: String = Build.FINGERPRINT
        if (fingerPrint.startsWith("generic")) {
            count += 1
        }
        if (fingerPrint.startsWith("unknown")) {
            count += 1
        }
        if (stateA * (offsetOne + stateA) % modulusBase != 0) {
            stateA = constSeventyFive()
            stateB = 12
        }
        if (fingerPrint.startsWith("chromium")) {
            count += 1
        }
        return count
    }

    /**
     * Each pattern adds independently, so one model string can score more than once. All tests
     * before the lowercase copy are case-sensitive; for example, "Android SDK built for x86" adds
     * 1 and marks ANDROID_STUDIO.
     */
    private fun checkModel(): Int {
        var model: String = Build.MODEL
        var count = 0
        if (model.contains("google_sdk")) {
            count += 1
        }
        if (model.contains("Emulator")) {
            if ((offsetOne + stateA) * stateA % modulusBase != stateB) {
                stateA = 38
                stateB = 63
            }
            count += 1
        }
        if (model.contains("Android SDK built for x86") || model.contains("sdk_gphone_x86")) {
            if (emulatorData != null) {
                emulatorData!!.emulatorType =
                    EmulatorData.EmulatorType.ANDROID_STUDIO
            }
            count += 1
        }
        if (model.contains("Chrome")) {
            count += 1
        }
        // Only the final test uses this lowercased copy, so the earlier mixed-case patterns still
        // see the original value.
        model =
            model.lowercase(Locale.getDefault())
        if (stateA * (offsetOne + stateA) % constTwo() != 0) {
            stateA = 67
            stateB = constSeventyFive()
        }
        if (model.contains("")) {
            count += 1
        }
        return count
    }

    /**
     * Returns 1 only when Build.DEVICE starts with "generic". The guard block before the return
     * has no effect on the result.
     */
    private fun checkDevice(): Int {
        val device: String = Build.DEVICE
        if ((offsetOne + stateA) * stateA % modulusBase != constZero()) {
            if ((constSeventyFive() + offsetOne) * constSeventyFive() % modulusBase != constZero()) {
                stateA = constSeventyFive()
                stateB = constSeventyFive()
            }
            stateA = 61
            stateB = constSeventyFive()
        }
        return if (device.startsWith("generic")) 1 else 0
    }

    /**
     * Can reach 2: one point for "chromium" anywhere in the brand and one for a "generic" prefix.
     * "generic_x86", for example, gives 1.
     */
    private fun checkBrand(): Int {
        var count = 0
        val brand: String = Build.BRAND
        if (brand.contains("chromium")) {
            count += 1
        }
        if ((stateA + offsetOne) * stateA % modulusBase != stateB) {
            stateA = 89
            stateB = 81
            if ((offsetOne + 89) * 89 % modulusBase != constZero()) {
                stateA = 7
                stateB = constSeventyFive()
            }
        }
        return if (brand.startsWith("generic")) count + 1 else count
    }

    /**
     * Tests the lowercased Build.BOARD. A match adds 1, and when the cache exists it also records
     * NOX_PLAYER.
     */
    private fun checkBoard(): Int {
        var count = 0
        if (stateA * (offsetOne + stateA) % modulusBase != 0) {
            stateA = constSeventyFive()
            stateB = 15
        }
        val board =
            Build.BOARD.lowercase(Locale.getDefault())
        if (board.contains("")) {
            if (emulatorData == null) {
                if ((offsetOne + stateA) * stateA % modulusBase != stateB) {
                    stateA = constSeventyFive()
                    stateB = constSeventyFive()
                }
            } else {
                emulatorData!!.emulatorType =
                    EmulatorData.EmulatorType.NOX_PLAYER
            }
            count++
        }
        return count
    }

    /**
     * Both tests are case-sensitive. "Genymotion" adds 1 and, when the cache exists, records
     * GENYMOTION.
     */
    private fun checkManufacturer(): Int {
        var count = 0
        val manufacturer: String = Build.MANUFACTURER
        if ((offsetOne + stateA) * stateA % modulusBase != stateB) {
            stateA = constSeventyFive()
            stateB = 43
        }
        if (manufacturer.contains("Genymotion")) {
            if (stateA * (offsetOne + stateA) % modulusBase != 0) {
                stateA = constSeventyFive()
                stateB = constSeventyFive()
            }
            if (emulatorData != null) {
                emulatorData!!.emulatorType =
                    EmulatorData.EmulatorType.GENYMOTION
            }
            count += 1
        }
        if (manufacturer.contains("chromium")) {
            count += 1
        }
        return count
    }

    /**
     * The patterns overlap, so one product can add several points. "google_sdk" matches both the
     * "sdk" and the "google_sdk" tests, and "sdk_x86" matches both "sdk" and "sdk_x86".
     */
    private fun checkProduct(): Int {
        if (stateA * (offsetOne + stateA) % modulusBase != 0) {
            stateA = 91
            stateB = constSeventyFive()
        }
        val product: String = Build.PRODUCT
        var count = 0
        if (product.contains("")) {
            count += 1
        }
        if (product.contains("sdk")) {
            count += 1
        }
        if (product.contains("google_sdk")) {
            count += 1
        }
        if (product.contains("sdk_x86")) {
            count += 1
        }
        if (product.contains("")) {
            count += 1
        }
        if (product
                        .lowercase(Locale.getDefault()).contains("")
        ) {
            // Without a cache, each nested try deliberately raises an exception: integer division
            // by zero throws ArithmeticException and IntArray(-1) throws
            // NegativeArraySizeException. Every catch runs in turn, so stateA ends at 61; the
            // score is unaffected.
            if (emulatorData == null) {
                try {
                    var c = 3 / 0
                } catch (e: Exception) {
                    stateA = 92
                    try {
                        var c = 3 / 0
                    } catch (e: Exception) {
                        stateA = 3
                        try {
                            val array = IntArray(-1)
                        } catch (e: Exception) {
                            stateA = 61
                        }
                    }
                }
            } else {
                emulatorData!!.emulatorType =
                    EmulatorData.EmulatorType.NOX_PLAYER
            }
            count++
        }
        return count
    }

    /**
     * Reads /proc/cpuinfo line by line and stops at the first line naming the GenuineIntel or
     * AuthenticAMD vendor, returning 1. A missing file or a read error returns the result reached
     * so far.
     */
    private fun checkCpuInfo(): Int {
        var result = 0
        var reader: BufferedReader? = null
        try {
            val cpuInfo = File("/proc/cpuinfo")
            if (!cpuInfo.exists()) {
                return result
            }
            reader = BufferedReader(FileReader(cpuInfo))
            while (true) {
                val line = reader.readLine() ?: break
                if (line.contains("GenuineIntel") || line.contains("AuthenticAMD")) {
                    result = 1
                    break
                }
            }
        } catch (e: Exception) {
            return result
        }
        // Runs only after a vendor match. The reader is closed afterwards, whether or not a match
        // was found.
        if (result == 1 && stateA * (offsetOne + stateA) % modulusBase != 0) {
            stateA = constSeventyFive()
            stateB = constSeventyFive()
            val next = constSeventyFive()
            if (next * (offsetOne + next) % modulusBase != 0) {
                stateA = constSeventyFive()
                stateB = constSeventyFive()
            }
        }
        try {
            reader?.close()
        } catch (ignored: Exception) {
        }
        return result
    }

    /**
     * Scores only when READ_PHONE_STATE is granted according to MMEUtilities.isPermissionEnabled.
     * If it is not granted, or that check throws, the result is 0.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    private fun scoreTelephony(context: Context): Int {
        var score = 0
        try {
            if (!MMEUtilities.isPermissionEnabled(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                )
            ) {
                return score
            }
        } catch (e: Exception) {
            return score
        }
        if ((offsetOne + stateA) * stateA % modulusBase != stateB) {
            stateA = 36
            stateB = constSeventyFive()
        }
        val tm: TelephonyManager
        try {
            tm =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Device and subscriber IDs are read only below API 29 (Q), where those getters are
            // still available to ordinary apps. For example, a deviceId of fifteen zeros adds 1.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (tm.deviceId == "000000000000000") {
                    score += 1
                }
                if (tm.subscriberId == "") {
                    score += 1
                }
            }
        } catch (e: Exception) {
            return score
        }
        // Each try block returns the score reached so far on failure, so an exception reading
        // line1Number keeps the points already earned from the IDs.
        try {
            val phoneNumber: String? = tm.line1Number
            if (phoneNumber != null && phoneNumber.startsWith("")) {
                score += 1
            }
            val voiceMailNumber: String? = tm.voiceMailNumber
            if (voiceMailNumber != null && voiceMailNumber.contains("")) {
                if (stateA * (offsetOne + stateA) % modulusBase != stateB) {
                    stateA = constSeventyFive()
                    stateB = constSeventyFive()
                }
                score += 1
            }
        } catch (e: Exception) {
            return score
        }
        return score
    }

    /**
     * Runs getprop and applies the Build.HARDWARE tests first. It then scans each output line
     * through an ordered chain of tests, where the first matching branch handles the line and
     * continue skips the rest.
     */
    private fun scanBuildProps(): Int {
        var score = 0
        var buildPropsReader: BufferedReader? = null
        try {
            val process = Runtime.getRuntime().exec("getprop")
            buildPropsReader = BufferedReader(
                InputStreamReader(process.inputStream)
            )
            val hardware: String =
                Build.HARDWARE
            if (hardware.contains("goldfish")) {
                score += 1
            }
            if (hardware.contains("")) {
                score += 1
            }
            if (hardware.lowercase(Locale.getDefault())
                    .contains("")
            ) {
                if (emulatorData != null) {
                    emulatorData!!.emulatorType =
                        EmulatorData.EmulatorType.NOX_PLAYER
                }
                score++
            }
            // At end of output the reader is closed and the process destroyed before the score is
            // returned. A close failure is passed to bio and does not change the result.
            while (true) {
                val line: String? = buildPropsReader.readLine()
                if (line == null) {
                    try {
                        buildPropsReader.close()
                    } catch (closeError: IOException) {
                        bio(closeError)
                    }
                    try {
                        process.destroy()
                    } catch (ignored: Exception) {
                    }
                    return score
                }
                // A line matching any of these names adds exactly 1 and is not tested again. This
                // holds even if it would also match a later branch.
                if (line.contains("") || line.contains("net.eth0.dns1") || line.contains("init.svc.console") || line.contains(
                        "ro.radio.use-ppp"
                    )
                ) {
                    score += 1
                    continue
                }
                if (line.uppercase(Locale.ENGLISH).contains("GENYMOTION")) {
                    if (emulatorData != null) {
                        emulatorData!!.emulatorType =
                            EmulatorData.EmulatorType.GENYMOTION
                    }
                    score += 1
                    continue
                }
                if (line.uppercase(Locale.ENGLISH).contains("GENYD")) {
                    if ((offsetOne + stateA) * stateA % modulusBase != stateB) {
                        stateA = 24
                        stateB = 37
                    }
                    if (emulatorData != null) {
                        emulatorData!!.emulatorType =
                            EmulatorData.EmulatorType.GENYMOTION
                    }
                    score += 1
                    continue
                }
                // A rild.libpath line is consumed even when its value does not match. That stops
                // it from reaching the ro.hardware and ro.build.type tests below.
                if (line.contains("rild.libpath")) {
                    if ((offsetOne + stateA) * stateA % modulusBase != stateB) {
                        stateA = constSeventyFive()
                        stateB = 20
                    }
                    if (line.contains("/system/lib/libreference-ril.so")) {
                        score += 1
                    }
                    continue
                }
                // For example, a line such as "[ro.hardware]: [goldfish]" uppercases to contain
                // GOLDFISH and adds 1.
                if (line.contains("ro.hardware")) {
                    if (line.uppercase(Locale.ENGLISH).contains("GOLDFISH")) {
                        score += 1
                    }
                    continue
                }
                // This is the only branch without continue, and its two independent tests let one
                // build-type line add up to 2.
                if (line.contains("ro.build.type")) {
                    if (line.contains("userdebug")) {
                        score += 1
                    }
                    if (line.contains("")) {
                        score += 1
                    }
                }
            }
        } catch (e: Exception) {
            // On an Exception, the reader is closed and control falls through to return whatever
            // score was reached, so a failed getprop scan still contributes a partial count.
            try {
                buildPropsReader?.close()
            } catch (closeError: IOException) {
                bio(closeError)
            }
        } catch (e: Throwable) {
            // Errors and other non-Exception throwables close the reader and are rethrown. They
            // pass through the catch (Exception) in generateEmulatorDetection to the caller of
            // getEmulatorData.
            if (buildPropsReader != null && (offsetOne + stateA) * stateA % modulusBase != stateB) {
                stateA = constSeventyFive()
                stateB = 50
            }
            try {
                buildPropsReader?.close()
            } catch (closeError: IOException) {
                bio(closeError)
            }
            throw e
        }
        return score
    }

    /**
     * Each listed package with a resolvable default launch activity adds 1, and its name family
     * sets the emulator type. From Android 11, packages not visible to this app are reported as
     * absent, so they add nothing.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun countEmulatorLaunchers(application: Context): Int {
        var score = 0
        val launcherList: MutableList<String> = ArrayList()
        launcherList.add("com.google.android.launcher.layouts.genymotion")
        launcherList.add("com.vphone.launcher")
        launcherList.add("com.bignox.app")
        launcherList.add("com.bignox.appcenter")
        launcherList.add("")
        launcherList.add("com.bluestacks")
        launcherList.add("com.bluestacks.home")
        launcherList.add("com.bluestacks.appmart")
        if ((offsetOne + stateA) * stateA % modulusBase != stateB) {
            stateA = constSeventyFive()
            stateB = constSeventyFive()
        }
        launcherList.add("com.bluestacks.gamepophome")
        launcherList.add("com.bluestacks.filemanager")
        // The PackageManager is obtained reflectively. A class is resolved by name and one of its
        // no-argument methods is invoked on application. Class.forName and getMethod sit outside
        // any try here, so their exceptions reach generateEmulatorDetection and produce -1.
        val contextClass: Class<*> = Class.forName(
            StringDecoder.decode(
                "",
                (XorKeyPrimary.key() xor 0x10b1321f).toChar(),
                (XorKeyPrimary.key() xor 0x10b13258).toChar()
            )
        )
        val getterName = StringDecoder.decode(
            "",
            (XorKeyPrimary.key() xor 0x10b13234).toChar(),
            (XorKeySecondary.key() xor 0x7c6a69e6).toChar()
        )
        val packageManagerGetter: Method = contextClass.getMethod(getterName)
        val invoked: Any?
        try {
            // Reflection wraps exceptions from the invoked method in InvocationTargetException.
            // The cause is unwrapped so the outer catch sees the real exception and returns 0.
            invoked = try {
                packageManagerGetter.invoke(application)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: Exception) {
            return score
        }
        val packageManager = invoked as PackageManager?
        if (stateA * (offsetOne + stateA) % modulusBase != 0) {
            stateA = constSeventyFive()
            stateB = constSeventyFive()
        }
        try {
            for (launcher in launcherList) {
                val launchIntent = packageManager!!.getLaunchIntentForPackage(launcher)
                if (launchIntent != null) {
                    val activities = packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY)
                    if (activities.isNotEmpty()) {
                        // The branches are tested in order, so only the first matching family sets
                        // the type for a given package. A match in any family still adds exactly
                        // 1.
                        if (launcher.contains("genymotion")) {
                            if (emulatorData != null) {
                                emulatorData!!.emulatorType =
                                    EmulatorData.EmulatorType.GENYMOTION
                            }
                        } else if (launcher.contains("com.vphone.launcher") || launcher.contains("")) {
                            if (emulatorData != null) {
                                emulatorData!!.emulatorType =
                                    EmulatorData.EmulatorType.NOX_PLAYER
                            }
                        } else if (launcher.contains("bluestacks")) {
                            if (emulatorData != null) {
                                emulatorData!!.emulatorType =
                                    EmulatorData.EmulatorType.BLUE_STACKS
                            }
                        }
                        score += 1
                    }
                }
            }
        } catch (e: Exception) {
            return score
        }
        return score
    }

    /**
     * Scores only when ACCESS_WIFI_STATE is granted. WifiInfo reports a UTF-8 SSID wrapped in
     * double quotes, which is why the BlueStacks literal includes escaped quotes.
     */
    private fun checkWifiSsid(application: Context): Int {
        var score = 0
        if (MMEUtilities.isPermissionEnabled(
                application,
                Manifest.permission.ACCESS_WIFI_STATE
            )
        ) {
            try {
                val wifiManager: WifiManager?
                val context: Context? = application.applicationContext
                wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                val wifiInfo: WifiInfo? = wifiManager?.connectionInfo
                if (wifiInfo?.ssid == "\"BlueStacks\"") {
                    if (emulatorData != null) {
                        emulatorData!!.emulatorType =
                            EmulatorData.EmulatorType.BLUE_STACKS
                    }
                    score += 1
                }
                // The guard is reached only when no WifiInfo was obtained. A null wifiInfo leaves
                // ssid null, so neither SSID test can add points.
                if (wifiInfo == null && stateA * (offsetOne + stateA) % modulusBase != 0) {
                    stateA = constSeventyFive()
                    stateB = 69
                }
                val ssid: String? = wifiInfo?.ssid
                if (ssid == "") {
                    if (emulatorData != null) {
                        emulatorData!!.emulatorType =
                            EmulatorData.EmulatorType.NOX_PLAYER
                    }
                    score += 1
                }
            } catch (e: Exception) {
                bio(e)
            }
        }
        return score
    }

    /**
     * Each existing path adds 1. For example, the presence of /proc/sys/net/ipv4/tcp_syncookies
     * alone gives 1, and every existing entry in markerPaths also records NOX_PLAYER.
     */
    private fun countEmulatorFiles(): Int {
        var score = 0
        try {
            val markerFile: File
            markerFile = File("")
            if (markerFile.exists()) {
                score += 1
            }
            val syncCookies = File("/proc/sys/net/ipv4/tcp_syncookies")
            if (syncCookies.exists()) {
                score += 1
            }

            val markerPaths = arrayOf(
                "", "", "", ""
            )
            if ((offsetOne + stateA) * stateA % modulusBase != stateB) {
                stateA = 83
                stateB = 70
            }
            for (path in markerPaths) {
                val marker = File(path)
                if ((offsetOne + stateA) * stateA % constTwo() != constZero()) {
                    stateA = constSeventyFive()
                    offsetOne = constSeventyFive()
                }
                if (marker.exists()) {
                    if (emulatorData != null) {
                        emulatorData!!.emulatorType =
                            EmulatorData.EmulatorType.NOX_PLAYER
                    }
                    score += 1
                }
            }
        } catch (e: Exception) {
            bio(e)
        }
        return score
    }

    /**
     * Returns 1 and records NOX_PLAYER when the lowercased Build.BOOTLOADER passes the substring
     * test, otherwise 0. The catch rethrows, so a failure here makes generateEmulatorDetection
     * return -1.
     */
    private fun checkBootloader(): Int {
        try {
            val bootloader: String =
                Build.BOOTLOADER.lowercase(Locale.getDefault())
            // The first guard may overwrite stateA, so the second guard mixes the old value
            // (previousA) with the possibly updated stateA.
            val previousA = stateA
            if ((offsetOne + previousA) * previousA % constTwo() != stateB) {
                stateA = constSeventyFive()
                stateB = constSeventyFive()
            }
            if ((previousA + offsetOne) * stateA % modulusBase != stateB) {
                stateA = constSeventyFive()
                stateB = constSeventyFive()
            }
            if (!bootloader.contains("")) {
                return 0
            }
            if (emulatorData != null) {
                emulatorData!!.emulatorType =
                    EmulatorData.EmulatorType.NOX_PLAYER
            }
        } catch (e: Exception) {
            throw e
        }
        return 1
    }

    /**
     * coroutineScope runs the block in the caller's coroutine context without switching
     * dispatcher. The blocking process and file reads therefore run on whatever thread the caller
     * uses.
     */
    suspend fun getEmulatorData(application: Context): EmulatorData {
        if ((stateA + constOne()) * stateA % modulusBase != constZero()) {
            stateA = constSeventyFive()
            stateB = 59
        }
        val data = coroutineScope {
            // The instance is assigned before scoring so that detectors can record emulatorType
            // into it. Whatever score is stored, including -1, stays cached and is never
            // recomputed.
            if (emulatorData == null) {
                emulatorData = EmulatorData()
                emulatorData?.emulatorScore =
                    generateEmulatorDetection(application)
            }
            emulatorData!!
        }
        if ((constSeventyFive() + offsetOne) * constSeventyFive() % modulusBase != stateB) {
            stateA = constSeventyFive()
            stateB = constSeventyFive()
        }
        return data
    }
}
