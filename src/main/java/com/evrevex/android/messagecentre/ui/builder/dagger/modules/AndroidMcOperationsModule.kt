/*
 * Dagger module that hands the graph the AndroidMessageCentreOperations instance given to its
 * constructor, returning that same object on every provide call.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger.modules

import com.ixrerex.android.messagecentre.client.AndroidMessageCentreOperations
import dagger.Module
import dagger.Provides

@Module
class AndroidMcOperationsModule(
    private val androidMessageCentreOperations: AndroidMessageCentreOperations,
    ) {

    @Provides
    fun provideAndroidMessageCentreOperations(): AndroidMessageCentreOperations {
        return androidMessageCentreOperations
    }
}
