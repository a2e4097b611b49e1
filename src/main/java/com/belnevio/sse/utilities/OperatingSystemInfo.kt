package com.belnevio.sse.utilities

import android.content.pm.PackageManager
import android.os.Build

import com.belnevio.sse.core.MMECore

import java.lang.reflect.InvocationTargetException

import decoding.StringDecoder
import decoding.XorKeyG
import decoding.XorKeyH
import decoding.XorKeyI

/**
 * Information about the operating system running on the device.
 */
internal object OperatingSystemInfo {

    // Integrity check values, changed by the modulus checks below
    @JvmField
    var checkOffset = 0

    @JvmField
    var romCheckState = 0

    @JvmField
    var checkModulus = 0

    @JvmField
    var checkResult = 0

    init {
        checkOffset = 1
        romCheckState = 91
        checkModulus = 2

        if (romCheckState * (checkOffset + romCheckState) % checkModulus != 0) {
            romCheckState = getCheckSeed()
            checkOffset = getCheckSeed()
        }

        if ((checkOffset + romCheckState) * romCheckState % checkModulus != checkResult) {
            romCheckState = getCheckSeed()
            checkResult = getCheckSeed()
        }
    }

    @JvmStatic
    fun getCheckSeed(): Int {
        return 36
    }

    /**
     * Get a string that represents the 'brand'
     * of the custom ROM (if any) that is running
     * on this device.
     *
     * The os.version property, [Build.USER], [Build.PRODUCT]
     * and some system features are checked to determine
     * what 'brand' of ROM is installed. If none of them
     * match, 'stock' is returned.
     *
     * @return string representing the custom ROM (if there is one).
     */
    fun customRomScan(): String {

        //get the package manager through reflection on the app context
        val appContext = MMECore.getInstance().appContext
        val reflectedMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (XorKeyH.key() xor 0x10b13249).toChar(), (XorKeyI.key() xor 0xde1d0973.toInt()).toChar()))
                .getMethod(StringDecoder.decodeWithThreeKeys("", (XorKeyG.key() xor 0x7c6a6976).toChar(),
                        (XorKeyI.key() xor 0xde1d092a.toInt()).toChar(), (XorKeyH.key() xor 0x10b1325c).toChar()))

        val result = try {
            reflectedMethod.invoke(appContext)
        } catch (ite: InvocationTargetException) {
            throw ite.cause!!
        }
        val packageManager = result as PackageManager

        var value = "cyanogen"

        val os_ver = System.getProperty("os.version")

        if (os_ver == null || !os_ver.contains("cyanogen")) {
            val isCyanogen1010: Boolean
            if (os_ver != null) {
                val containsMarker = os_ver.contains("")
                if (romCheckState * (checkOffset + romCheckState) % checkModulus != 0) {
                    romCheckState = 55
                    checkResult = getCheckSeed()
                }
                isCyanogen1010 = containsMarker
            } else {
                isCyanogen1010 = false
            }
            val isCyanogen1020 = os_ver != null && os_ver.contains("")

            //if a cyanogen device wasn't specifically targeted go
            //for other custom rom varieties.
            if (!isCyanogen1010 && !isCyanogen1020) {
                //Purity
                if (os_ver != null && os_ver.contains("purity")) {
                    romCheckState = getCheckSeed()
                    value = "purity"
                } else if (Build.USER.contains("paranoid")) {
                    value = "paranoid"
                } else if (Build.PRODUCT.contains("")) {
                    value = ""
                    //DU
                } else if (Build.PRODUCT.contains("") ||
                        Build.PRODUCT.contains("nychitman")) {
                    value = "dirty unicorn"
                } else if (packageManager.hasSystemFeature("com.cyanogenmod.android")) {
                    value = "cyanogen"
                    //Carbon ROM
                } else if (packageManager.hasSystemFeature("com.carbon.android")) {
                    value = "carbon"
                    //LineageOS
                } else if (Build.USER.contains("lineage")) {
                    value = "lineage"
                } else {
                    value = "stock"
                }
            }
        }

        return value
    }
}
