/*
 * Keeps an inverse-styled variant of InformerPrimaryView that only swaps the default style
 * attribute. It is deprecated, and the IDE suggests TipInverseView(context) as its replacement.
 */
package ru.quasano.sdk.gui.widget.informer

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

import ru.quasano.sdk.gui.gui.R

@Deprecated(
    message = "Use",
    replaceWith = ReplaceWith(
        imports = arrayOf(),
        expression = "TipInverseView(context)"
    )
)
open class InformerPrimaryInverseView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_InformerViewPrimaryInverse_Style
) : InformerPrimaryView(context, attrs, defStyleAttr)
