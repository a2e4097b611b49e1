/*
 * Dagger scope annotation, kept at runtime, that marks the boarding pass bindings.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BoardingPassScope
