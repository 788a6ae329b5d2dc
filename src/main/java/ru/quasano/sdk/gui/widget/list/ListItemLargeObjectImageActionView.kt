/*
 * Deprecated large list item that presets ListItemLargeView with the ObjectImageAction style
 * attribute.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

/**
 * Inherits the vertical padding and minimum height set in ListItemLargeView.
 */
@Deprecated(message = "Use", replaceWith = ReplaceWith("ItemImageRoundTagLargeView(context)"))
class ListItemLargeObjectImageActionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.ym_ListItemObjectImageAction_Style
) : ListItemLargeView(
  context, attrs, defStyleAttr
)
