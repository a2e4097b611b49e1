/*
 * Scope annotation for inbox bindings, discarded after compilation (SOURCE retention).
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class InboxScope
