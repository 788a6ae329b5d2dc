/*
 * Builds one of each main widget in code, as an app would, and stacks them top to bottom in a
 * white, padded vertical LinearLayout that becomes the content view. Icons come from platform
 * drawables, and every widget gets full width, its own height and a top margin equal to the screen
 * padding. ExampleScreenTest draws this screen to an image.
 */
@file:Suppress("DEPRECATION")

package ru.quasano.sdk.gui.example

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.widget.button.ToastLoginView
import ru.quasano.sdk.gui.widget.button.VerticalButtonView
import ru.quasano.sdk.gui.widget.headline.HeadlineSecondaryView
import ru.quasano.sdk.gui.widget.informer.InformerActionView
import ru.quasano.sdk.gui.widget.informer.InformerPrimaryView
import ru.quasano.sdk.gui.widget.informer.TipDefaultView
import ru.quasano.sdk.gui.widget.list.ListItemLargeActionView
import ru.quasano.sdk.gui.widget.list.ListItemLargeLoadingView
import ru.quasano.sdk.gui.widget.list.ListItemLargeObjectIconBonusView

/**
 * One widget of each kind under the library's theme, as an app builds them in code.
 */
class ExampleActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and before any widget is made, or the
        // widgets resolve their style attributes against the activity's default theme.
        setTheme(R.style.ym_Theme)
        super.onCreate(savedInstanceState)
        // The !! fails at once if a drawable id does not resolve, rather than passing null on to
        // the widgets.
        val drawable = { id: Int -> ContextCompat.getDrawable(this, id)!! }
        // Shared oval for icon shapes; the tip below takes a fresh drawable from its constant
        // state instead of this same instance.
        val circle = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        val margin = resources.getDimensionPixelSize(R.dimen.ym_spaceS)

        val screen = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(margin, margin, margin, margin)
        }
        listOf(
            HeadlineSecondaryView(this).apply { text = "My cards" },
            VerticalButtonView(this).apply {
                icon = drawable(android.R.drawable.ic_menu_send)
                text = "Transfer"
            },
            ToastLoginView(this).apply {
                // A plain colour fill; the toast's avatar view clips it to an oval.
                avatarDrawable = GradientDrawable().apply { setColor(Color.rgb(0xF4, 0xA2, 0x61)) }
                accountName = "ivan.petrov"
                actionText = "Log in"
            },
            InformerActionView(this).apply {
                message = "The card is blocked"
                action = "Unblock"
                icon = drawable(android.R.drawable.ic_lock_lock)
            },
            InformerPrimaryView(this).apply {
                message = "Your monthly limit is almost used"
                leftIcon = drawable(android.R.drawable.ic_dialog_info)
                leftIconShape = circle
                rightIcon = drawable(android.R.drawable.ic_menu_close_clear_cancel)
            },
            TipDefaultView(this).apply {
                message = "Pay by phone in one tap"
                leftIcon = drawable(android.R.drawable.ic_menu_call)
                // newDrawable gives a separate instance, so the two informers never hold one
                // drawable object, whose bounds and callback can serve only one view.
                leftIconShape = circle.constantState!!.newDrawable()
            },
            ListItemLargeActionView(this).apply { text = "Add a card" },
            ListItemLargeObjectIconBonusView(this).apply {
                text = "Bonus points: 120"
                rightIcon = drawable(android.R.drawable.star_big_on)
            },
            ListItemLargeLoadingView(this)
        ).forEach {
            screen.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply { topMargin = margin })
        }
        setContentView(screen)
    }
}
