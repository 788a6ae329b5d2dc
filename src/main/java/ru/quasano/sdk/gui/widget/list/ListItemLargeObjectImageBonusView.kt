/*
 * Deprecated large bonus item that shares the ListItemLargeViewRightIconFadeInAnimationDecoration
 * base with ListItemLargeObjectIconBonusView and defaults to the ObjectImageBonus style attribute.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

/**
 * Only the default style attribute differs from the icon bonus item.
 */
@Deprecated(message = "Use", replaceWith = ReplaceWith("ItemImageRoundBonusLargeView(context)"))
class ListItemLargeObjectImageBonusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_ListItemObjectImageBonus_Style
) : ListItemLargeViewRightIconFadeInAnimationDecoration(context, attrs, defStyleAttr)
