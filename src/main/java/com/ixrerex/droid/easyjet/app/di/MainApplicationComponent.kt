/*
 * Singleton-scoped injector for MainApplication; its abstract Builder extends dagger.android's
 * AndroidInjector.Builder.
 */
package com.ixrerex.droid.easyjet.app.di

import com.ixrerex.droid.easyjet.app.MainApplication
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
interface MainApplicationComponent:AndroidInjector<MainApplication> {
    abstract class Builder: AndroidInjector.Builder<MainApplication>()

}
