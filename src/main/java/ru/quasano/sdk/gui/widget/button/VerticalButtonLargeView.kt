/*
 * This variant of VerticalButtonView swaps the icon for an IconVectorFadeView and defaults to the
 * ym_VerticalButtonLarge_Style theme attribute; everything else is inherited.
 */
package ru.quasano.sdk.gui.widget.button

import android.content.Context
import android.util.AttributeSet

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.widgetV2.image.HasImage
import ru.quasano.sdk.gui.widgetV2.image.IconVectorFadeView

class VerticalButtonLargeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_VerticalButtonLarge_Style
) : VerticalButtonView(context, attrs, defStyleAttr) {
    override fun createImage(): HasImage {
        return IconVectorFadeView(context)
    }
}
