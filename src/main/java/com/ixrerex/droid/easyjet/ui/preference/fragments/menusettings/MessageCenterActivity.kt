package com.ixrerex.droid.easyjet.ui.preference.fragments.menusettings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evrevex.android.messagecentre.ui.screens.inbox.InboxFragment

/**
 * The message centre's inbox, which the home screen's message badge opens: the SDK's InboxFragment
 * fills the screen.
 */
class MessageCenterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, InboxFragment())
                .commit()
        }
    }
}
