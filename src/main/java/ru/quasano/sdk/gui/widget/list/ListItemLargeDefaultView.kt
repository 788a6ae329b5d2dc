/*
 * Deprecated default large list item, a ListItemLargeView preset with its own style attribute.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

/**
 * Passing defStyleAttr explicitly replaces the preset style.
 */
@Deprecated(message = "Use", replaceWith = ReplaceWith("ItemActionLargeView(context)"))
class ListItemLargeDefaultView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.ym_ListItemDefault_Style
) : ListItemLargeView(
  context, attrs, defStyleAttr
)
