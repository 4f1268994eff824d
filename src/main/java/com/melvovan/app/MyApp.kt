/*
 * Application class that starts Bugsnag error and performance reporting at process start and keeps
 * one lazily built instance of each shared view model.
 */
package com.melvovan.app

import android.app.Application
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.performance.BugsnagPerformance
import com.melvovan.app.ui.viewmodels.ChatUpdatedViewModel
import com.melvovan.app.ui.viewmodels.NewNotificationViewModel

class MyApp : Application() {
    companion object {
        /**
         * Runs when the class loads, before onCreate, so class loading is reported before
         * BugsnagPerformance.start.
         */
        init {
            BugsnagPerformance.reportApplicationClassLoaded()
        }
    }

    override fun onCreate() {
        super.onCreate()
        Bugsnag.start(this)
        BugsnagPerformance.start(this)
    }

    val chatUpdateViewModel: ChatUpdatedViewModel by lazy {
        ChatUpdatedViewModel()
    }
    val notificationViewModel: NewNotificationViewModel by lazy {
        NewNotificationViewModel()
    }
}
