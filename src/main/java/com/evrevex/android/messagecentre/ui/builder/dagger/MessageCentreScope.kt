/*
 * Scope annotation placed on MessageCentreComponent, kept only in source.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class MessageCentreScope
