/*
 * Registers three seat-clash dialog fragments for dagger.android injection. Each method yields an
 * injector factory keyed by its fragment class, which the fragment's inject call finds only when
 * the component it reaches includes this module.
 */
package com.ixrerex.droid.easyjet.app.di

import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowNoAncillariesDialogFragment
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowWithAncillariesDialogFragment
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DialogModuleBinder {

    @ContributesAndroidInjector
    internal abstract fun seatClashDialogFragment(): SeatClashDialogFragment

    @ContributesAndroidInjector
    internal abstract fun seatClashChangeFlowWithAncillariesDialogFragment(): SeatClashChangeFlowWithAncillariesDialogFragment

    @ContributesAndroidInjector
    internal abstract fun seatClashChangeFlowNoAncillariesDialogFragment(): SeatClashChangeFlowNoAncillariesDialogFragment

}
