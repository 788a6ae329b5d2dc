/*
 * A text row whose right icon is its end compound drawable, which sits on the left in
 * right-to-left layouts.
 */
package ru.quasano.sdk.gui.widget.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * A list row: its text, with the icons as start and end drawables. The style gives its look.
 */
open class ListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    open var rightIcon: Drawable?
        get() = TextViewCompat.getCompoundDrawablesRelative(this)[2]
        set(icon) {
            // Start, top and bottom are read back and passed again so only the end drawable
            // changes, sized to its intrinsic bounds.
            val drawables = TextViewCompat.getCompoundDrawablesRelative(this)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, drawables[0], drawables[1], icon, drawables[3])
        }
}
