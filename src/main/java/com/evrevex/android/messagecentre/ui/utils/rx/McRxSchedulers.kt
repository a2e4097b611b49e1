package com.evrevex.android.messagecentre.ui.utils.rx

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executors

/**
 * Each instance creates two new cached thread pools unless network and background are passed in.
 */
class McRxSchedulers(

  /** Represents worker for database operations */
  val database: Scheduler = Schedulers.single(),

  /** Represents worker for network operations */
  val network: Scheduler = Schedulers.from(Executors.newCachedThreadPool()),

  /** Represents worker for UI operations */
  val main: Scheduler = AndroidSchedulers.mainThread(),

  /** Represents worker for background operations */
  val background: Scheduler = Schedulers.from(Executors.newCachedThreadPool()))
