package com.selveren.labiblia_nuevaapp

import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * What Android does around the app that Robolectric leaves out: the stubs/ web server that stands
 * in for the app's hosts, and the manifest's content providers, which Android creates at start
 * (Picasso and WorkManager rely on that) while Robolectric creates them only on first use.
 * FileProvider's static cache of the folders it serves is emptied, as in a new process: it
 * would outlive the app's folders, which Robolectric makes anew for each test.
 * Frames come with the clock, as on a device, so the home screen's endless animation doesn't
 * keep Robolectric's idle() drawing frames forever.
 */
object Host {
    fun start() {
        // Paused before anything draws, so frames come only as the looper's clock is moved.
        ShadowChoreographer.setPaused(true)
        stubs.StubServer.start()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val context = RuntimeEnvironment.getApplication()
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        // info.providers is null when the manifest declares none, and the !! then fails at once.
        for (provider in info.providers!!.toList()) {
            // Acquiring and releasing a client is what makes Robolectric create the provider now.
            context.contentResolver.acquireContentProviderClient(provider.authority)!!.release()
        }
    }

    /**
     * Runs the main looper, letting background work (network, Picasso, downloads) go on, until
     * [done] holds; fails after 30 s. The first HTTPS call of a run takes some seconds.
     */
    fun waitFor(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        // A wall-clock deadline, as the awaited work runs on real threads.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Moves the looper's clock 100 ms so posts and frames due in that span run.
            looper.idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // Gives background threads real time before the next check.
            Thread.sleep(50)
        }
    }

    /**
     * Runs the AsyncTasks started from now on on a pool of the test's; the returned call waits for
     * them to end and then runs what they left on the main looper (their onPostExecute), past the
     * next frame, which may hold it back.
     */
    fun tasks(): () -> Unit {
        val pool = Executors.newCachedThreadPool()
        // Only AsyncTasks started after this call use the pool.
        ShadowPausedAsyncTask.overrideExecutor(pool)
        return {
            // Running and queued tasks still end, but none can be added.
            pool.shutdown()
            check(pool.awaitTermination(30, TimeUnit.SECONDS)) { "tasks still running" }
            // 100 ms takes the clock past the next frame, which may hold onPostExecute back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
