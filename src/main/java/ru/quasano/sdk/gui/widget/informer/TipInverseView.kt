package ru.quasano.sdk.gui.widget.informer

import android.content.Context
import android.util.AttributeSet

import ru.quasano.sdk.gui.gui.R

/**
 * информационное сообщение в инверсной цветовой схеме, относительно компонента [TipDefaultView]
 */
@Deprecated("Use instead widget TipVectorFadeInverseView from V2", ReplaceWith("TipVectorFadeInverseView"))
open class TipInverseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_TipViewInverse_Style
) : TipDefaultView(context, attrs, defStyleAttr)
