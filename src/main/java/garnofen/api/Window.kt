package garnofen.api

import garnofen.api.common.rq.Window

/**
 * The window every request of this engine is sent from.
 */
@JvmField
val WINDOW = Window("Android Engine", "ANDROID-V1", "14.9.0")
