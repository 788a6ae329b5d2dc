/*
 * Checks under Robolectric the primary informers and tips built from attribute sets. Each is a
 * card whose child 0 is a row holding the left icon, the message and the right icon in that order.
 * All icons are given as plain black and read back with colorOf, so each expected colour shows
 * that the widget tinted its icon for its kind. The tests also cover the two-line message, the
 * ripple foreground, visibility switches and the tip's colour setters.
 */
@file:Suppress("DEPRECATION")

package ru.quasano.sdk.gui.widget

import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.widget.informer.InformerPrimaryInverseView
import ru.quasano.sdk.gui.widget.informer.InformerPrimaryView
import ru.quasano.sdk.gui.widget.informer.TipAlertView
import ru.quasano.sdk.gui.widget.informer.TipDefaultView
import ru.quasano.sdk.gui.widget.informer.TipInverseView

@RunWith(RobolectricTestRunner::class)
class InformerPrimaryViewTest {

    private val context = themed()
    private val black = "@android:color/black"
    private val icons = arrayOf(R.attr.ym_informer_message to "Limit is near",
        R.attr.ym_informer_left_icon to black, R.attr.ym_informer_left_icon_shape to black,
        R.attr.ym_informer_right_icon to black)

    private fun color(id: Int) = ContextCompat.getColor(context, id)

    private fun row(card: FrameLayout) = card.getChildAt(0) as ViewGroup

    @Test
    fun primaryInformerShowsItsMessageAndTintedIcons() {
        // The shared pairs are spread in, with the left icon hidden from the start.
        val informer = InformerPrimaryView(context, attrs(*icons, R.attr.ym_informer_left_icon_visible to "false"))
        val left = row(informer).getChildAt(0)
        val message = row(informer).getChildAt(1) as TextView

        assertEquals(R.id.image, left.id)
        assertEquals("Limit is near", informer.message.toString())
        // Equal minLines and maxLines keep the message at exactly two lines, however long or
        // short.
        assertEquals(2, message.minLines)
        assertEquals(2, message.maxLines)
        assertEquals(color(R.color.color_type_inverse), colorOf(informer.leftIcon!!))
        assertEquals(color(R.color.color_accent), colorOf(informer.leftIconShape!!))
        assertEquals(color(R.color.color_type_secondary), colorOf(informer.rightIcon!!))
        // The left icon slot is ten times ym_spaceXS wide.
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.ym_spaceXS) * 10, left.layoutParams.width)
        assertTrue(informer.foreground is RippleDrawable)
        assertEquals(View.GONE, left.visibility)
        informer.leftIconVisibility = true
        assertEquals(View.VISIBLE, left.visibility)
    }

    @Test
    fun inverseKindsUseTheInverseColours() {
        listOf(InformerPrimaryInverseView(context, attrs(*icons)), TipInverseView(context, attrs(*icons))).forEach {
            assertEquals(color(R.color.color_type_inverse), (row(it).getChildAt(1) as TextView).currentTextColor)
            // The cast reaches cardBackgroundColor, which these widgets have as CardViews.
            assertEquals(color(R.color.color_card_inverse), (it as androidx.cardview.widget.CardView).cardBackgroundColor.defaultColor)
            // Child 2 of the row is the right icon's ImageView; inverse kinds tint it with the
            // inverse type colour.
            assertEquals(color(R.color.color_type_inverse), colorOf((row(it).getChildAt(2) as android.widget.ImageView).drawable))
        }
    }

    @Test
    fun tipRetintsItsRightIconAndTakesItsFontColour() {
        val tip = TipDefaultView(context, attrs(*icons))
        val right = row(tip).getChildAt(2)

        assertTrue(tip.foreground is RippleDrawable)
        assertEquals(color(R.color.color_type_secondary), colorOf(tip.rightIcon!!))
        // Setting rightIconColor re-tints the icon already shown, with no new icon needed.
        tip.rightIconColor = Color.RED
        assertEquals(Color.RED, colorOf(tip.rightIcon!!))
        tip.fontColor = Color.BLUE
        assertEquals(Color.BLUE, (row(tip).getChildAt(1) as TextView).currentTextColor)
        // Hiding the right icon makes it GONE, not INVISIBLE.
        tip.rightIconVisibility = false
        assertEquals(View.GONE, right.visibility)
        tip.rightIconVisibility = true
        assertEquals(View.VISIBLE, right.visibility)
    }

    @Test
    fun alertTipTintsTheShapeWithTheAlertColour() {
        // The alert tip tints its left shape with the alert colour instead of the accent used by
        // the primary informer.
        assertEquals(color(R.color.color_alert), colorOf(TipAlertView(context, attrs(*icons)).leftIconShape!!))
    }
}
