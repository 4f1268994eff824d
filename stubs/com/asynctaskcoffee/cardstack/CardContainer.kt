// Stand-in for the card stack library's view (com.asynctaskcoffee.cardstack is not served here), written for this
// project from its callers: the adapter's views as a stack of cards; dragging the top card past a threshold swipes it
// left or right, a shorter drag puts it back.
package com.asynctaskcoffee.cardstack

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class CardContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var adapter: CardContainerAdapter? = null
    private var listener: CardListener? = null
    private var maxStackSize = 2
    private var margin = 0
    private var current = 0 // adapter position of the top card
    private var shown = 0 // adapter positions current until current + shown have views in the stack
    private var swiping = false
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setMaxStackSize(size: Int) {
        maxStackSize = size
    }

    fun setMargin(margin: Int) {
        this.margin = margin
    }

    fun setOnCardActionListener(listener: CardListener) {
        this.listener = listener
    }

    fun setAdapter(adapter: CardContainerAdapter) {
        this.adapter?.container = null
        this.adapter = adapter
        adapter.container = this
        removeAllViews()
        current = 0
        shown = 0
        swiping = false
        fill()
    }

    // Adds the adapter's next views under the stack; a new top card is reported as shown.
    internal fun fill() {
        val a = adapter ?: return
        val wasEmpty = shown == 0
        while (shown < maxStackSize && current + shown < a.getCount()) {
            val card = a.getView(current + shown)
            addView(card, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                setMargins(margin, margin, margin, margin)
            })
            shown++
        }
        layoutStack()
        if (wasEmpty && shown > 0) listener?.onItemShow(current, a.getItem(current))
    }

    // The cards under the top one sit a little lower and smaller.
    private fun layoutStack() {
        for (i in 0 until childCount) {
            val depth = childCount - 1 - i
            getChildAt(i).apply {
                translationY = depth * margin / 2f
                scaleX = 1f - depth * 0.05f
                scaleY = 1f - depth * 0.05f
            }
        }
    }

    private fun topCard(): View? = if (shown > 0) getChildAt(childCount - 1) else null

    internal fun swipe(right: Boolean) {
        val card = topCard() ?: return
        if (swiping) return
        swiping = true
        val distance = (if (width > 0) width else resources.displayMetrics.widthPixels) * 1.5f
        card.animate().translationX(if (right) distance else -distance).rotation(if (right) 20f else -20f)
            .setDuration(250).withEndAction { swiped(card, right) }
    }

    private fun swiped(card: View, right: Boolean) {
        val a = adapter ?: return
        if (card.parent !== this) return // the adapter was replaced meanwhile
        removeView(card)
        shown--
        swiping = false
        val position = current++
        val item = a.getItem(position)
        if (right) listener?.onRightSwipe(position, item) else listener?.onLeftSwipe(position, item)
        if (shown > 0) listener?.onItemShow(current, a.getItem(current))
        fill()
        if (shown == 0) listener?.onSwipeCompleted()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging && !swiping
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val card = topCard()
        if (card == null || swiping) return false
        val dx = ev.x - downX
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(dx) > touchSlop) dragging = true
                card.translationX = dx
                card.translationY = ev.y - downY
                card.rotation = dx / 20f
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging && abs(dx) > threshold()) {
                    swipe(dx > 0)
                } else {
                    card.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(200)
                    if (dragging) listener?.onSwipeCancel(current, adapter!!.getItem(current))
                }
                dragging = false
            }
        }
        return true
    }

    // A drag past a third of the stack's width swipes the card.
    private fun threshold(): Float = (if (width > 0) width else resources.displayMetrics.widthPixels) / 3f
}
