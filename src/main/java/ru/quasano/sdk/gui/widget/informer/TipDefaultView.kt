/*
 * Builds the same card of a left icon, a two-line message and a right icon as InformerPrimaryView,
 * with a few additions. It adds a public rightIconColor that retints the current right icon, plus
 * text-color and right-icon visibility accessors and a ripple color read from attributes. When
 * supportLollipop() is false, init stores extra margin amounts derived from maxCardElevation.
 * onAttachedToWindow then subtracts those amounts once from the view's margins.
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

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.utils.extensions.applyRippleEffect
import ru.quasano.sdk.gui.utils.extensions.getStyleableDrawable
import ru.quasano.sdk.gui.utils.extensions.isVisible
import ru.quasano.sdk.gui.utils.extensions.supportLollipop
import ru.quasano.sdk.gui.utils.extensions.tint
import ru.quasano.sdk.gui.widget.text.TextBodyView

/**
 * View, который отображает сообщение и две иконки (правую и левую)
 */
@Deprecated("Use instead widget TipVectorPrimaryView from V2", ReplaceWith("TipVectorPrimaryView"))
open class TipDefaultView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_TipViewDefault_Style
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Цвет фигуры под левой иконкой
     */
    private var leftIconShapeColor = 0

    /**
     * Цвет правой иконки
     */
    @ColorInt
    var rightIconColor = 0
        set(value) {
            field = value
            // Reassigning the property sends the current drawable back through the setter, which
            // tints it with the new color. In init this runs after rightIconView is created but
            // before any icon is set, so it only sets null.
            rightIcon = rightIcon
        }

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
     * Цвет текста информационного сообщения
     */
    @get:ColorInt
    var fontColor: Int
        get() = messageView.currentTextColor
        set(@ColorInt color) {
            // The getter returns currentTextColor, the color for the current state, which may
            // differ from the value set here if a state list is applied later.
            messageView.setTextColor(color)
        }

    /**
     * Переданная иконка которая будет отправлена на правую иконку окончания сообщения
     */
    var rightIcon: Drawable?
        get() = rightIconView.drawable
        set(icon) {
            // A drawable set here keeps the tint color current at this moment. Changing
            // rightIconColor later retints it through that property's setter.
            rightIconView.setImageDrawable(if (icon != null) tint(icon, rightIconColor) else null)
        }

    var rightIconVisibility = true
        set(value) {
            field = value
            // The field starts true without touching the view, so the getter reports true until
            // the first assignment, whatever the view actually shows.
            rightIconView.isVisible = value
        }

    /**
     * Переданная иконка которая отправлена на левую иконку
     */
    var leftIcon: Drawable?
        get() = leftIconView.drawable
        set(icon) {
            // The left icon always gets the color_type_inverse resource color, whatever attributes
            // were given.
            leftIconView.setImageDrawable(if (icon != null) tint(icon, ContextCompat.getColor(context, R.color.color_type_inverse)) else null)
        }

    /**
     * Фигура, которая отображается фоном левой иконки
     */
    var leftIconShape: Drawable?
        get() = leftIconView.background
        set(shape) {
            leftIconView.background = if (shape != null) tint(shape, leftIconShapeColor) else null
        }

    /**
     * Видимость левого значка сообщения
     */
    var leftIconVisibility: Boolean
        get() = leftIconView.visibility == View.VISIBLE
        set(show) {
            // The getter returns true only for View.VISIBLE.
            leftIconView.isVisible = show
        }

    /**
     * дополнительный отступ в горизонтальной плоскости, вычитаемый из внешних отступов до Lollipop
     */
    private var horizontalExtraMargin = 0

    /**
     * дополнительный отступ в вертикальной плоскости, вычитаемый из внешних отступов до Lollipop
     */
    private var verticalExtraMargin = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both extras are nonzero only on the path where init computed them, so on other platforms
        // the margins are left as given.
        if (horizontalExtraMargin != 0 || verticalExtraMargin != 0) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                val left = leftMargin - horizontalExtraMargin
                val right = rightMargin - horizontalExtraMargin
                val top = topMargin - verticalExtraMargin
                val bottom = bottomMargin - verticalExtraMargin
                setMargins(left, top, right, bottom)
                // Zeroing the extras stops a later reattach from subtracting them again. If the
                // params are not MarginLayoutParams, the extras are kept and tried on the next
                // attach. For example, leftMargin 16 with horizontalExtraMargin 5 becomes 11, and
                // a margin smaller than its extra becomes negative.
                horizontalExtraMargin = 0
                verticalExtraMargin = 0
            }
        }
    }

    /**
     * Marked final so the call from init cannot reach a subclass override before that subclass is
     * initialized.
     */
    final override fun addView(child: View?) {
        super.addView(child)
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.ym_InformerView, defStyleAttr, 0)

        leftIconView = AppCompatImageView(context).apply {
            id = R.id.image
        }
        messageView = TextBodyView(context).apply {
            // setLines fixes the height at exactly two lines, and longer text ends in an ellipsis.
            setLines(MESSAGE_LINE_COUNT)
            setEllipsize(TextUtils.TruncateAt.END)
            setGravity(Gravity.CENTER_VERTICAL)
            val appearanceId = typedArray.getResourceId(R.styleable.ym_InformerView_ym_MessageTextAppearance, 0)
            if (appearanceId != 0) {
                TextViewCompat.setTextAppearance(this, appearanceId)
            }
        }
        rightIconView = AppCompatImageView(context)

        // сначало считываем все цвета
        leftIconShapeColor = typedArray.getColor(R.styleable.ym_InformerView_ym_informer_left_icon_shape_color, 0)
        // rightIconView already exists here, which the rightIconColor setter needs. Colors are
        // read before the icons so that the icons are tinted with them.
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

        // A missing size or padding yields 0 px, and fractions are truncated toward zero.
        val iconSizePx = typedArray.getDimension(R.styleable.ym_InformerView_ym_informer_left_icon_size, 0f).toInt()
        val iconPaddingPx = typedArray.getDimension(R.styleable.ym_InformerView_ym_informer_left_icon_padding, 0f).toInt()

        mainContainer.addView(leftIconView, LinearLayout.LayoutParams(iconSizePx, iconSizePx))
        leftIconView.setPadding(iconPaddingPx, iconPaddingPx, iconPaddingPx, iconPaddingPx)

        val marginSizePx = typedArray.getDimension(R.styleable.ym_InformerView_ym_informer_message_margin, 0f).toInt()
        leftIconVisibility = typedArray.getBoolean(R.styleable.ym_InformerView_ym_informer_left_icon_visible, true)
        // Weight 1 gives the message the width left over after both icons.
        mainContainer.addView(messageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = marginSizePx
            marginEnd = marginSizePx
        })

        mainContainer.addView(rightIconView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        })

        // A missing ripple color yields 0, which is passed on to applyRippleEffect unchanged.
        val rippleColor = typedArray.getColor(R.styleable.ym_InformerView_ym_informer_ripple_color, 0)
        applyRippleEffect(rippleColor)

        addView(mainContainer)
        // Recycled only after the ripple color, the last attribute, has been read.
        typedArray.recycle()

        if (!supportLollipop()) {
            horizontalExtraMargin = (this.maxCardElevation + COS_DIFF).toInt()
            // These values use maxCardElevation as set by CardView's constructor from the style.
            // For example, 4f gives a horizontal extra of 4 + COS_DIFF and a vertical extra of 6 +
            // COS_DIFF, each truncated to Int.
            verticalExtraMargin = (this.maxCardElevation * 1.5 + COS_DIFF).toInt()
        }
    }

    companion object {

        private const val MESSAGE_LINE_COUNT = 2
    }
}
