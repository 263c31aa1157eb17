/*
 * Value holder pairing window bounds with window insets. A secondary constructor wraps an android
 * Rect in Bounds. Equality and hashCode both use exactly these two fields, so equal objects hash
 * alike.
 */
package window.metrics

import android.graphics.Rect
import app.compat.WindowInsetsCompat
import window.core.Bounds

class WindowMetrics(
    val bounds: Bounds,
    val windowInsets: WindowInsetsCompat,
) {
    constructor(bounds: Rect, insets: WindowInsetsCompat) : this(
        Bounds(bounds),
        insets,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here as well, since its javaClass is null.
        if (other?.javaClass != WindowMetrics::class.java) return false

        other as WindowMetrics

        if (bounds != other.bounds) return false
        if (windowInsets != other.windowInsets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + windowInsets.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics( bounds=" + this.bounds + ", windowInsetsCompat=" + this.windowInsets + ")"
    }
}
