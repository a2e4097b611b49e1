/*
 * Click listener that passes the tile's link type, URL and analytics event to the wireframe's
 * openLink when the view is clicked.
 */
package com.evrevex.android.flowchain.screens.main.core.view

import android.view.View

import navigation.Wireframe

import com.evrevex.flowchain.ui.Tile

internal class TileLinkClickListener(private val wireframe: Wireframe, private val tile: Tile) : View.OnClickListener {

    override fun onClick(view: View) {
        wireframe.openLink(tile.linkType, tile.linkUrl, tile.analyticsEvent)
    }
}
