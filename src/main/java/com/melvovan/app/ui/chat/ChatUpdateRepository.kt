/*
 * Process-wide holder of a nullable sent flag that updateData sets before synchronously calling
 * every registered listener in insertion order. addListener ignores duplicates. Listeners should
 * not add or remove listeners inside onDataChanged, because the list is being iterated at that
 * point.
 */
package com.melvovan.app.ui.chat

object ChatUpdateRepository {
    private val listeners = mutableListOf<OnDataChangeListener>()

    var messageSent: Boolean? = null

    fun updateData(sent: Boolean?) {
        messageSent = sent
        notifyListeners()
    }

    fun addListener(listener: OnDataChangeListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: OnDataChangeListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners() {
        for (listener in listeners) {
            listener.onDataChanged()
        }
    }

    interface OnDataChangeListener {
        fun onDataChanged()
    }
}
