/*
 * Closes the extra screen by finishing the activity passed in at construction, which it keeps a
 * reference to for as long as it lives.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.impl

import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.ExtraActivity
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraInteractor

class DefaultExtraInteractor(private val activity: ExtraActivity) : ExtraInteractor {

    override fun finish() {
        activity.finish()
    }

}
