/*
 * Action of the timeout broadcast; receivers must filter on this exact string.
 */
@file:JvmName("EJTimeOutBroadcastSenderKt")

package com.ixrerex.droid.easyjet.ui.utils

const val ACTION_TIME_OUT = "actionTimeOut"
