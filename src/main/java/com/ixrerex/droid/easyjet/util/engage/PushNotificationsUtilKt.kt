@file:JvmName("PushNotificationsUtilKt")

package com.ixrerex.droid.easyjet.util.engage

import io.reactivex.d

/**
 * Removes every double quote, not just the outer ones: "\"1\"2" gives "12".
 */
internal fun String.removeQuotes() = this.replace("\"", "")

// Subscribes on the I/O scheduler and delivers results on the main thread
internal fun <T> d<T>.ioToMain(): d<T> = this.subscribeOn(al.a_2.c()).observeOn(dk.a_2.c())
