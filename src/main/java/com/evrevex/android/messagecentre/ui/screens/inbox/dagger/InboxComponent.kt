/*
 * Declares injection of dependencies into an InboxFragment.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.dagger

import com.evrevex.android.messagecentre.ui.screens.inbox.InboxFragment

interface InboxComponent {
    fun inject(fragment: InboxFragment)
}
