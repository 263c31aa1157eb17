/*
 * Copies the four ints out of a Rect, so later changes to that Rect do not affect it.
 */
package window.core

import android.graphics.Rect

/** A rectangle's edges, compared by value. */
data class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)
}
