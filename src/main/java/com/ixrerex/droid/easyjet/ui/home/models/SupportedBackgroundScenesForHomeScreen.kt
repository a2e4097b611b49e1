/*
 * Maps a CMS scene name plus light or dark mode to a home background layout resource, defaulting
 * to the primary light layout.
 */
package com.ixrerex.droid.easyjet.ui.home.models

import com.ixrerex.droid.easyjet.R

enum class SupportedBackgroundScenesForHomeScreen(
    private val sceneName: String,
    private val sceneLayoutId: Int
) {
    DEFAULT_PRIMARY_LIGHT(
        sceneName = "Primary.Light",
        sceneLayoutId = R.layout.primary_home_scene_light
    ),
    DEFAULT_PRIMARY_DARK(
        sceneName = "Primary.Dark",
        sceneLayoutId = R.layout.primary_home_scene_dark
    );
    
    companion object {
        @JvmStatic
        fun getSceneLayoutIdeByName(sceneName: String, isLightMode: Boolean): Int {
            
            val scenes = mutableListOf<SupportedBackgroundScenesForHomeScreen>()
            scenes.addAll(SupportedBackgroundScenesForHomeScreen.values())
            val sceneModeName = if (isLightMode) SceneMode.LIGHT_MODE.modeName else SceneMode.DARK_MODE.modeName
            
            // Matching is by substring. For example, "Primary" in dark mode matches
            // "Primary.Dark". A name found in neither entry, such as "DEFAULT_PRIMARY_LIGHT",
            // falls back to DEFAULT_PRIMARY_LIGHT.
            return when (sceneName) {
                else -> scenes.find { it.sceneName.contains(sceneName) && it.sceneName.contains(sceneModeName) }
                    ?: DEFAULT_PRIMARY_LIGHT
            }.sceneLayoutId
        }
    }
}
