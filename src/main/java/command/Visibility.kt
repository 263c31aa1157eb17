/*
 * Base for visibility values built either from a flag and an optional exception (kind 0) or from a
 * name and a flag (kind 1), with value holding whichever was given. Ordering comes from a shared
 * rank table looked up by instance, and subclasses may override comparison, name and normalize.
 */
package command

import descriptors.VisibilityTable

import java.io.Serializable

abstract class Visibility {
    // 0 when built from a flag and an exception, 1 when built from a name
    val kind: Int
    val value: Serializable?
    val flag: Boolean

    constructor(flag: Boolean, error: Exception?) {
        kind = 0
        this.flag = flag
        value = error
    }

    constructor(name: String, flag: Boolean) {
        kind = 1
        value = name
        this.flag = flag
    }

    /**
     * Difference of the ranks of both visibilities, 0 for the same instance,
     * or null when they cannot be compared.
     */
    open fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) {
            return 0
        }
        val ranks = VisibilityTable.ranks
        val first = ranks[this]
        val second = ranks[visibility]
        // Equal ranks also give null, so distinct instances with the same rank count as
        // incomparable; ranks 3 and 1 give 2.
        return if (first != null && second != null && first != second) first - second else null
    }

    /**
     * The cast fails for kind 0 instances, whose value is an exception or null, so only call this
     * on named ones.
     */
    open val name: String
        get() = value as String

    open fun normalize(): Visibility = this

    /**
     * Kind 0 falls back to the default Any form, so toString never reads name for it.
     */
    override fun toString(): String = when (kind) {
        1 -> name
        else -> super.toString()
    }
}
