/*
 * Scrolls the list so the item behind a chosen fast-scroll indicator lands at its top.
 */
package fastscroll.music

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import com.reddit.indicatorfastscroll.FastScrollerView

class IndicatorScrollListener(
    private val recyclerView: RecyclerView,
) : FastScrollerView.ItemIndicatorSelectedCallback {
    override fun onItemIndicatorSelected(indicator: FastScrollItemIndicator, index: Int, position: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Offset 0 aligns the item's top edge with the list's top; the cast requires a
        // LinearLayoutManager.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }
}
