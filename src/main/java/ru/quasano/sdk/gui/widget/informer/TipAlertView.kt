package ru.quasano.sdk.gui.widget.informer

import android.content.Context
import android.util.AttributeSet

import ru.quasano.sdk.gui.gui.R

/**
 * Просто информационное сообщение на экране
 *
 */
@Deprecated("Use instead widget TipVectorAlertFadeView from V2", ReplaceWith("TipVectorAlertFadeView"))
class TipAlertView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_TipViewAlert_Style
) : TipDefaultView(context, attrs, defStyleAttr)
