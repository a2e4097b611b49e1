/*
 * Dagger component in ExtraScope that fills an ExtraActivity's injected fields from ExtraModule's
 * bindings.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.dagger

import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.ExtraActivity

import dagger.Component

@ExtraScope
@Component(modules = [ExtraModule::class])
interface ExtraComponent {
    fun inject(activity: ExtraActivity)
}
