/*
 * Waits for the list's first measured layout, then sets up the fast scroller only if the content
 * is taller than the view, and finally reveals the content. The listener unregisters itself on
 * that first sized pass, so the setup runs once per registration. The host carries the shared
 * state (titles, pattern flag, binding, loading and scrollable flags).
 */
package fastscroll.music

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import java.util.Locale

class FastScrollLayoutListener(
    val view: View,
    val host: MusicListHost,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Passes with zero width or height are skipped, and the listener stays registered until a
        // sized one arrives.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val recyclerView = view as RecyclerView

            // The fast scroller is only set up when the list is taller than the view
            host.isScrollable = recyclerView.computeVerticalScrollRange() > recyclerView.height
            if (host.isScrollable) {
                with(host.getBinding().fastscroller) {
                    // Each item's indicator is the uppercased first character of its title; a null
                    // title list throws.
                    setupWithRecyclerView(
                        recyclerView,
                        { index ->
                            FastScrollItemIndicator.Text(
                                host.indicatorTitles?.get(index)!!.take(1).uppercase(Locale.getDefault())
                            )
                        },
                        { _, i, itemCount ->
                            // Show every other indicator, or all of them for short indicator lists
                            if (host.useAlternatingPattern) {
                                i % 2 == 0
                            } else {
                                // With 40 indicators only even indices show (20 in all), while 20
                                // indicators all show.
                                itemCount < 30 || i % 2 == 0
                            }
                        }
                    )

                    host.getBinding().thumb.setupWithFastScroller(this)

                    // The library's own jump is turned off; the callback added below does the
                    // scrolling instead.
                    setUseDefaultScroller(false)

                    val indicatorScrollListener = IndicatorScrollListener(recyclerView)
                    itemIndicatorSelectedCallbacks.add(indicatorScrollListener)
                }
            }
            // Runs whether or not the scroller was set up, so short lists still appear.
            host.showContent()
            host.isLoading = false
        }
    }
}
