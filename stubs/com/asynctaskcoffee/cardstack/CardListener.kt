// Stand-in for the card stack library's listener (com.asynctaskcoffee.cardstack is not served here), written for this
// project from its callers: what a CardContainer reports about its top card.
package com.asynctaskcoffee.cardstack

interface CardListener {
    fun onLeftSwipe(position: Int, model: Any)
    fun onRightSwipe(position: Int, model: Any)
    fun onItemShow(position: Int, model: Any)
    fun onSwipeCancel(position: Int, model: Any)
    fun onSwipeCompleted()
}
