/*
 * Builds a card that shows a message of up to two lines between a left icon and a right icon, all
 * laid out in code from styled attributes. The init block reads colors, text, drawables and sizes
 * from one TypedArray in a fixed order. It then puts the left icon, the message and the right icon
 * into a horizontal LinearLayout, adds that row to the card and recycles the array. The public
 * properties pass values straight to the child views. The icon setters tint each drawable with
 * whatever color they hold at the moment they run.
 */
package ru.quasano.sdk.gui.widget.informer

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.utils.extensions.applyRippleEffect
import ru.quasano.sdk.gui.utils.extensions.getStyleableDrawable
import ru.quasano.sdk.gui.utils.extensions.isVisible
import ru.quasano.sdk.gui.utils.extensions.tint
import ru.quasano.sdk.gui.widget.BaseCardView
import ru.quasano.sdk.gui.widget.text.TextBodyView

/**
 * View, который отображает сообщение и две иконки (правую и левую)
 */
@Deprecated("Use ", ReplaceWith("TipDefaultView(context)"))
open class InformerPrimaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_InformerViewPrimary_Style
) : BaseCardView(context, attrs, defStyleAttr) {

    /**
     * Цвет фигуры под левой иконкой
     */
    private var leftIconShapeColor = 0

    /**
     * Цвет правой иконки
     */
    private var rightIconColor = 0

    /**
     * Левая картинка которая входит в сообщение, может и не быть
     */
    private val leftIconView: AppCompatImageView

    /**
     * Непосредственно сообщение которое передается инфрматору
     */
    private val messageView: AppCompatTextView

    /**
     * Правая картинка которая входит в сообщение
     */
    private val rightIconView: AppCompatImageView

    /**
     * Текст информационного сообщения
     */
    var message: CharSequence
        get() = messageView.text
        set(message) {
            messageView.text = message
        }

    /**
     * Переданная иконка которая будет отправлена на правую иконку окончания сообщения
     */
    var rightIcon: Drawable?
        get() = rightIconView.drawable
        set(icon) {
            // The tint uses rightIconColor as it stands when this setter runs. That field is
            // private and only read in init, so every right icon gets the styled color. Null
            // clears the image without tinting.
            rightIconView.setImageDrawable(if (icon != null) tint(icon, rightIconColor) else null)
        }

    /**
     * Переданная иконка которая отправлена на левую иконку
     */
    var leftIcon: Drawable?
        get() = leftIconView.drawable
        set(icon) {
            // The left icon always gets the color_type_inverse resource color, looked up on each
            // set, whatever attributes were given.
            leftIconView.setImageDrawable(if (icon != null) tint(icon, ContextCompat.getColor(context, R.color.color_type_inverse)) else null)
        }

    /**
     * Фигура, которая отображается фоном левой иконки
     */
    var leftIconShape: Drawable?
        get() = leftIconView.background
        set(shape) {
            // The shape becomes the image view's background, so the padding set in init draws the
            // icon inset inside the tinted shape.
            leftIconView.background = if (shape != null) tint(shape, leftIconShapeColor) else null
        }

    /**
     * Видимость левого значка сообщения
     */
    var leftIconVisibility: Boolean
        get() = leftIconView.visibility == View.VISIBLE
        set(show) {
            // The getter returns true only for View.VISIBLE, so any hidden state set here reads
            // back as false.
            leftIconView.isVisible = show
        }

    /**
     * Marked final so the call from init cannot reach a subclass override that would run before
     * the subclass's own properties exist.
     */
    final override fun addView(child: View?) {
        super.addView(child)
    }

    init {
        // Every attribute read below comes from this array. defStyleAttr supplies the values not
        // given in XML.
        val typedArray = context.theme.obtainStyledAttributes(attrs,
            R.styleable.ym_InformerView, defStyleAttr, 0)

        leftIconView = AppCompatImageView(context).apply {
            id = R.id.image
        }
        messageView = TextBodyView(context).apply {
            // setLines fixes the height at exactly two lines: longer text ends in an ellipsis, and
            // a one-line message still takes two lines of height.
            setLines(MESSAGE_LINE_COUNT)
            setEllipsize(TextUtils.TruncateAt.END)
            setGravity(Gravity.CENTER_VERTICAL)
            val appearanceId = typedArray.getResourceId(R.styleable.ym_InformerView_ym_MessageTextAppearance, 0)
            // A value of 0 means the attribute is absent, so the view keeps its own appearance.
            if (appearanceId != 0) {
                TextViewCompat.setTextAppearance(this, appearanceId)
            }
        }
        rightIconView = AppCompatImageView(context)

        // сначало считываем все цвета
        leftIconShapeColor = typedArray.getColor(R.styleable.ym_InformerView_ym_informer_left_icon_shape_color, 0)
        // Colors must be read before the icons are set below, because the setters tint with these
        // fields. A missing color falls back to 0.
        rightIconColor = typedArray.getColor(R.styleable.ym_InformerView_ym_informer_right_icon_color, 0)

        // считываем сообщение
        typedArray.getString(R.styleable.ym_InformerView_ym_informer_message)?.let {
            message = it
        }
        // считываем основные иконки
        typedArray.getStyleableDrawable(context, R.styleable.ym_InformerView_ym_informer_right_icon)?.let {
            rightIcon = it
        }
        typedArray.getStyleableDrawable(context, R.styleable.ym_InformerView_ym_informer_left_icon)?.let {
            leftIcon = it
        }
        typedArray.getStyleableDrawable(context, R.styleable.ym_InformerView_ym_informer_left_icon_shape)?.let {
            leftIconShape = it
        }

        // настраиваем лоежку и аттрибуты которые не имеют дефолтных значений

        val mainContainer = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        // A missing size or padding yields 0 px, which gives the left icon a zero-size box.
        // Fractions are truncated, so 23.6f becomes 23.
        val iconSizePx = typedArray.getDimension(R.styleable.ym_InformerView_ym_informer_left_icon_size, 0f).toInt()
        val iconPaddingPx = typedArray.getDimension(R.styleable.ym_InformerView_ym_informer_left_icon_padding, 0f).toInt()

        mainContainer.addView(leftIconView, LinearLayout.LayoutParams(iconSizePx, iconSizePx))
        leftIconView.setPadding(iconPaddingPx, iconPaddingPx, iconPaddingPx, iconPaddingPx)

        val marginSizePx = typedArray.getDimension(R.styleable.ym_InformerView_ym_informer_message_margin, 0f).toInt()
        leftIconVisibility = typedArray.getBoolean(R.styleable.ym_InformerView_ym_informer_left_icon_visible, true)
        // Weight 1 gives the message the width left over after both icons, which keeps the right
        // icon at the end of the row.
        mainContainer.addView(messageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = marginSizePx
            marginEnd = marginSizePx
        })

        mainContainer.addView(rightIconView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        })

        applyRippleEffect()

        addView(mainContainer)
        // Recycled only after the last attribute read. The array must not be used after this call.
        typedArray.recycle()
    }

    companion object {

        private const val MESSAGE_LINE_COUNT = 2
    }
}
