package com.ixrerex.droid.easyjet.ui.arbagsizer.fragment

import com.google.ar.sceneform.ux.ArFragment

/**
 * Custom Fragment to handle the AR stuff
 */
class ArBagSizerFragment : ArFragment() {

    /**
     * Overrides the ArFragment focus handling with a no-op, so window focus changes do nothing
     * here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Intentionally left empty
    }

    companion object {
        private val className = ArBagSizerFragment::class.java.simpleName
    }
}
