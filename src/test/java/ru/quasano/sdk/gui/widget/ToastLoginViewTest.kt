/*
 * Checks under Robolectric the login toast, a horizontal LinearLayout whose children are the
 * avatar, the account name and the action text, in that order. The toast helper fills it, measures
 * it at an exact width with unbounded height and lays it out, so sizes and text layouts exist
 * before any assertion. The tests cover the rounded accent background, cutting a long name while
 * the action stays inside the padding, and a tap on the avatar reaching no click listener while
 * one on the action does.
 */
package ru.quasano.sdk.gui.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.widget.avatar.AvatarView
import ru.quasano.sdk.gui.widget.button.ToastLoginView

@RunWith(RobolectricTestRunner::class)
class ToastLoginViewTest {

    private val context = themed()

    private fun toast(name: String, width: Int) = ToastLoginView(context).apply {
        avatarDrawable = ColorDrawable()
        accountName = name
        actionText = "Log in"
        // Without measure and layout the name's text layout would be null and its lineCount 0.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun showsAvatarNameAndActionInOneRoundedPill() {
        val toast = toast("Ivan", 400)

        assertEquals(LinearLayout.HORIZONTAL, toast.orientation)
        assertSame(toast.avatarDrawable, (toast.getChildAt(0) as AvatarView).drawable)
        assertEquals("Ivan", (toast.getChildAt(1) as TextView).text.toString())
        assertEquals("Log in", (toast.getChildAt(2) as TextView).text.toString())
        val background = toast.background as GradientDrawable
        assertEquals(context.resources.getDimension(R.dimen.ym_space2XL), background.cornerRadius)
        assertEquals(ContextCompat.getColor(context, R.color.color_accent), background.color!!.defaultColor)
        assertEquals(ContextCompat.getColor(context, R.color.color_type_inverse),
            (toast.getChildAt(1) as TextView).currentTextColor)
    }

    @Test
    fun longNameIsCutAndKeepsTheActionInView() {
        val toast = toast("Konstantin Konstantinopolsky-Rimsky-Korsakov", 300)
        val name = toast.getChildAt(1) as TextView
        val action = toast.getChildAt(2)

        assertEquals(TextUtils.TruncateAt.END, name.ellipsize)
        assertEquals(1, name.lineCount)
        // An ellipsis count above zero shows the text was really cut, not just set to ellipsize.
        assertTrue(name.layout.getEllipsisCount(0) > 0)
        // The action's right edge must stay inside the right padding, so the long name cannot push
        // it out.
        assertTrue(action.right <= toast.width - toast.paddingRight)
    }

    @Test
    fun tapsOnTheAvatarDoNothing() {
        val toast = toast("Ivan", 400)
        // Setting it as an activity's content attaches it to a window, so touch dispatch and
        // posted clicks run.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(toast)
        var clicks = 0
        toast.setOnClickListener { clicks++ }

        tap(toast, toast.getChildAt(0))
        assertEquals(0, clicks)
        tap(toast, toast.getChildAt(2))
        assertEquals(1, clicks)
    }

    private fun tap(parent: View, target: View) {
        // The main looper is idled before and after because a click is posted to run after
        // ACTION_UP rather than delivered at once.
        shadowOf(Looper.getMainLooper()).idle()
        val x = (target.left + target.right) / 2f
        val y = (target.top + target.bottom) / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Both events share one timestamp and hit the target's centre in the parent's
            // coordinates.
            parent.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
