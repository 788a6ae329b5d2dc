/*
 * Deprecated large list item whose only addition to ListItemLargeView is the ObjectIcon default
 * style attribute.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

/**
 * Callers can still pass another style attribute as the third argument.
 */
@Deprecated(message = "Use", replaceWith = ReplaceWith("ItemVectorFadeDetailLargeView(context)"))
class ListItemLargeObjectIconView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.ym_ListItemObjectIcon_Style
) : ListItemLargeView(
  context, attrs, defStyleAttr
)
