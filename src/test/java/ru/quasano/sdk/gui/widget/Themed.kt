/*
 * Helpers shared by the widget tests: a themed context, attribute sets built from id and value
 * pairs, and the colour a drawable paints.
 */
package ru.quasano.sdk.gui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

import ru.quasano.sdk.gui.gui.R

/** The application under the library's theme, as an app gives it to the widgets. */
fun themed(): Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ym_Theme)

/** Attributes as a layout gives them: pairs of attribute id and value. */
fun attrs(vararg values: Pair<Int, String>) =
    Robolectric.buildAttributeSet().apply { values.forEach { addAttribute(it.first, it.second) } }.build()

/** The colour that a drawable paints, read back from a pixel that it draws. */
fun colorOf(drawable: Drawable): Int {
    // One pixel is enough since the drawables read here fill their bounds with one colour; bounds
    // are set first because a drawable with empty bounds draws nothing.
    val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, 1, 1)
    drawable.draw(Canvas(bitmap))
    return bitmap.getPixel(0, 0)
}
