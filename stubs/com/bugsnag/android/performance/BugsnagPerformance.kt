// Stand-in for Bugsnag Performance (com.bugsnag:bugsnag-android-performance is not served here), written for this
// project from its callers. It measures and sends nothing.
package com.bugsnag.android.performance

import android.content.Context

object BugsnagPerformance {
    @JvmStatic
    fun reportApplicationClassLoaded() {
    }

    @JvmStatic
    fun start(context: Context) {
    }
}
