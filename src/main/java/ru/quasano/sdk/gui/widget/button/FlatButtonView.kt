/*
 * A FrameLayout that stacks a text view and an indeterminate spinner in its centre and shows one
 * of them at a time. showProgress hides the text as INVISIBLE rather than GONE, so it is still
 * measured and the wrap-content button keeps the text's size; the spinner is GONE when hidden.
 * setSchemeColor colours the text and the spinner alike.
 */
package ru.quasano.sdk.gui.widget.button

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.utils.extensions.isVisible
import ru.quasano.sdk.gui.utils.extensions.tint

/**
 * A text button without a fill. While the progress shows, it takes the place of the text, which
 * keeps the button's size.
 */
class FlatButtonView(context: Context) : FrameLayout(context) {

    private val textView = AppCompatTextView(context).apply {
        TextViewCompat.setTextAppearance(this, R.style.Text_Body)
    }

    private val progressView = ProgressBar(context).apply {
        isIndeterminate = true
        isVisible = false
    }

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.ym_spaceS)
        setPadding(padding, padding, padding, padding)
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val progressSize = resources.getDimensionPixelSize(R.dimen.ym_spaceXL)
        addView(progressView, LayoutParams(progressSize, progressSize, Gravity.CENTER))
    }

    fun setSchemeColor(@ColorInt color: Int) {
        textView.setTextColor(color)
        // The result is assigned back because tint may return a wrapper around the original
        // drawable rather than the drawable itself.
        progressView.indeterminateDrawable = tint(progressView.indeterminateDrawable, color)
    }

    fun showProgress(show: Boolean) {
        textView.visibility = if (show) INVISIBLE else VISIBLE
        progressView.isVisible = show
    }
}
