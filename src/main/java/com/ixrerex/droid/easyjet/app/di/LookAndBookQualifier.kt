/*
 * Runtime-retained qualifier that marks the look-and-book Retrofit instance and its consumers.
 */
package com.ixrerex.droid.easyjet.app.di

import javax.inject.Qualifier

@Qualifier
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.RUNTIME)
annotation class LookAndBookQualifier
