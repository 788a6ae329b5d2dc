/*
 * Property delegates that forward a text, or a text appearance style, to a TextView fetched
 * through the lambda on every get and set, so the view need not exist yet when the delegate is
 * built.
 */
package ru.quasano.sdk.gui.utils.properties

import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The text of the TextView that [textView] gives.
 */
class TextValueProperty(private val textView: () -> TextView) : ReadWriteProperty<Any, CharSequence?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): CharSequence? = textView().text

    override fun setValue(thisRef: Any, property: KProperty<*>, value: CharSequence?) {
        textView().text = value
    }
}

/**
 * The text appearance style of the TextView that [textView] gives; 0 until one is set, since a
 * TextView does not tell its appearance.
 */
class TextAppearanceProperty(private val textView: () -> TextView) : ReadWriteProperty<Any, Int> {

    /**
     * Updated only through setValue; a style applied to the view by other means leaves this value
     * stale.
     */
    @StyleRes
    private var textAppearance = 0

    override fun getValue(thisRef: Any, property: KProperty<*>): Int = textAppearance

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        textAppearance = value
        TextViewCompat.setTextAppearance(textView(), value)
    }
}
