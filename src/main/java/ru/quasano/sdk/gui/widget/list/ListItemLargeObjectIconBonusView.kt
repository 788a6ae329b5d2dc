/*
 * Deprecated large bonus item built on ListItemLargeViewRightIconFadeInAnimationDecoration rather
 * than directly on ListItemLargeView, with its own default style attribute.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.quasano.sdk.gui.gui.R

/**
 * Only the base class and the style attribute set it apart from the icon value item.
 */
@Deprecated(message = "Use", replaceWith = ReplaceWith("ItemValueFadeBonusLargeView(context)"))
class ListItemLargeObjectIconBonusView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.ym_ListItemObjectIconBonus_Style
) : ListItemLargeViewRightIconFadeInAnimationDecoration(
  context, attrs, defStyleAttr
)
