/*
 * Deprecated large list item that presets ListItemLargeView with the ObjectImage style attribute.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

/**
 * Same replacement target as the image value item; only the style attribute separates them.
 */
@Deprecated(message = "Use", replaceWith = ReplaceWith("ItemImageRoundDetailLargeView(context)"))
class ListItemLargeObjectImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.ym_ListItemObjectImage_Style
) : ListItemLargeView(
  context, attrs, defStyleAttr
)
