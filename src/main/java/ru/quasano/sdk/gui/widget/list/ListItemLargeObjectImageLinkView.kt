/*
 * Deprecated large link item that presets ListItemLargeView with the ObjectImageLink style
 * attribute.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

/**
 * Has no members of its own, so all behaviour is inherited.
 */
@Deprecated(message = "Use", replaceWith = ReplaceWith("ItemImageRoundLinkLargeView(context)"))
class ListItemLargeObjectImageLinkView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.ym_ListItemObjectImageLink_Style
) : ListItemLargeView(
  context, attrs, defStyleAttr
)
