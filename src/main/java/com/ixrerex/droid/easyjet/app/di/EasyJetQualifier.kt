/*
 * Separates the Retrofit from EJModule.provideRetrofit; injection points must carry this
 * qualifier.
 */
package com.ixrerex.droid.easyjet.app.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EasyJetQualifier
