/*
 * Deprecated large list item that differs from ListItemLargeView only in the style attribute it
 * defaults to.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

/**
 * ReplaceWith lets the IDE offer the named replacement expression.
 */
@Deprecated(message = "Use", replaceWith = ReplaceWith("ItemVectorDetailLargeView(context)"))
class ListItemLargeActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_ListItemAction_Style
) : ListItemLargeView(context, attrs, defStyleAttr)
