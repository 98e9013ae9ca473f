package com.selveren.labiblia_nuevaapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selveren.labiblia_nuevaapp.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The program's start (README): Android (Robolectric) launches the manifest's launcher activity,
 * the splash runs its course to the home screen, and each screen reached is saved as a PNG under
 * target/screens and its visible texts are printed. Not a test: `mvn test` doesn't pick it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        Host.start()
        // The user answers yes when the app asks to show notifications.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), ActivitySplash::class.java.name)
        var activity: Activity = Robolectric.buildActivity(ActivitySplash::class.java, launcher).setup().get()
        var screen = 1
        show(activity, screen)
        // Ten seconds covers the splash's wait before it moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        while (true) {
            // Each screen is built from the intent the previous one started. The loop ends at a
            // screen that starts nothing.
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            if (activity is MainActivity) {
                val home = activity
                // The slider's first image, fetched from the server's latest list.
                Host.waitFor { home.binding.sliderImage.drawable is BitmapDrawable }
            }
            show(activity, ++screen)
        }
    }

    private fun show(activity: Activity, screen: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame: layout and draw
        val root = activity.window.decorView
        // The size is the decor view's size after layout. createBitmap throws if either side is
        // zero.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The screen number keeps the files in order, and separate when the same activity comes up
        // twice.
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.name} (${file.path})")
        texts(root).forEach { println("   $it") }
    }

    /**
     * Walks depth-first in child order. Hidden views and everything under them are skipped, and so
     * are blank texts.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
