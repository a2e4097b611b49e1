/*
 * Resolves the settings-menu icon, preferring a config value over the SDK default and falling back
 * to COG for unknown names.
 */
package garnofen.external.type

import garnofen.core.data.pojo.SettingsMenu

const val SETTINGS_ICON_NOT_SET = "NONE"

/**
 * The icon of the SDK's settings menu entry.
 */
enum class CTSettingsMenuIcon {
    COG
}

fun getMenuIcon(sdkInitialValue: CTSettingsMenuIcon, dynamicValueFromConfig: SettingsMenu?): CTSettingsMenuIcon {
    // A null config or null icon keeps sdkInitialValue; a non-null icon always replaces it, since
    // conversion always yields a value.
    return (dynamicValueFromConfig?.icon?.let {
        it.toSettingsMenuIcon()
    } ?: sdkInitialValue)
}

/**
 * Matching ignores case through uppercase; null maps to COG, and an unmatched name such as "gear"
 * is caught and also becomes COG.
 */
fun String?.toSettingsMenuIcon(): CTSettingsMenuIcon {
    return try {
        CTSettingsMenuIcon.valueOf(this?.uppercase() ?: CTSettingsMenuIcon.COG.name)
    } catch (e: IllegalArgumentException) {
        CTSettingsMenuIcon.COG
    }
}
