package ru.quasano.sdk.gui.widget.informer

import kotlin.math.PI
import kotlin.math.cos

/**
 * 1 − cos 45°: the part of a corner that CardView adds to its shadow padding before Lollipop.
 */
internal val COS_DIFF = 1 - cos(PI / 4)
