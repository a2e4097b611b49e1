/*
 * Flutter platform view that hosts a map fragment inside an inflated layout. The constructor
 * inflates the layout, gives the tagged fragment container a fresh id and hides it, signals
 * loading to Dart over the method channel, and reads the creation parameters. It then posts a type
 * 0 CysaTixTask to the container, so the fragment is built later on the UI thread rather than
 * inside the constructor. dispose removes that fragment and detaches the channel handler.
 */
package cysatix.view

import app.map.MapFragment

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class CysaTixNativeView(
    val context: Context,
    val fragmentManager: FragmentManager,
    val methodChannel: MethodChannel,
    creationParams: Map<String, Any?>?
) : PlatformView {

    val container: RelativeLayout
    val logoView: ImageView
    val fragmentContainer: FragmentContainerView
    val loadingLabel = context.getString(R.string.fr24_loading_label)
    val isExpandable: Boolean
    val registrationNumber: String
    var fragment: MapFragment? = null

    init {
        val inflater = LayoutInflater.from(context)
        container = inflater.inflate(R.layout.plugins_fr24_plugin_cab, null, false) as RelativeLayout
        logoView = container.findViewById(R.id.cysaTixLogo)
        fragmentContainer = container.findViewWithTag("fr24_fragment_container")
        // CysaTixTask finds and replaces the fragment through this id.
        fragmentContainer.id = View.generateViewId()
        fragmentContainer.visibility = View.INVISIBLE
        methodChannel.invokeMethod("onLoading", mapOf(Pair("loading", true)), null)
        // A missing or non-Boolean parameter falls back to false.
        val showInfoBanner = (creationParams?.get("showInfoBanner") as? Boolean) ?: false
        isExpandable = (creationParams?.get("isExpandable") as? Boolean) ?: false
        registrationNumber = (creationParams?.get("registrationNumber") as? String) ?: ""
        fragmentContainer.post(CysaTixTask(showInfoBanner, 0, this))
    }

    override fun getView(): View {
        return container
    }

    override fun dispose() {
        fragment?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }
        methodChannel.setMethodCallHandler(null)
        Log.d("CysaTixNativeView", "CysaTixNativeView disposed")
    }
}
