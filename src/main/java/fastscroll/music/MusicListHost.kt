/*
 * Screen state shared with FastScrollLayoutListener: plain mutable flags and titles, plus the
 * binding, pattern setting and content display each subclass supplies.
 */
package fastscroll.music

import android.app.Activity
import com.garso.musicplayer.databinding.ActivityMainBinding

// The music list screen, as FastScrollLayoutListener reads and sets it.
abstract class MusicListHost : Activity() {
    var isScrollable = false
    var isLoading = true
    var indicatorTitles: List<String>? = null
    abstract val useAlternatingPattern: Boolean

    abstract fun getBinding(): ActivityMainBinding

    abstract fun showContent()
}
