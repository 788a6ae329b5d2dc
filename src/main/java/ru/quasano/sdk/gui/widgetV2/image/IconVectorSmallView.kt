/*
 * An AppCompatImageView that meets HasImage by handing the drawable to setImageDrawable, so it can
 * stand wherever a HasImage is expected.
 */
package ru.quasano.sdk.gui.widgetV2.image

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView

/**
 * A small icon, shown at its own size.
 */
open class IconVectorSmallView(context: Context) : AppCompatImageView(context), HasImage {

    override fun setImage(drawable: Drawable) {
        setImageDrawable(drawable)
    }
}
