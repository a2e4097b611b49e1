package com.evrevex.android.flowchain.network

/**
 * The RxSchedulers that MainApplicationModule provides.
 */
class DefaultRxSchedulers : RxSchedulers
