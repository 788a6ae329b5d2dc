/*
 * Deprecated large list item that adds nothing to ListItemLargeView except the style attribute it
 * defaults to.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

@Deprecated(message = "Use", replaceWith = ReplaceWith("ItemVectorPrimaryDetailLargeView(context)"))
class ListItemLargeActionPrimaryView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.ym_ListItemActionPrimary_Style
) : ListItemLargeView(
  context, attrs, defStyleAttr
)
