/*
 * Creates a CysaTixNativeView for each platform view request. All views share this factory's
 * single method channel and fragment manager.
 */
package cysatix.view

import android.content.Context

import androidx.fragment.app.FragmentManager

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class CysaTixViewFactory(
    private val methodChannel: MethodChannel,
    private val fragmentManager: FragmentManager
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    /**
     * args must be a map or null; null leaves every parameter at its default.
     */
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        @Suppress("UNCHECKED_CAST")
        return CysaTixNativeView(
            context,
            fragmentManager,
            methodChannel,
            args as Map<String, Any?>?
        )
    }
}
