package com.evrevex.android.messagecentre.ui.utils

import android.content.Context

/**
 * The message centre's network-state helper, built on the application context and shared by the
 * inbox screens.
 */
class ConnectionUtils(private val context: Context)
