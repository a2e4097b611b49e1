/*
 * Runtime-retained qualifier that marks the language string injected from LanguageSettings.
 */
package com.ixrerex.droid.easyjet.app.di

import javax.inject.Qualifier

@Qualifier
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.RUNTIME)
annotation class LanguageSettingsQualifier
