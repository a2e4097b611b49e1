/*
 * Dagger scope that ties bindings to a single ExtraComponent instance; it is retained in source
 * only.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ExtraScope
