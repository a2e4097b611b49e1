package locator

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.cmsandroid.content.Type
import com.ixrerex.cmsandroid.network.UpdateCallback

import listeners.ContentUpdateListener

import updatable.UpdatableType

/**
 * The app's shared services. Its updater is the CMS client that the application configures at
 * start (CmsInitialiser).
 */
object ServiceLocator {

    @JvmStatic
    fun getUpdater(): Updater = Updater

    /** The CMS content held, read through the same updater. */
    @JvmStatic
    fun getInstance(): Updater = Updater

    /**
     * Requests CMS content updates and reads the content held; one listener at a time is told of
     * each type's outcome.
     */
    object Updater {

        fun setListener(listener: ContentUpdateListener?) {
            Cms.getInstance().setUpdateCallback(listener?.let { ListenerCallback(it) })
        }

        fun <T> get(typeClass: Class<T>): T = Cms.getInstance().get(typeClass)

        fun requestUpdate(typeClass: Class<*>) = Cms.getInstance().requestUpdate(typeClass)
    }

    /** Tells the listener of each outcome by the class of the content type. */
    private class ListenerCallback(private val listener: ContentUpdateListener) : UpdateCallback {

        override fun onTypeUpdated(type: Type<*>?) = listener.onTypeUpdated(type?.let { UpdatableType(it.clazz) })

        override fun onTypeNotModified(type: Type<*>?) = listener.onTypeNotModified(type?.let { UpdatableType(it.clazz) })

        override fun onTypeUpdateFailed(type: Type<*>?, error: Throwable) =
            listener.onTypeUpdateFailed(type?.let { UpdatableType(it.clazz) }, error)
    }
}
