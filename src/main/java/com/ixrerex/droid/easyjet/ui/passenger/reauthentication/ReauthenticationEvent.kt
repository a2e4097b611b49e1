/*
 * Holds one Boolean flag saying whether reauthentication holds; equality compares only that flag.
 */
package com.ixrerex.droid.easyjet.ui.passenger.reauthentication

data class ReauthenticationEvent(val isReauthenticated: Boolean)
