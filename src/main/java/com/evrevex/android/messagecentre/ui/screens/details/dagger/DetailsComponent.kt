/*
 * Declares injection of a DetailsActivity's dependencies under the details scope.
 */
package com.evrevex.android.messagecentre.ui.screens.details.dagger

import com.evrevex.android.messagecentre.ui.screens.details.DetailsActivity

@DetailsScope
interface DetailsComponent {
    fun inject(activity: DetailsActivity)
}
