/*
 * Fifteen minutes in milliseconds: 15 × 60 × 1000 = 900000.
 */
@file:JvmName("EJTimeOutServiceKt")

package com.ixrerex.droid.easyjet.ui.utils

private const val TIMEOUT_MILLIS = 15 * 60 * 1000L
