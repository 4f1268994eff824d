// Stand-in for the card stack library's view helpers (not served here): the form pulseOnlyUp(view) of the callers.
package com.asynctaskcoffee.cardstack

import android.view.View

fun pulseOnlyUp(view: View) = view.pulseOnlyUp()
