/*
 * Shows a custom-styled toast at the bottom of the screen, inflated from a layout resource, with
 * the given text. The long and short variants do the same steps and differ only in how long the
 * toast stays visible.
 */
package com.melvovan.app.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.melvovan.app.R

class ToastMessage(val context: Context?) {

    fun createLongToast(text: String) {
        val inflater = LayoutInflater.from(context)
        // The context must be an Activity, because the parent view is looked up through it; any
        // other Context, or null, fails at this cast.
        val layout: View = inflater.inflate(
            R.layout.toast_message_item,
            (context as Activity).findViewById(R.id.toastMessageLayout)
        )

        // set a message
        val toastText = layout.findViewById<TextView>(R.id.toastText)
        toastText.text = text

        with(Toast(context)) {
            // Centred horizontally and raised 200 pixels above the bottom edge.
            setGravity(Gravity.BOTTOM, 0, 200)
            duration = Toast.LENGTH_LONG
            setView(layout)
            show()
        }
    }

    fun createShortToast(text: String) {
        val inflater = LayoutInflater.from(context)
        val layout: View = inflater.inflate(
            R.layout.toast_message_item,
            (context as Activity).findViewById(R.id.toastMessageLayout)
        )

        // set a message
        val toastText = layout.findViewById<TextView>(R.id.toastText)
        toastText.text = text

        with(Toast(context)) {
            setGravity(Gravity.BOTTOM, 0, 200)
            duration = Toast.LENGTH_SHORT
            setView(layout)
            show()
        }
    }
}
