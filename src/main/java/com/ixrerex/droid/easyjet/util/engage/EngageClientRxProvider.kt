package com.ixrerex.droid.easyjet.util.engage

import com.google.inject.Inject
import com.google.inject.Provider
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngageClientRx

/**
 * Engage rx client provider, wrapping the client of the injected [Engage]
 */
class EngageClientRxProvider : Provider<EngageClientRx> {

    @Inject
    lateinit var engage: Engage

    /**
     * Each call wraps the injected Engage's client in a new EngageClientRx.
     */
    override fun get(): EngageClientRx {
        val client = engage.client()
        return EngageClientRx(client)
    }
}
