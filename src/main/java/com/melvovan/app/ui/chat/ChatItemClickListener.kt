/*
 * Single-method callback that reports a click by its integer position.
 */
package com.melvovan.app.ui.chat

interface ChatItemClickListener {
    fun onItemClick(position: Int)
}
