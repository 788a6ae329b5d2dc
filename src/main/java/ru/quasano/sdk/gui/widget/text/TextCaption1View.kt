/*
 * Sets the Text.Caption1 appearance when built; because it is applied only once, later style or
 * colour setters replace its values.
 */
package ru.quasano.sdk.gui.widget.text

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import ru.quasano.sdk.gui.gui.R

/**
 * Text in the Text.Caption1 appearance, which a caller may replace.
 */
class TextCaption1View(context: Context) : AppCompatTextView(context) {

    init {
        TextViewCompat.setTextAppearance(this, R.style.Text_Caption1)
    }
}
