/*
 * Deprecated large list item, a ListItemLargeView preset with the ObjectIconValue style attribute
 * as its default.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

/**
 * Layout padding and minimum height come from ListItemLargeView's init block.
 */
@Deprecated(message = "Use", replaceWith = ReplaceWith("ItemValueFadeDetailLargeView(context)"))
class ListItemLargeObjectIconValueView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.ym_ListItemObjectIconValue_Style
) :
  ListItemLargeView(
    context, attrs, defStyleAttr
  )
