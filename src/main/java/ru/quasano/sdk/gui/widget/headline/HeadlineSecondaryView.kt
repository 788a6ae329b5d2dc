/*
 * Gives a headline view that inherits all behaviour from HeadlinePrimaryView and differs only in
 * its default theme style attribute.
 */
package ru.quasano.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

import ru.quasano.sdk.gui.gui.R

open class HeadlineSecondaryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_HeadlineSecondary_Style
) : HeadlinePrimaryView(context, attrs, defStyleAttr)
