package com.belnevio.sse.ext

import android.util.Log

/** Logs an exception that the device-security SDK caught and carried on from. */
fun bio(throwable: Throwable) {
    Log.w("InMobile", throwable)
}
