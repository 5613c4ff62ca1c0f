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
        // Built once per call here; the library also rebuilds indicators when the adapter's data
        // changes.
        val indicators = (0 until recyclerView.adapter!!.itemCount).map(getItemIndicator)
        val runs = indicators.withIndex().filter { (i, indicator) -> i == 0 || indicators[i - 1] != indicator }
        removeAllViews()
        runs.filterIndexed { i, (_, indicator) -> showIndicator(indicator, i, runs.size) }
            .forEachIndexed { index, (position, indicator) ->
                addView(TextView(context).apply {
                    text = (indicator as FastScrollItemIndicator.Text).text
                    // Chosen by click here; the library selects indicators by touch and drag.
                    setOnClickListener {
                        if (useDefaultScroller) recyclerView.scrollToPosition(position)
                        itemIndicatorSelectedCallbacks.forEach { it.onItemIndicatorSelected(indicator, index, position) }
                    }
                })
            }
    }
}
