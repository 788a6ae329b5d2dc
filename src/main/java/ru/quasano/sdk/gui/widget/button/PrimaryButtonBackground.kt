package ru.quasano.sdk.gui.widget.button

import android.content.Context
import android.graphics.drawable.Drawable

import ru.quasano.sdk.gui.gui.R
import ru.quasano.sdk.gui.utils.extensions.getThemedColor

/**
 * The background of a primary button: [build] makes it from the primary button colour, the
 * theme's accent.
 */
fun getPrimaryButtonBackground(context: Context, build: (Int) -> Drawable): Drawable =
    build(context.getThemedColor(R.attr.colorAccent))
