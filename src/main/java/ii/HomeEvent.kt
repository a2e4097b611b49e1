/*
 * HomeEvent is a sealed set of screen signals, so a when over it is exhaustive. The objects carry
 * no data.
 */
package ii

import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionPopupContent

/**
 * What the home screen tells HomeScreenViewModel.
 */
sealed class HomeEvent {
    data class SetLoading(val loading: Boolean) : HomeEvent()
    object ScreenResumed : HomeEvent()
    object ScreenVisible : HomeEvent()
    object MajorDisruptionCheck : HomeEvent()
    /**
     * Type and destination arrive as plain strings, unlike the typed MajorDisruptionLinkType in
     * HomeEffect.
     */
    data class LinkClicked(val linkType: String, val linkDestination: String) : HomeEvent()
    data class MajorDisruptionConfirmed(val content: MajorDisruptionPopupContent) : HomeEvent()
}
