/*
 * Base for the large list items: once ListItemView is built, it forces equal top and bottom
 * padding and a larger minimum height.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

open class ListItemLargeView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr) {
    /**
     * Runs after ListItemView's constructor, so it replaces any top and bottom padding from attrs
     * or style while keeping the side padding.
     */
    init {
        // toInt truncates the pixel dimension, so 20.7px becomes 20.
        val heightPadding = resources.getDimension(R.dimen.ym_spaceM).toInt()
        setPadding(paddingLeft, heightPadding, paddingRight, heightPadding)
        setMinHeight(resources.getDimension(R.dimen.item_min_height_very_large).toInt())
    }
}
