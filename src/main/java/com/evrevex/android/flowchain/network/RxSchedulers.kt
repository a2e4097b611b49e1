package com.evrevex.android.flowchain.network

/**
 * The schedulers that the app's graph provides (MainApplicationModule.providesRxSchedulers). No
 * file reads a member of it.
 */
interface RxSchedulers
