/*
 * Makes a large list item fade in each right icon it is given by animating the drawable's alpha.
 */
package ru.quasano.sdk.gui.widget.list

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

/**
 * A large item whose right icon fades in each time one is set.
 */
open class ListItemLargeViewRightIconFadeInAnimationDecoration @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemLargeView(context, attrs, defStyleAttr) {

    override var rightIcon: Drawable?
        get() = super.rightIcon
        set(icon) {
            // Mutated first, so the fade does not reach other users of the same resource.
            val mutated = icon?.mutate()
            super.rightIcon = mutated
            // ofInt calls the drawable's setAlpha from 0 up to OPAQUE over the default duration; a
            // null icon is set without any animation.
            mutated?.let { ObjectAnimator.ofInt(it, "alpha", 0, OPAQUE).start() }
        }

    private companion object {

        const val OPAQUE = 255
    }
}
