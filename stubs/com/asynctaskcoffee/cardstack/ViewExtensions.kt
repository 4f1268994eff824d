// Stand-in for the card stack library's view helpers (com.asynctaskcoffee.cardstack is not served here), written for
// this project from its callers.
package com.asynctaskcoffee.cardstack

import android.content.res.Resources
import android.view.View

// A short grow-and-back pulse on a tapped view.
fun View.pulse() {
    animate().cancel()
    animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(100)
    }
}

// A pulse that only shrinks a little and comes back, for buttons.
fun View.pulseOnlyUp() {
    animate().cancel()
    animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(80)
    }
}

// Density-independent pixels to pixels.
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
