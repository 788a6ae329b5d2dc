/** The widgets' tests draw for real, so that colours and text widths can be read back. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package ru.quasano.sdk.gui.widget;

import org.robolectric.annotation.GraphicsMode;
