/*
 * Lets a caller give an image to any implementing view.
 */
package ru.quasano.sdk.gui.widgetV2.image

import android.graphics.drawable.Drawable

interface HasImage {
    fun setImage(drawable: Drawable)
}
