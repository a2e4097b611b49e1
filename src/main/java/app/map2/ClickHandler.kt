/*
 * Runs one of several click actions, chosen by the integer kind fixed at construction, with target
 * holding whatever object that action needs. Each branch casts target to the type it expects, so a
 * kind paired with the wrong target throws ClassCastException on the first click.
 */
package app.map2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView

/**
 * Kind 0 expects a FlightPanel, 1 a FragmentActivity, 2 and 3 the wrapper and modal view types,
 * and any other value the modal view factory; nothing checks this pairing when the handler is
 * built.
 */
class ClickHandler(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Nothing happens unless the panel has cab data, that data has a small image, and the
            // image link is non-null and non-empty; an empty link is treated the same as a missing
            // one.
            0 -> {
                // opens the link of the small cab image
                val panel = target as FlightPanel
                val cabData = panel.cabData
                if (cabData != null) {
                    val image = cabData.imageSmall
                    if (image != null) {
                        val link = image.link
                        if (link != null && link.isNotEmpty()) {
                            val intent = Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(cabData.imageSmall?.link)
                            )
                            intent.addFlags(268435456)
                            panel.application.startActivity(intent)
                        }
                    }
                }
            }
            1 -> {
                // opens the store listing
                val activity: Activity = target as FragmentActivity
                val updateIntent = Intent("android.intent.action.VIEW")
                // Only a market: URI is set on the intent, so startActivity throws
                // ActivityNotFoundException if no installed app can handle that scheme.
                updateIntent.data = Uri.parse("market://details?id=com.rentedor&referrer=utm_source%3Dsdk")
                activity.startActivity(updateIntent)
            }
            2 -> {
                // This branch and the two below pass the clicked view and the cast target to a
                // static method on the target's own class and do nothing more here.
                DefaultInAppMessageViewWrapper.o(target as DefaultInAppMessageViewWrapper, v)
            }
            3 -> {
                InAppMessageModalView.h(target as InAppMessageModalView, v)
            }
            else -> {
                DefaultInAppMessageModalViewFactory.b(target as DefaultInAppMessageModalViewFactory, v)
            }
        }
    }
}
