/*
 * Deprecated large list item that presets ListItemLargeView with the ObjectImageValue style
 * attribute.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

/**
 * Suggests the same replacement as ListItemLargeObjectImageView, though the two default to
 * different styles.
 */
@Deprecated(message = "Use", replaceWith = ReplaceWith("ItemImageRoundDetailLargeView(context)"))
class ListItemLargeObjectImageValueView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.ym_ListItemObjectImageValue_Style
) : ListItemLargeView(
  context, attrs, defStyleAttr
)
