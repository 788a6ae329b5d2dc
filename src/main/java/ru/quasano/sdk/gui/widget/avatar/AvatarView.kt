/*
 * Draws its drawable clipped to an oval that fills the view, and asks to be a square of the given
 * size in dp.
 */
package ru.quasano.sdk.gui.widget.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Shows [drawable] cut to a circle of [sizeDp].
 */
open class AvatarView(context: Context, sizeDp: Int) : View(context) {

    /**
     * dp times screen density, truncated: 40 dp at density 1.5 gives 60 px.
     */
    private val sizePx = (sizeDp * resources.displayMetrics.density).toInt()
    private val clip = Path()

    var drawable: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(sizePx, widthMeasureSpec), resolveSize(sizePx, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable ?: return
        // The oval is rebuilt on each draw from the current size; save and restore keep the clip
        // from reaching later drawing.
        clip.reset()
        clip.addOval(RectF(0f, 0f, width.toFloat(), height.toFloat()), Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        canvas.restore()
    }
}
