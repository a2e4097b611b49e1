/*
 * Declares a runtime-retained javax.inject scope annotation, giving one instance per annotated
 * component.
 */
package com.ixrerex.droid.easyjet.ui.home.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainActivityScope
