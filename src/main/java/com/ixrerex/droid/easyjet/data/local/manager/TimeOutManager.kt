/*
 * Declares a start and stop contract with no arguments or state.
 */
package com.ixrerex.droid.easyjet.data.local.manager

interface TimeOutManager {

    fun start()
    fun stop()
}
