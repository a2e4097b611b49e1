/*
 * Qualifier that marks a themed Context apart from other Context bindings.
 */
package com.evrevex.android.messagecentre.ui.screens.base.dagger

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class ThemedContext
