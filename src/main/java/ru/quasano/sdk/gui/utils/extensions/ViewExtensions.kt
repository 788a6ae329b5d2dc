/*
 * Small helpers the widgets share: switching visibility, reading a colour or drawable from theme
 * attributes, tinting a drawable without changing its shared state, and a ripple foreground on
 * Lollipop and later. applyRippleEffect takes its default colour from getThemedColor, and
 * FlatButtonView tints its spinner through tint.
 */
package ru.quasano.sdk.gui.utils.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

import ru.quasano.sdk.gui.gui.R

/**
 * The drawable that the attribute at [index] points at, or null when the attribute is absent.
 */
fun TypedArray.getStyleableDrawable(context: Context, index: Int): Drawable? =
    getResourceId(index, 0).takeIf { it != 0 }?.let { AppCompatResources.getDrawable(context, it) }

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

@ColorInt
fun Context.getThemedColor(@AttrRes attr: Int): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    // The array is recycled once the colour is read; a theme without the attribute yields 0, a
    // fully transparent colour.
    return typedArray.getColor(0, 0).also { typedArray.recycle() }
}

/**
 * Tints the drawable itself where the platform allows it, and returns the drawable to show.
 */
fun tint(drawable: Drawable, @ColorInt color: Int): Drawable =
    DrawableCompat.wrap(drawable).mutate().also { DrawableCompat.setTint(it, color) }

/**
 * JvmName is required because this extension and the tint function above compile to the same JVM
 * signature.
 */
@JvmName("tintItself")
fun Drawable.tint(@ColorInt color: Int): Drawable = tint(this, color)

fun supportLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

/**
 * Puts a touch ripple of [color] over the whole card, by default the theme's highlight colour.
 * Devices before Lollipop have no ripple.
 */
fun FrameLayout.applyRippleEffect(@ColorInt color: Int = context.getThemedColor(R.attr.colorControlHighlight)) {
    if (supportLollipop()) {
        // The white ColorDrawable is the mask and is opaque over all its bounds, so the ripple
        // covers the whole view; with null content nothing shows until the view is pressed.
        foreground = RippleDrawable(ColorStateList.valueOf(color), null, ColorDrawable(Color.WHITE))
    }
}
