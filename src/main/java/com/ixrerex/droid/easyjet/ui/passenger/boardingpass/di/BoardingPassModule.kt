/*
 * Empty Dagger module that brings in the boarding pass bindings through its includes list.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass.di

import dagger.Module

@Module(includes = [BoardingPassModuleBinding::class])
class BoardingPassModule
