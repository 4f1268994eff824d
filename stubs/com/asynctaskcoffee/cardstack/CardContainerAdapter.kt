// Stand-in for the card stack library's adapter (com.asynctaskcoffee.cardstack is not served here), written for this
// project from its callers: the cards' items and views, and swipes of the top card from code.
package com.asynctaskcoffee.cardstack

import android.view.View

abstract class CardContainerAdapter {
    internal var container: CardContainer? = null

    abstract fun getItem(position: Int): Any
    abstract fun getView(position: Int): View
    abstract fun getCount(): Int

    fun swipeLeft() {
        container?.swipe(false)
    }

    fun swipeRight() {
        container?.swipe(true)
    }

    // Items were appended to the backing list: the stack takes them in.
    fun notifyAppendData() {
        container?.fill()
    }
}
