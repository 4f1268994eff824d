// Stand-in for Bugsnag's OkHttp performance listener (its artifact is not served): it records
// nothing, so requests behave as without a listener.
package com.bugsnag.android.performance.okhttp

import okhttp3.EventListener

class BugsnagPerformanceOkhttp : EventListener()
