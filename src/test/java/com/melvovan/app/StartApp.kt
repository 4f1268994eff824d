/*
 * Runs the app as a plain JVM program. main starts a Backend and publishes its URLs as system
 * properties. It then runs Launcher through JUnitCore, prints any failure traces, stops the
 * backend and exits with 0 on success or 1 otherwise. Launcher builds each screen from the intent
 * the previous one started.
 */
package com.melvovan.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.Backend
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The program's start under Robolectric, its host: starts the backend replacement, then the manifest's launcher
 * activity, and follows the screens it opens, printing each one.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Port 0 for both servers lets free ports be picked; the actual URLs are read back after
        // the start.
        val backend = Backend.start(0, 0)
        // The properties are set before JUnitCore runs, so the app under test talks to this
        // backend.
        System.setProperty("melvovan.serverUrl", backend.httpUrl())
        System.setProperty("melvovan.wsUrl", backend.wsUrl())
        val result = JUnitCore.runClasses(Launcher::class.java)
        result.failures.forEach { println(it.trace) }
        backend.stop()
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    class Launcher {
        @Test
        fun launch() {
            // Content providers are started first, as the process would do at launch.
            startProviders()
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screens = 0
            // Follows at most five screens, and stops earlier once a screen starts nothing within
            // its three seconds. screens++ compares the old value, so the body runs for counts 0
            // to 4, which is five times.
            while (intent != null && screens++ < 5) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                // Each screen is built with the intent that started it, so it receives the extras
                // the previous screen put in.
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                println("Screen: ${type.simpleName}")
                shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
                intent = shadowOf(activity).nextStartedActivity
            }
        }
    }
}
