/*
 * Checks the launch path on the paused main looper, advancing time with idleFor. The first test
 * covers the splash's 10 s wait and the notifications screen shown once before home. It also
 * checks that a later splash goes straight home, that backing out starts nothing, and that the
 * splash line is drawn from ten strings. The second test takes the notification-opened handler
 * that is set once the splash has run. It feeds that handler payloads and checks which activity
 * each "5cinco" value starts.
 */
package com.selveren.labiblia_nuevaapp

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import com.branorix.listatrivia.iniciarespanol.activity.SplashActivity
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import com.selveren.labiblia_nuevaapp.activities.ActivityDevotional
import com.selveren.labiblia_nuevaapp.activities.ActivityImagenes
import com.selveren.labiblia_nuevaapp.activities.ActivityNotificaciones
import com.selveren.labiblia_nuevaapp.activities.ActivityOraciones
import com.selveren.labiblia_nuevaapp.activities.ActivityVersiculosDiarios
import com.selveren.labiblia_nuevaapp.activities.MainActivity
import com.selveren.labiblia_nuevaapp.utils.PreferencesUtil
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * app and clock are read when the test instance is created; each test runs on a fresh
     * instance.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * idleFor moves the main looper's clock forward and runs the tasks that fall due in that span.
     */
    private val clock = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() = Host.start()

    /**
     * Each call builds and sets up a new splash activity.
     */
    private fun splash() = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()

    @Test
    fun splashShowsOneOfItsLinesWaitsThenNotificationsOnceThenHome() {
        val first = splash()
        // At 9.9 s nothing has started yet. The next 100 ms reaches 10 s, when the splash starts
        // the notifications screen and finishes.
        clock.idleFor(Duration.ofMillis(9_900))
        assertNull(shadowOf(first).nextStartedActivity)
        clock.idleFor(Duration.ofMillis(100))
        val toNotifications = shadowOf(first).nextStartedActivity
        assertEquals(ActivityNotificaciones::class.java.name, toNotifications.component!!.className)
        assertTrue(first.isFinishing)

        // The notifications screen asks only for POST_NOTIFICATIONS as soon as it is set up.
        val notifications = Robolectric.buildActivity(ActivityNotificaciones::class.java, toNotifications).setup().get()
        val asked = shadowOf(notifications).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions)
        // Even when the permission is denied, the screen moves on to MainActivity and finishes.
        notifications.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(MainActivity::class.java.name, shadowOf(notifications).nextStartedActivity.component!!.className)
        assertTrue(notifications.isFinishing)

        // After the notifications screen has been passed once, a new splash goes straight to
        // MainActivity after the same 10 s.
        val later = splash()
        clock.idleFor(Duration.ofSeconds(10))
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
        assertTrue(later.isFinishing)

        // Backing out of the splash before its 10 s leaves the app closed.
        val left = Robolectric.buildActivity(ActivitySplash::class.java).setup()
        left.get().onBackPressed()
        left.pause().stop().destroy()
        clock.idleFor(Duration.ofSeconds(10))
        // generateSequence drains every started intent until the queue returns null, so the list
        // must stay empty even after the 10 s have passed.
        val opened = generateSequence { shadowOf(left.get()).nextStartedActivity }.mapNotNull { it.component?.className }
        assertEquals(emptyList<String>(), opened.toList())

        // The ten candidate lines are looked up by name, from cinco_inicio_splash_texto_1 to
        // cinco_inicio_splash_texto_10.
        val lines = (1..10).map {
            app.getString(app.resources.getIdentifier("cinco_inicio_splash_texto_$it", "string", app.packageName))
        }
        // Across twenty splashes, more than one distinct line must appear, and every line shown
        // must be one of the ten.
        val shown = (1..20).map { splash().findViewById<TextView>(R.id.logo).text.toString() }.toSet()
        assertTrue(shown.toString(), shown.size > 1 && lines.containsAll(shown))
    }

    @Test
    fun openedNotificationOpensTheSectionOfItsCincoValue() {
        // The "catolicaa" preference is set to false before the splash, and the routes below are
        // expected under that setting.
        PreferencesUtil(app).setBoolean("catolicaa", false)
        val splash = splash()
        clock.idleFor(Duration.ofSeconds(10))
        // Draining the splash's own start leaves only the starts made by the handler below in the
        // queue.
        shadowOf(splash).nextStartedActivity
        val field = OneSignal::class.java.getDeclaredField("notificationOpenedHandler").apply { isAccessible = true }
        // The handler is read from a static field of OneSignal by reflection. The cast fails if
        // the field is still null.
        val handler = field.get(null) as OneSignal.OSNotificationOpenedHandler
        // This constructor of OSNotification is not public, so it is made accessible before
        // newInstance is called.
        val notification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
            .apply { isAccessible = true }
        // Each "5cinco" value is mapped to the activity it must open. The value "otra" is expected
        // to lead to MainActivity.
        val routes = mapOf(
            "imagenes" to ActivityImagenes::class.java,
            "versiculos" to ActivityVersiculosDiarios::class.java,
            "oraciones" to ActivityOraciones::class.java,
            "devocionales" to ActivityDevotional::class.java,
            "articulos" to com.nativoespanol.soloespanol.accesowp.activity.MainActivity::class.java,
            "trivias" to SplashActivity::class.java,
            "otra" to MainActivity::class.java
        )
        for ((value, screen) in routes) {
            // "a" holds the extra data with the key 5cinco, and custom is placed in the payload as
            // a string, not as a nested object.
            val custom = JSONObject().put("i", "id-$value").put("a", JSONObject().put("5cinco", value))
            val payload = JSONObject().put("alert", "Hola").put("custom", custom.toString())
            handler.notificationOpened(OSNotificationOpenedResult(notification.newInstance(payload),
                OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
            // Each start is read from the splash's queue, and the value names the failing route in
            // the assertion message.
            assertEquals(value, screen.name, shadowOf(splash).nextStartedActivity.component!!.className)
        }
    }
}
