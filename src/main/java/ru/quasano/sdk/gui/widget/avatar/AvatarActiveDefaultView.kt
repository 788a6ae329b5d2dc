/*
 * An AvatarView created with a fixed size of 40 dp and no behaviour of its own.
 */
package ru.quasano.sdk.gui.widget.avatar

import android.content.Context

/**
 * The avatar of the active account, at the default size.
 */
class AvatarActiveDefaultView(context: Context) : AvatarView(context, DEFAULT_SIZE_DP) {

    companion object {

        private const val DEFAULT_SIZE_DP = 40
    }
}
