/*
 * Builds a rounded, horizontal row in code: an avatar, a single-line account name and an action
 * label. The three children are created once in init. The public properties write straight through
 * to them, so callers fill the row after construction. Children are added in avatar, name, action
 * order, which fixes their left-to-right placement.
 */
package ru.quasano.sdk.gui.widget.button

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.widget.avatar.AvatarActiveDefaultView
import ru.quasano.sdk.gui.widget.avatar.AvatarView
import ru.quasano.sdk.gui.widget.text.TextBodyView
import ru.quasano.sdk.gui.widget.text.TextCaption1View

class ToastLoginView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val avatarView: AvatarView
    private val accountNameView: TextView
    private val actionButton: TextView

    /**
     * The getter returns the stored field, not a value read back from avatarView, so it reflects
     * only what was last assigned here.
     */
    var avatarDrawable: Drawable? = null
        set(value) {
            field = value
            avatarView.drawable = value
        }

    /**
     * The getter reads the label's current text back, so before any assignment it returns that
     * text as a string, never null.
     */
    var accountName: String
        get() = accountNameView.text.toString()
        set(value) {
            accountNameView.text = value
        }

    var actionText: String
        get() = actionButton.text.toString()
        set(value) {
            actionButton.text = value
        }

    init {
        // The lambda receives a color and wraps it in a GradientDrawable whose corners are rounded
        // by the ym_space2XL dimension.
        background = getPrimaryButtonBackground(context) {
            GradientDrawable().apply {
                setColor(it)
                cornerRadius = context.resources.getDimension(R.dimen.ym_space2XL)
            }
        }
        // stateListAnimator exists only from API 21, so older devices get no state list animator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stateListAnimator = AnimatorInflater.loadStateListAnimator(context,
                    R.animator.toast_login_state_list_anim)
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Only the end side is padded, because the avatar's own margins supply the spacing on the
        // other sides.
        setPadding(0, 0, context.resources.getDimensionPixelSize(R.dimen.ym_spaceXL), 0)

        avatarView = AvatarActiveDefaultView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT).apply {
                val edgeMargin = context.resources.getDimensionPixelSize(R.dimen.ym_spaceXS)
                val rightMargin = context.resources.getDimensionPixelSize(R.dimen.ym_spaceS)
                setMargins(edgeMargin, edgeMargin, rightMargin, edgeMargin)
            }
            isClickable = true
            isEnabled = false
        }

        accountNameView = TextBodyView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT).apply {
                // Weight 1 gives the name the width left after the avatar and action label, so a
                // long name ends in an ellipsis instead of pushing the label out.
                weight = 1f
            }
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            TextViewCompat.setTextAppearance(this, R.style.Text_Body_Inverse)
        }

        actionButton = TextCaption1View(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT)
            setPadding(context.resources.getDimensionPixelSize(R.dimen.ym_spaceL), 0, 0, 0)
            TextViewCompat.setTextAppearance(this, R.style.Text_Headline1_Secondary_Inverse)
        }

        addView(avatarView)
        addView(accountNameView)
        addView(actionButton)
    }
}
