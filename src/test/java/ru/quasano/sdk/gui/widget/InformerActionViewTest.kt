/*
 * Checks under Robolectric the informer with an action, built from attribute sets as a layout
 * would give them. The tests reach into its children: child 0 is a row whose first child is the
 * message text and whose second, when the action is shown, is a FlatButtonView with its text at
 * child 0 and its spinner at child 1. They cover a listener set after building, the progress swap,
 * a kind without the action, the 140-character message cap, and each kind's icon tint.
 */
package ru.quasano.sdk.gui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.widget.button.FlatButtonView
import ru.quasano.sdk.gui.widget.informer.InformerActionView
import ru.quasano.sdk.gui.widget.informer.InformerAlertView
import ru.quasano.sdk.gui.widget.informer.InformerBonusView
import ru.quasano.sdk.gui.widget.informer.InformerDefaultView

@RunWith(RobolectricTestRunner::class)
class InformerActionViewTest {

    private val context = themed()

    private fun row(informer: InformerActionView) = informer.getChildAt(0) as ViewGroup

    @Test
    fun actionReachesTheListenerSetAfterTheBuildAndShowsProgress() {
        val informer = InformerActionView(context, attrs(
            R.attr.ym_informer_message to "Card is blocked",
            R.attr.ym_informer_action_text to "Unblock",
            R.attr.ym_informer_left_icon to "@android:drawable/ic_delete"))
        val message = row(informer).getChildAt(0) as TextView
        val action = row(informer).getChildAt(1) as FlatButtonView
        val actionText = action.getChildAt(0) as TextView

        assertEquals("Card is blocked", informer.message.toString())
        assertNotNull(message.compoundDrawables[0])
        assertEquals("Unblock", informer.action.toString())
        assertEquals(ContextCompat.getColor(context, R.color.color_accent), actionText.currentTextColor)

        // This click comes before any listener is set and must pass silently; only the click after
        // setActionListener is counted.
        action.performClick()
        var clicks = 0
        informer.setActionListener(object : InformerActionView.OnActionClickListener {
            override fun onActionClick() {
                clicks++
            }
        })
        action.performClick()
        assertEquals(1, clicks)

        // Progress shows as the action's text going INVISIBLE and its spinner VISIBLE; hiding it
        // turns the spinner GONE again.
        informer.showProgress()
        assertEquals(View.INVISIBLE, actionText.visibility)
        assertEquals(View.VISIBLE, action.getChildAt(1).visibility)
        informer.hideProgress()
        assertEquals(View.VISIBLE, actionText.visibility)
        assertEquals(View.GONE, action.getChildAt(1).visibility)
    }

    @Test
    fun withoutTheActionItStaysNullAndTheMessageIsCapped() {
        val informer = InformerDefaultView(context, attrs(R.attr.ym_informer_action_text to "Unblock"))

        assertNull(informer.action)
        // On the default kind the action stays null even when set, and showProgress adds no button
        // to the row.
        informer.action = "Unblock"
        assertNull(informer.action)
        informer.showProgress()
        assertEquals(1, row(informer).childCount)
        informer.message = "x".repeat(200)
        assertEquals(140, informer.message.length)
    }

    @Test
    fun eachKindTakesItsOwnStyle() {
        val icon = R.attr.ym_informer_left_icon to "@android:color/black"
        fun iconColor(informer: InformerActionView) = colorOf((row(informer).getChildAt(0) as TextView).compoundDrawables[0])

        assertEquals(ContextCompat.getColor(context, R.color.color_alert), iconColor(InformerAlertView(context, attrs(icon))))
        assertEquals(ContextCompat.getColor(context, R.color.color_bonus), iconColor(InformerBonusView(context, attrs(icon))))
        // The default kind leaves the black icon as it is, so opaque black is read back.
        assertEquals(0xFF000000.toInt(), iconColor(InformerDefaultView(context, attrs(icon))))
        assertEquals(1, row(InformerDefaultView(context)).childCount)
        // The ym_show_action flag adds the action button as a second row child even on the default
        // kind.
        assertEquals(2, row(InformerDefaultView(context, attrs(R.attr.ym_show_action to "true"))).childCount)
    }
}
