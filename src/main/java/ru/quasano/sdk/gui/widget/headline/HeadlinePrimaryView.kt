package ru.quasano.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import ru.quasano.sdk.gui.gui.R

/**
 * A headline; its look comes from the default style attribute.
 */
open class HeadlinePrimaryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_HeadlinePrimary_Style
) : AppCompatTextView(context, attrs, defStyleAttr)
