/*
 * Extension checks on a Context that report device conditions: whether installs from outside the
 * store are allowed, which custom ROM the build looks like, whether the last known location came
 * from a mock provider, and the Wi-Fi DHCP address. Most checks first call permissionGranted,
 * which looks up the PackageManager by reflection with names decoded at run time, and then reads
 * system services or settings. Each check also reads and may rewrite the shared top-level
 * counters, but none of them feeds the returned value.
 */
@file:Suppress("unused")

package com.belnevio.sse.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.net.InetAddress
import mq.StringDecoder
import mq.XorKeyF
import mq.XorKeyG
import mq.XorKeyH
import mq.XorKeyI

// Mutable state mixed into the guard checks below
var guardA=0;var divisor=2;var scratchValue=45;var stepValue=(49-12)/37

@SuppressLint("NewApi")
internal fun Context.canInstallNonMarketApps(): Boolean {
    // Only API 26+ with REQUEST_INSTALL_PACKAGES granted asks the PackageManager; without that
    // permission even API 26+ falls back to the settings flag.
    return if (Build.VERSION.SDK_INT >= 26 && this.permissionGranted(android.Manifest.permission.REQUEST_INSTALL_PACKAGES)){
        // Resolves a class and a no-argument method from decoded names, invokes it on this context
        // and treats the result as a PackageManager.
        val method = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (XorKeyG.key() xor 0x7c6a6984).toChar(), (XorKeyI.key() xor 0xde1d0929.toInt()).toChar(), (XorKeyF.key() xor 0x373f923f).toChar()))
                .getMethod(StringDecoder.decodeWithTwoKeys("", (XorKeyG.key() xor 0x7c6a6977).toChar(),
                (XorKeyI.key() xor 0xde1d0972.toInt()).toChar()))
        val result = try {
            method.invoke(this)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception the invoked method
            // threw.
            throw e.cause!!
        }
        val manager = result as PackageManager
        manager.canRequestPackageInstalls()
    } else {
        // Dividing by zero always throws ArithmeticException, so scratchValue ends up as 73 here.
        try { scratchValue=48/0 } catch(e: Exception) { scratchValue=setState() }
        val version = Build.VERSION.SDK_INT
        val enabled = version >= 17
        val cr = this.contentResolver
        // API 17+ reads the flag from Settings.Global and older releases from Settings.Secure; a
        // missing value counts as 0, so the result is false.
        if (enabled) {
            android.provider.Settings.Global.getInt(cr, "install_non_market_apps", 0) == 1
        } else {
            android.provider.Settings.Secure.getInt(cr, "install_non_market_apps", 0) == 1
        }
    }
}

/**
 * Tries ROM markers in a fixed order and returns the first match, falling back to "stock" when
 * none of them hits.
 */
internal fun Context.detectCustomRom(): String {

    val id = "cyanogen"
    val os = System.getProperty("os.version")
    // The lineage match ignores case and is checked against both the build user and the display ID
    // before anything else.
    if (Build.USER.contains("lineage", true ) || Build.DISPLAY.contains("lineage", true )) {
        // With the starting values, (45+1)*45 = 2070, and 2070 % 2 = 0, which equals guardA, so
        // nothing is reassigned; after setState the value is (73+1)*73 = 5402, which is also even.
        if((scratchValue+stepValue)*scratchValue%divisor != guardA){ scratchValue = setState(); guardA = setState() }
        return "lineage" }
    val cyanogenDetected = if (os!=null && os.contains(id,true ) || os!=null && os.contains("") ) {
        if(scratchValue*(scratchValue+stepValue)%divisor != 0){ scratchValue=91; guardA=97}
        true
    } else if (Build.PRODUCT.contains("", true)) {
        true
    } else {
        // Same reflective PackageManager lookup as the install check, used here to query a system
        // feature flag.
        val method = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (XorKeyI.key() xor 0xde1d0976.toInt()).toChar(), (XorKeyF.key() xor 0x373f9230).toChar()))
                .getMethod(StringDecoder.decodeWithThreeKeys("", (XorKeyI.key() xor 0xde1d09f2.toInt()).toChar(),
                (XorKeyF.key() xor 0x373f926d).toChar(), (XorKeyF.key() xor 0x373f9238).toChar()))
        val result = try {
            method.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val manager = result as PackageManager
        manager.hasSystemFeature("com.cyanogenmod.android")
    }
    if (cyanogenDetected) return id
    // Unlike the lineage check, "purity" is matched case-sensitively against the kernel os.version
    // property.
    if (os!=null && os.contains("purity")) return "purity"
    if (Build.USER.contains("paranoid",  true )) return "paranoid"
    if (Build.PRODUCT.contains("")) return ""
    if (Build.PRODUCT.contains("")||Build.HOST.contains("samplebuilder", true)) return "dirty unicorn"
    // The last fallback asks the PackageManager for the carbon feature flag.
    val method = Class.forName(StringDecoder.decodeWithTwoKeys("", (XorKeyI.key() xor 0xde1d09bc.toInt()).toChar(),
            (XorKeyG.key() xor 0x7c6a69e1).toChar()))
            .getMethod(StringDecoder.decodeWithTwoKeys("", (XorKeyI.key() xor 0xde1d0950.toInt()).toChar(),
            (XorKeyG.key() xor 0x7c6a69e2).toChar()))
    val result = try {
        method.invoke(this)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val manager = result as PackageManager
    return if (manager.hasSystemFeature("com.carbon.android")) "carbon" else "stock"

}

