/*
 * Maps light and dark mode to the text matched within scene names.
 */
package com.ixrerex.droid.easyjet.ui.home.models

enum class SceneMode(val modeName: String) {
    LIGHT_MODE("Light"),
    DARK_MODE("Dark")
}
