package com.belnevio.sse.core

import android.content.Context

import com.belnevio.sse.core.api.IApiCore
import com.belnevio.sse.core.crypto.ICrypto
import com.belnevio.sse.core.ids.IDeviceIdRepository
import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.datacollection.IDataSourceRepository
import com.belnevio.sse.datacollection.ISnapshotRepository
import com.belnevio.sse.mme.IMME
import com.belnevio.sse.mmecontroller.IMMEController
import com.belnevio.sse.networking.INetwork
import com.belnevio.sse.serialization.IJsonSerializer

import ml.g0

/**
 * Core abstraction defining the contract for the MME core.
 */
interface IMMECore {

    /**
     * Application context used for core-level operations.
     */
    val appContext: Context

    /** Serializer for JSON operations. */
    val serializer: IJsonSerializer

    /** Secure storage abstraction. */
    val storage: ISecureStorage

    /** Cryptographic operations. */
    val crypto: ICrypto

    /** Repository for device identifiers. */
    val ids: IDeviceIdRepository

    /** Snapshot repository. */
    val snapshots: ISnapshotRepository

    /** Repository for data source modules. */
    val dataSources: IDataSourceRepository

    /** Reference to the MME controller. */
    val mmeController: IMMEController

    /** Networking abstraction. */
    val network: INetwork

    /** Core API operations. */
    val api: IApiCore

    /** Reference to the MME module. */
    val mme: IMME

    /** Scope for IO-bound work. */
    val scopeIO: g0

    /** Indicates if registration has completed. */
    var isRegistered: Boolean

    /** Indicates if the core has been initialized. */
    var isInitialized: Boolean
}
