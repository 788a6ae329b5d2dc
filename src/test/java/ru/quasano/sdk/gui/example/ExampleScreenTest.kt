/*
 * Runs ExampleActivity under Robolectric on a 400 by 800 dp xhdpi screen with native graphics,
 * draws its decor view into a bitmap and saves it as a PNG; the only assertion is that the file is
 * not empty.
 */
package ru.quasano.sdk.gui.example

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper

import java.io.File

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the example screen and writes a picture of it to target/example-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class ExampleScreenTest {

    @Test
    fun drawsTheExampleScreen() {
        // A still picture: with animations off, the loading spinner shows its still frame.
        ValueAnimator.setDurationScale(0f)
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        // Idling the main looper lets posted layout run, so the decor view has a non-zero size;
        // createBitmap throws on zero width or height.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The duration scale is static, so it is put back for later tests in the same process.
        ValueAnimator.setDurationScale(1f)
        val file = File("target/example-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(file.length() > 0)
    }
}
