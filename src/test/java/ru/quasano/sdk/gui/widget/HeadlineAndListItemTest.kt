/*
 * Checks under Robolectric that headline and large list item widgets take their look from the
 * library theme. Each large item is compared with a plain TextView built from the style attribute
 * it should use, so the test follows the style's values instead of fixed numbers; only vertical
 * padding and minimum height are pinned to named dimensions. It also checks that the bonus items
 * fade their right icon in and take the bonus colour, and that the loading item holds an
 * indeterminate spinner with ym_spaceS padding.
 */
@file:Suppress("DEPRECATION")

package ru.quasano.sdk.gui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.util.concurrent.TimeUnit

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.widget.headline.HeadlineSecondaryView
import ru.quasano.sdk.gui.widget.list.ListItemLargeActionPrimaryView
import ru.quasano.sdk.gui.widget.list.ListItemLargeActionView
import ru.quasano.sdk.gui.widget.list.ListItemLargeDefaultLinkView
import ru.quasano.sdk.gui.widget.list.ListItemLargeDefaultView
import ru.quasano.sdk.gui.widget.list.ListItemLargeLoadingView
import ru.quasano.sdk.gui.widget.list.ListItemLargeObjectIconBonusView
import ru.quasano.sdk.gui.widget.list.ListItemLargeObjectIconValueView
import ru.quasano.sdk.gui.widget.list.ListItemLargeObjectIconView
import ru.quasano.sdk.gui.widget.list.ListItemLargeObjectImageActionView
import ru.quasano.sdk.gui.widget.list.ListItemLargeObjectImageBonusView
import ru.quasano.sdk.gui.widget.list.ListItemLargeObjectImageLinkView
import ru.quasano.sdk.gui.widget.list.ListItemLargeObjectImageValueView
import ru.quasano.sdk.gui.widget.list.ListItemLargeObjectImageView
import ru.quasano.sdk.gui.widget.list.ListItemLargeViewRightIconFadeInAnimationDecoration

@RunWith(RobolectricTestRunner::class)
class HeadlineAndListItemTest {

    /**
     * From themed(); without the library theme the widgets' style attributes would not resolve.
     */
    private val context = themed()
    private val spaceM = context.resources.getDimensionPixelSize(R.dimen.ym_spaceM)

    @Test
    fun secondaryHeadlineTakesTheSecondaryStyle() {
        val headline = HeadlineSecondaryView(context).apply { text = "Cards" }

        assertEquals(ContextCompat.getColor(context, R.color.color_type_secondary), headline.currentTextColor)
        // textSize is in pixels, so a 20 sp size reads back as scaledDensity times 20.
        assertEquals(context.resources.displayMetrics.scaledDensity * 20, headline.textSize)
    }

    @Test
    fun largeItemsTakeTheirOwnStyleWithTheLargePadding() {
        listOf<Pair<TextView, Int>>(
            ListItemLargeDefaultView(context) to R.attr.ym_ListItemDefault_Style,
            ListItemLargeActionView(context) to R.attr.ym_ListItemAction_Style,
            ListItemLargeActionPrimaryView(context) to R.attr.ym_ListItemActionPrimary_Style,
            ListItemLargeDefaultLinkView(context) to R.attr.ym_ListItemDataLink_Style,
            ListItemLargeObjectIconView(context) to R.attr.ym_ListItemObjectIcon_Style,
            ListItemLargeObjectIconValueView(context) to R.attr.ym_ListItemObjectIconValue_Style,
            ListItemLargeObjectImageView(context) to R.attr.ym_ListItemObjectImage_Style,
            ListItemLargeObjectImageActionView(context) to R.attr.ym_ListItemObjectImageAction_Style,
            ListItemLargeObjectImageLinkView(context) to R.attr.ym_ListItemObjectImageLink_Style,
            ListItemLargeObjectImageValueView(context) to R.attr.ym_ListItemObjectImageValue_Style
        ).forEach { (item, styleAttr) ->
            val styled = TextView(context, null, styleAttr)

            assertEquals(styled.currentTextColor, item.currentTextColor)
            assertEquals(styled.compoundDrawablePadding, item.compoundDrawablePadding)
            // Only the typeface's style bits are compared, and two null typefaces also match.
            assertEquals(styled.typeface?.style, item.typeface?.style)
            // Horizontal padding comes from each style, but top and bottom must be ym_spaceM for
            // every large item.
            assertEquals(styled.paddingLeft, item.paddingLeft)
            assertEquals(spaceM, item.paddingTop)
            assertEquals(spaceM, item.paddingBottom)
            assertEquals(context.resources.getDimensionPixelSize(R.dimen.item_min_height_very_large), item.minHeight)
        }
    }

    @Test
    fun bonusItemsFadeTheirRightIconIn() {
        listOf<ListItemLargeViewRightIconFadeInAnimationDecoration>(
            ListItemLargeObjectIconBonusView(context), ListItemLargeObjectImageBonusView(context)
        ).forEach { item ->
            val icon = ColorDrawable(Color.BLACK)
            item.rightIcon = icon

            // assertSame holds because mutate returns the drawable it is called on, so the
            // decoration shows the very object passed in.
            assertSame(icon, TextViewCompat.getCompoundDrawablesRelative(item)[2])
            // Alpha reads 0 straight after the set because starting the animator applies its first
            // value at once.
            assertEquals(0, icon.alpha)
            // One second of looper time outlasts the animator's default duration, so the fade has
            // reached 255.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            assertEquals(255, icon.alpha)
            assertEquals(ContextCompat.getColor(context, R.color.color_bonus), item.currentTextColor)
        }
    }

    @Test
    fun loadingItemSpinsWithoutTheLargePadding() {
        val item = ListItemLargeLoadingView(context)
        val progress = item.getChildAt(0) as ProgressBar

        assertTrue(progress.isIndeterminate)
        // Unlike the large items above, the loading item's top padding is ym_spaceS.
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.ym_spaceS), item.paddingTop)
    }
}
