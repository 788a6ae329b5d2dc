/*
 * Extends IconVectorSmallView with an oval backing in the theme's accent colour at a fixed alpha,
 * and the same ym_spaceM padding on every side so the icon sits inside the backing.
 */
package ru.quasano.sdk.gui.widgetV2.image

import android.content.Context
import android.graphics.drawable.GradientDrawable

import androidx.core.graphics.ColorUtils

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.utils.extensions.getThemedColor

/**
 * An icon on a round backing of the faded accent colour.
 */
class IconVectorFadeView(context: Context) : IconVectorSmallView(context) {

    init {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // setAlphaComponent replaces the accent's own alpha with FADE_ALPHA instead of scaling
            // it.
            setColor(ColorUtils.setAlphaComponent(context.getThemedColor(R.attr.colorAccent), FADE_ALPHA))
        }
        val padding = resources.getDimensionPixelSize(R.dimen.ym_spaceM)
        setPadding(padding, padding, padding, padding)
    }

    companion object {

        private const val FADE_ALPHA = 0x29
    }
}
