/*
 * Keeps three nullable filter strings in one shared object and calls each registered listener once
 * updateData has replaced all three; the callback carries no data, so listeners read the fields
 * back.
 */
package com.melvovan.app.ui.home

object DataRepository {
    private val listeners = mutableListOf<OnDataChangeListener>()

    // データ
    var filterGender: String? = null
    var filterInterest: String? = null
    var filterUsers: String? = null

    // リスナーのインターフェース
    interface OnDataChangeListener {
        fun onDataChanged()
    }

    // データを更新するメソッド
    fun updateData(gender: String?, interest: String?, users: String?) {
        filterGender = gender
        filterInterest = interest
        filterUsers = users
        // Runs only after all three assignments, so listeners read the full new set of values.
        notifyListeners()
    }

    // リスナーを追加
    fun addListener(listener: OnDataChangeListener) {
        // A listener added twice is kept once, so it is called once per update.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    // リスナーを削除
    fun removeListener(listener: OnDataChangeListener) {
        listeners.remove(listener)
    }

    // リスナーに変更を通知
    private fun notifyListeners() {
        for (listener in listeners) {
            listener.onDataChanged()
        }
    }
}
