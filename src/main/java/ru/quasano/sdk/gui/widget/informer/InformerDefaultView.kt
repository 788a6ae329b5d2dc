/*
 * Gives a default-styled informer that inherits all of InformerActionView and changes only its
 * default style attribute.
 */
package ru.quasano.sdk.gui.widget.informer

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

import ru.quasano.sdk.gui.gui.R

class InformerDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_InformerViewDefault_Style
) : InformerActionView(context, attrs, defStyleAttr)
