package ru.quasano.sdk.gui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

/**
 * The card that the informers are built on; its look comes from the style.
 */
open class BaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr)
