package com.ixrerex.droid.easyjet.ui.home.di

import javax.inject.Qualifier

/**
 * Qualifier annotation for identifying the start screen to be displayed
 */
@Qualifier
annotation class StartScreenQualifier
