/*
 * A toast whose show() can be called from any thread. On the main thread it shows at once;
 * elsewhere it posts the show to the main looper and returns first.
 */
package com.ixrerex.droid.easyjet.ui.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class EJToast(context: Context) : Toast(context) {
    override fun show() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.show()
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.post(object : Runnable {
                override fun run() {
                    // The labelled super is needed, otherwise the call would run this override
                    // instead of Toast.show().
                    super@EJToast.show()
                }
            })
        }
    }
}
