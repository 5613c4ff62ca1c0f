// Stand-in for com.reddit.indicatorfastscroll, which no registry here serves.
package com.reddit.indicatorfastscroll

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FastScrollerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun interface ItemIndicatorSelectedCallback {
        fun onItemIndicatorSelected(indicator: FastScrollItemIndicator, index: Int, position: Int)
    }

    val itemIndicatorSelectedCallbacks = mutableListOf<ItemIndicatorSelectedCallback>()
    private var useDefaultScroller = true

    init {
        orientation = VERTICAL
    }

    fun setUseDefaultScroller(use: Boolean) {
        useDefaultScroller = use
    }

    fun setupWithRecyclerView(
        recyclerView: RecyclerView,
        getItemIndicator: (Int) -> FastScrollItemIndicator,
        showIndicator: (FastScrollItemIndicator, Int, Int) -> Boolean,
    ) {
        val runs = (0 until recyclerView.adapter!!.itemCount).map { getItemIndicator(it) to it }
            .filterIndexed { i, (indicator, _) -> i == 0 || getItemIndicator(i - 1) != indicator }
        removeAllViews()
        runs.filterIndexed { i, (indicator, _) -> showIndicator(indicator, i, runs.size) }
            .forEachIndexed { index, (indicator, position) ->
                addView(TextView(context).apply {
                    text = (indicator as FastScrollItemIndicator.Text).text
                    setOnClickListener {
                        if (useDefaultScroller) recyclerView.scrollToPosition(position)
                        itemIndicatorSelectedCallbacks.forEach { it.onItemIndicatorSelected(indicator, index, position) }
                    }
                })
            }
    }
}
