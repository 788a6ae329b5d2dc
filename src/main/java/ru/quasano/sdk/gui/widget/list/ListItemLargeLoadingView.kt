/*
 * Large loading placeholder item, a ListItemLoadingView that defaults to the large list item style
 * attribute and is not deprecated.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

class ListItemLargeLoadingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.ym_ListItemLarge_Style
) : ListItemLoadingView(
  context, attrs, defStyleAttr
)
