package listeners

import updatable.UpdatableType

/** Told of each content type's update outcome: updated, failed, or unchanged on the server. */
interface ContentUpdateListener {

    fun onTypeUpdated(type: UpdatableType?)

    fun onTypeUpdateFailed(type: UpdatableType?, throwable: Throwable)

    fun onTypeNotModified(type: UpdatableType?)
}
