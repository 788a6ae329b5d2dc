/*
 * Stacks an icon above a text label as a vertical button, configured from XML attributes read in
 * init. The icon view comes from the overridable createImage and the label is an
 * AppCompatTextView; public properties forward to these children. setEnabled pushes the enabled
 * state to both children, and a null icon hides the whole view.
 */
package ru.quasano.sdk.gui.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.utils.extensions.getStyleableDrawable
import ru.quasano.sdk.gui.utils.extensions.hide
import ru.quasano.sdk.gui.utils.extensions.show
import ru.quasano.sdk.gui.utils.properties.TextAppearanceProperty
import ru.quasano.sdk.gui.utils.properties.TextValueProperty
import ru.quasano.sdk.gui.widgetV2.image.HasImage
import ru.quasano.sdk.gui.widgetV2.image.IconVectorSmallView

open class VerticalButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_VerticalButton_Style
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: HasImage
    private val textView: AppCompatTextView

    var icon: Drawable? = null
        set(icon) {
            field = icon
            // Shows or hides the whole button, not only the icon
            if (icon != null) {
                iconView.setImage(icon)
                show(this)
            } else {
                hide(this)
            }
        }
    /**
     * Both properties delegate to textView through lambdas, so they work only once init has
     * assigned it.
     */
    var text: CharSequence? by TextValueProperty { textView }
    @get:StyleRes
    @setparam:StyleRes
    var textAppearance: Int by TextAppearanceProperty { textView }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (iconView as View).isEnabled = enabled
        textView.isEnabled = enabled
    }

    /**
     * This runs from the base init before any subclass field initializer, so an override may only
     * use values that already exist, such as context.
     */
    open fun createImage(): HasImage {
        return IconVectorSmallView(context)
    }

    init {
        textView = AppCompatTextView(context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            ellipsize = TextUtils.TruncateAt.END
        }

        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER

        // iconView must exist before the icon attribute and setEnabled below, which both touch it.
        iconView = createImage()

        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ym_Button,
                defStyleAttr, 0)

        val textAppearance = typedArray.getResourceId(R.styleable.ym_Button_ym_ButtonTextAppearance, 0)
        // A resource id of 0 means the attribute is absent, and the label keeps its default
        // appearance.
        if (textAppearance != 0) this.textAppearance = textAppearance

        // This runs after the text appearance, so an explicit ym_text_color overrides that
        // appearance's color.
        typedArray.getColorStateList(R.styleable.ym_Button_ym_text_color)?.let {
            textView.setTextColor(it)
        }

        typedArray.getText(R.styleable.ym_Button_ym_text)?.let { this.text = it }

        // A missing icon attribute never calls the setter, so the view stays visible; only a later
        // null assignment hides it.
        typedArray.getStyleableDrawable(context, R.styleable.ym_Button_ym_icon)?.let {
            this.icon = it
        }

        // Defaults to enabled when the attribute is absent; this goes through the overridden
        // setEnabled, so both children follow.
        isEnabled = typedArray.getBoolean(R.styleable.ym_Button_ym_enabled, true)

        typedArray.recycle()

        val textInputTypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TextInputView,
                defStyleAttr,
                0)

        // android:maxLines is read through the TextInputView styleable; when it is absent, the
        // label has no line limit.
        textView.maxLines = textInputTypedArray.getInt(R.styleable.TextInputView_android_maxLines, Integer.MAX_VALUE)

        textInputTypedArray.recycle()

        addView(
                iconView as View,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
        )
        addView(
                textView,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    topMargin = resources.getDimensionPixelOffset(R.dimen.ym_spaceXS)
                    gravity = Gravity.CENTER_HORIZONTAL
                }
        )
    }
}
