// Stand-in for com.reddit.indicatorfastscroll, which no registry here serves.
package com.reddit.indicatorfastscroll

/**
 * Only Text here; the library also has Icon.
 */
sealed class FastScrollItemIndicator {
    data class Text(val text: String) : FastScrollItemIndicator()
}
