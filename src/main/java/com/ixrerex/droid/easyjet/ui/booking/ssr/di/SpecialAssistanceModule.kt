/*
 * Dagger providers for the special assistance flow; being unscoped, each injection gets a new
 * SsrHelper and a new broadcast helper built from the graph's Context.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.di

import android.content.Context
import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrHelper
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.SpecialAssistanceBroadcastHelper
import dagger.Module
import dagger.Provides

@Module
class SpecialAssistanceModule {

    @Provides
    fun provideSsrHelper() = SsrHelper()

    @Provides
    fun provideSpecialAssistanceBroadcastHelper(context: Context) = SpecialAssistanceBroadcastHelper(context)
}
