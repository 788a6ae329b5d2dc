/*
 * Builds a card that shows a message with a left icon and, when the style turns it on, a flat
 * action button to its right. The init block reads the ym_InformerView attributes once. From them
 * it creates the message view and the optional button, applies the icon, tint, message and action
 * text, recycles the array, and then wraps both children in one horizontal LinearLayout added to
 * the card. Button clicks are passed to whatever listener was given through setActionListener.
 * Progress calls go to the button. After construction, the message, action and icon properties
 * write straight into these child views.
 */
package ru.quasano.sdk.gui.widget.informer

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import kotlin.jvm.JvmOverloads

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.utils.extensions.getStyleableDrawable
import ru.quasano.sdk.gui.utils.extensions.getThemedColor
import ru.quasano.sdk.gui.utils.extensions.tint
import ru.quasano.sdk.gui.widget.BaseCardView
import ru.quasano.sdk.gui.widget.button.FlatButtonView

open class InformerActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_InformerViewAction_Style
) : BaseCardView(context, attrs, defStyleAttr) {

    /**
     * The listener field is read when the click happens, so a listener set after construction
     * still gets clicks. With no listener set, a click does nothing.
     */
    private val clickListener = View.OnClickListener {
        actionClickListener?.onActionClick()
    }

    private val messageView: AppCompatTextView
    /**
     * Stays null unless ym_show_action was true at construction. In that case every action-related
     * setter and progress call does nothing.
     */
    private var actionView: FlatButtonView? = null

    private var actionClickListener: OnActionClickListener? = null

    /**
     * Returns an empty string rather than null when the view has no text.
     */
    var message: CharSequence
        get() = messageView.text ?: ""
        set(value) {
            messageView.text = value
        }

    /**
     * With no action button, a value set here is dropped and the getter returns null.
     */
    var action: CharSequence?
        get() = actionView?.text
        set(value) {
            actionView?.text = value
        }

    /**
     * The getter always returns null, so the icon cannot be read back. The setter turns null into
     * a transparent drawable, which replaces any earlier icon.
     */
    var icon: Drawable?
        get() = null
        set(value) {
            (value ?: ColorDrawable(Color.TRANSPARENT)).run {
                // setCompoundDrawables draws using the drawable's existing bounds, so they are set
                // here to its intrinsic size.
                bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
                messageView.setCompoundDrawables(this, null, null, null)
            }
        }

    init {
        // defStyleRes is 0, so default values come only from the style that the defStyleAttr theme
        // attribute points to.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ym_InformerView,
            defStyleAttr,
            0
        )
        with(AppCompatTextView(context)) {
            // The filter also applies to text set in code, so a 200-character message is cut to
            // its first 140 characters.
            filters = arrayOf(InputFilter.LengthFilter(140))
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = typedArray.getDimensionPixelSize(
                R.styleable.ym_InformerView_ym_informer_left_icon_padding,
                0
            )
            // A resource id of 0 means the attribute is absent. takeIf turns it into null, so the
            // view keeps its default text appearance.
            val textAppearance = typedArray.getResourceId(
                R.styleable.ym_InformerView_ym_MessageTextAppearance,
                0
            ).takeIf { it != 0 }
            textAppearance?.also { TextViewCompat.setTextAppearance(this, it) }
            // Assigned inside the block because the val must be set before the icon setter below
            // uses it.
            messageView = this
        }
        // The tint is applied only for a non-zero shape colour. Color.TRANSPARENT is 0, so when
        // the attribute is absent the icon stays untinted.
        icon = (typedArray.getStyleableDrawable(
            context,
            R.styleable.ym_InformerView_ym_informer_left_icon
        ) ?: ColorDrawable(Color.TRANSPARENT)).also {
            typedArray.getColor(
                R.styleable.ym_InformerView_ym_informer_left_icon_shape_color,
                Color.TRANSPARENT
            ).takeIf { color -> color != 0 }
                ?.run {
                    it.tint(this)
                }
        }
        val needToShowAction = typedArray.getBoolean(
            R.styleable.ym_InformerView_ym_show_action,
            false
        )
        // The button must exist before the action text is read below, or that text would be
        // dropped by the null-safe setter.
        if (needToShowAction) {
            FlatButtonView(context).apply {
                setOnClickListener(clickListener)
                setSchemeColor(context.getThemedColor(R.attr.colorAccent))
            }.also {
                actionView = it
            }
        }
        // A null string means the attribute is absent, so the current text stays.
        typedArray.getString(R.styleable.ym_InformerView_ym_informer_message)?.also {
            message = it
        }
        typedArray.getString(R.styleable.ym_InformerView_ym_informer_action_text)?.also {
            action = it
        }

        // Recycled only after the last attribute read, since the array cannot be used afterwards.
        typedArray.recycle()
        // Must run after messageView and actionView are created, because initContentView adds both
        // to the row.
        initContentView(context).run {
            this@InformerActionView.addView(this)
        }
    }

    /**
     * Marked final so subclasses cannot override a method that this class calls from its own init
     * block.
     */
    final override fun addView(child: View?) {
        super.addView(child)
    }

    /**
     * The message gets width 0 with weight 1, so it fills whatever width the wrap-content button
     * leaves. Gravity END keeps the button at the right edge.
     */
    private fun initContentView(context: Context): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            addView(messageView, LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            })
            actionView?.let { action ->
                addView(action, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                })
            }
        }
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setActionListener(actionClickListener: OnActionClickListener) {
        this.actionClickListener = actionClickListener
    }

    fun showProgress() {
        actionView?.showProgress(true)
    }

    fun hideProgress() {
        actionView?.showProgress(false)
    }

    /**
     * Callback for clicks on the action button.
     */
    interface OnActionClickListener {
        fun onActionClick()
    }
}
