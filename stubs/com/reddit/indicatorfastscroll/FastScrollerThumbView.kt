// Stand-in for com.reddit.indicatorfastscroll, which no registry here serves.
package com.reddit.indicatorfastscroll

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class FastScrollerThumbView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    /**
     * Only sets text; the library's thumb also tracks touches.
     */
    fun setupWithFastScroller(fastScrollerView: FastScrollerView) {
        fastScrollerView.itemIndicatorSelectedCallbacks += FastScrollerView.ItemIndicatorSelectedCallback { indicator, _, _ ->
            text = (indicator as FastScrollItemIndicator.Text).text
        }
    }
}
