/*
 * Checks under Robolectric how the vertical buttons turn their XML attributes and property sets
 * into two children, an icon view at index 0 above a text view at index 1. Each test reads state
 * back from the children by position, so changing the child order would break the casts. The tests
 * cover the small button's attributes and the hiding caused by a null icon, then the large
 * button's fade icon and defaults.
 */
package ru.quasano.sdk.gui.widget

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.widget.button.VerticalButtonLargeView
import ru.quasano.sdk.gui.widget.button.VerticalButtonView
import ru.quasano.sdk.gui.widgetV2.image.IconVectorFadeView
import ru.quasano.sdk.gui.widgetV2.image.IconVectorSmallView

@RunWith(RobolectricTestRunner::class)
class VerticalButtonViewTest {

    @Test
    fun appliesItsAttributesWithTheIconAboveTheText() {
        val button = VerticalButtonView(themed(), attrs(
            R.attr.ym_text to "Pay",
            R.attr.ym_icon to "@android:drawable/ic_delete",
            R.attr.ym_text_color to "#FF00AA00",
            R.attr.ym_ButtonTextAppearance to "@style/Text.Headline1",
            R.attr.ym_enabled to "false",
            android.R.attr.maxLines to "2"))

        val icon = button.getChildAt(0) as IconVectorSmallView
        val text = button.getChildAt(1) as TextView
        assertEquals("Pay", text.text.toString())
        assertSame(button.icon, icon.drawable)
        // The colour is parsed as ARGB, so 0xFF00AA00 has full alpha and must come back unchanged.
        assertEquals(0xFF00AA00.toInt(), text.currentTextColor)
        assertEquals(R.style.Text_Headline1, button.textAppearance)
        assertEquals(2, text.maxLines)
        // The disabled attribute must reach both children, not only the parent.
        assertFalse(button.isEnabled)
        assertFalse(icon.isEnabled)
        assertFalse(text.isEnabled)
    }

    @Test
    fun nullIconHidesTheWholeButtonAndAnIconShowsItAgain() {
        val button = VerticalButtonView(themed())
        val first = ColorDrawable()
        button.icon = first
        // A null icon hides the button rather than clearing the image, so the child still holds
        // the earlier drawable.
        button.icon = null
        assertEquals(View.GONE, button.visibility)
        assertSame(first, (button.getChildAt(0) as ImageView).drawable)

        button.icon = ColorDrawable()
        assertEquals(View.VISIBLE, button.visibility)
    }

    @Test
    fun largeButtonShowsItsIconOnTheFadeBacking() {
        val button = VerticalButtonLargeView(themed(), attrs(R.attr.ym_icon to "@android:drawable/ic_delete"))

        val icon = button.getChildAt(0) as IconVectorFadeView
        assertSame(button.icon, icon.drawable)
        // With only the icon set, the large button falls back to Text_Body, no line limit and
        // enabled.
        assertEquals(R.style.Text_Body, button.textAppearance)
        assertEquals(Int.MAX_VALUE, (button.getChildAt(1) as TextView).maxLines)
        assertTrue(button.isEnabled)
    }
}