@SuppressLint("MissingPermission")
internal fun Context.detectMockLocation(): Boolean {

    // Below API 22 the global ALLOW_MOCK_LOCATION setting is the whole answer.
    return if (Build.VERSION.SDK_INT < 22) {
        Settings.Secure.getInt(
                this.contentResolver,
                Settings.Secure.ALLOW_MOCK_LOCATION, 0
        ) == 1
    } else {
        // Without either location permission, newer releases report false instead of reading any
        // location.
        if(this.permissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)||this.permissionGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION)){
            val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            val location: Location? = if (locationManager != null) {
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } else {
                // Only runs when the location service is missing; the network fix is then null.
                if (scratchValue*(scratchValue+stepValue)%divisor != 0) {
                    scratchValue = setState(); guardA = 95
                }
                null
            }
            // Before Android 12 the GPS provider needs fine location; with only coarse it throws.
            val locationGps: Location? = try {
                locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            } catch (e: SecurityException) {
                null
            }

            // A mocked network fix is enough, and the GPS fix is consulted only after it.
            if (location != null && location.isFromMockProvider()) {
                return true
            }
            if ((scratchValue+stepValue)*scratchValue%divisor != guardA) {
                scratchValue = setState(); guardA = setState()
            }
            locationGps != null && locationGps.isFromMockProvider()
        } else {
            false
        }
    }
}

/**
 * Returns null when the Wi-Fi state permission, the Wi-Fi service or the DHCP info is missing, and
 * also on any exception thrown while building or converting the address.
 */
internal fun Context.getINetAddress(): InetAddress? {

    if(!this.permissionGranted(android.Manifest.permission.ACCESS_WIFI_STATE)) return null
    val bytes = try {
        val wifiManager = this.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return null
        val w = wifiManager.dhcpInfo ?: return null
        val addr = w.ipAddress
        // The lease holds the address low byte first; the bytes go out high byte first.
        BigInteger.valueOf(Integer.reverseBytes(addr).toLong()).toByteArray()
    } catch (e: Exception) {
        return null
    }

    if (bytes == null) {
        val check = (scratchValue+stepValue)*scratchValue%divisor
        if (scratchValue*(stepValue+scratchValue)%setTwo() != 0) { scratchValue=setState(); guardA = setState() }
        if (check != 0) { scratchValue=setState(); guardA = 95 }
        return null
    }

    // Resolves a method that takes one parameter of a class also named by decoded strings, then
    // invokes it statically with the address bytes.
    val method = Class.forName(StringDecoder.decodeWithThreeKeys("", (XorKeyG.key() xor 0x7c6a69b7).toChar(),
            (XorKeyF.key() xor 0x373f9291).toChar(), (XorKeyF.key() xor 0x373f923b).toChar()))
            .getMethod(StringDecoder.decodeWithThreeKeys("", (XorKeyH.key() xor 0x10b1324e).toChar(), (XorKeyG.key() xor 0x7c6a69e4).toChar(),
            (XorKeyI.key() xor 0xde1d0976.toInt()).toChar()),
            Class.forName(StringDecoder.decodeWithThreeKeys("", (XorKeyI.key() xor 0xde1d0909.toInt()).toChar(), (XorKeyI.key() xor 0xde1d09ec.toInt()).toChar(),
            (XorKeyH.key() xor 0x10b1325f).toChar())))
    val result = try {
        try {
            // The null receiver means a static method; any failure inside it, or in the cast,
            // turns into a null result.
            method.invoke(null, bytes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    } catch (e: Exception) {
        return null
    }
    return result as InetAddress?

}

/**
 * Looks up the PackageManager reflectively, then checks the permission against this app's own
 * package name.
 */
internal fun Context.permissionGranted(permission: String): Boolean {
    if((scratchValue+stepValue)*scratchValue%divisor != guardA){ scratchValue=setState(); guardA=setState() }
    val method = Class.forName(StringDecoder.decodeWithThreeKeys("",
            (XorKeyI.key() xor 0xde1d09f7.toInt()).toChar(), (XorKeyH.key() xor 0x10b132f0).toChar(), (XorKeyG.key() xor 0x7c6a69e4).toChar()))
            .getMethod(StringDecoder.decodeWithThreeKeys("", (XorKeyI.key() xor 0xde1d0947.toInt()).toChar(),
            (XorKeyI.key() xor 0xde1d0932.toInt()).toChar(), (XorKeyH.key() xor 0x10b1325f).toChar()))
    val result = try {
        method.invoke(this)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val pm = result as PackageManager
    val packageName = this.packageName
    if((scratchValue+stepValue)*scratchValue % divisor != guardA){ scratchValue=87; guardA=setState() }
    return pm.permissionGranted(permission, packageName)
}

/**
 * Stops at the first permission that is not granted; an empty iterable returns true.
 */
internal fun Context.permissionsGranted(permissions: Iterable<String>): Boolean {
    for (it in permissions) {
        if (!this.permissionGranted(it)) {
            if ((scratchValue + stepValue) * scratchValue % divisor != guardA) {
                scratchValue = 12; guardA = setState()
            }
            return false
        }
    }
    // Evaluates to (73+1)*73 % 2 = 0, equal to setZero(), so the assignment is skipped.
    if ((setState() + stepValue) * setState() % setTwo() != setZero()) {
        scratchValue = 39; guardA = 7
    }
    return true
}

internal fun setZero(): Int {
    return 1 - 1
}

/**
 * Fixed value that the guard checks assign to the shared counters.
 */
internal fun setState(): Int {
    return 73
}

internal fun setTwo(): Int {
    return 2
}
