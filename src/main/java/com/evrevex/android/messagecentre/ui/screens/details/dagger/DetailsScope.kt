/*
 * Scope annotation for details-screen objects; it is kept only in source and is absent at runtime.
 */
package com.evrevex.android.messagecentre.ui.screens.details.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class DetailsScope
