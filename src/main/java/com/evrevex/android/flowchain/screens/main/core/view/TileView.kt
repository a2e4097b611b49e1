/*
 * A LinearLayout for shelf tiles. The companion's inflate picks a layout by shelf type, and
 * bindTile then fills that layout's widgets from one Tile. Both calls need the same ShelfType,
 * because each branch of bindTile reaches the child views of its matching layout. Clicking any
 * item view opens the tile's link through the wireframe.
 */
package com.evrevex.android.flowchain.screens.main.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import adapter.TileViewHolder
import navigation.Wireframe
import resources.R

import com.bumptech.glide.Glide
import com.evrevex.flowchain.ui.ShelfType
import com.evrevex.flowchain.ui.Tile

import kotlinx.android.synthetic.main.banner_item.view.*
import kotlinx.android.synthetic.main.button_item.view.*
import kotlinx.android.synthetic.main.square_item.view.*

open class TileView : LinearLayout {

    // Chains to the three-argument constructor with a default style attribute of 0, so XML
    // inflation reaches the superclass.
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // With a shelf of 3 tiles, position 7 maps to index 1. An empty shelf makes the modulo divide
    // by zero, which throws ArithmeticException.
    fun bindTile(holder: TileViewHolder, tilePosition: Int, shelfType: ShelfType,
                 shelf: List<Tile>, wireframe: Wireframe) {

        // positions past the end wrap around to the start of the shelf
        val tile = shelf[tilePosition % shelf.size]

        holder.itemView.setOnClickListener(TileLinkClickListener(wireframe, tile))

        when (shelfType) {
            ShelfType.BUTTON -> {
                with(holder.itemView) {
                    button.text = tile.title
                    // The button handles its own clicks, so it needs a listener too, or tapping it
                    // would open nothing.
                    button.setOnClickListener(TileButtonClickListener(wireframe, tile))
                }
            }
            ShelfType.BANNER -> {
                with(holder.itemView) {
                    bannerTitle.text = tile.title
                    bannerSubtitle.text = tile.bodyText
                    Glide.with(context)
                        .load(tile.imageUrl)
                        .into(bannerImage)
                }
            }
            else -> {
                with(holder.itemView) {
                    // Each branch sets visibility, so a rebound view shows text that an earlier
                    // empty tile hid.
                    if (tile.title.isEmpty()) {
                        squareTitle.visibility = View.GONE
                    } else {
                        squareTitle.visibility = View.VISIBLE
                        squareTitle.text = tile.title
                    }
                    if (tile.bodyText.isEmpty()) {
                        squareSubtitle.visibility = View.GONE
                    } else {
                        squareSubtitle.visibility = View.VISIBLE
                        squareSubtitle.text = tile.bodyText
                    }
                    Glide.with(context)
                        .load(tile.imageUrl)
                        .into(squareImageView)
                }
            }
        }
    }

    companion object {

        /**
         * Every shelf type other than BUTTON or BANNER falls back to the square layout.
         */
        fun inflate(container: ViewGroup, shelfType: ShelfType): TileView {
            val layoutId: Int

            layoutId = when (shelfType) {
                ShelfType.BUTTON -> {
                    R.layout.button_item
                }
                ShelfType.BANNER -> {
                    R.layout.banner_item
                }
                else -> {
                    R.layout.square_item
                }
            }

            // The layout's root must be a TileView, or the cast throws. With attachToRoot false,
            // the container supplies layout params but does not add the view.
            return LayoutInflater.from(container.context).inflate(layoutId, container, false) as TileView
        }
    }
}
