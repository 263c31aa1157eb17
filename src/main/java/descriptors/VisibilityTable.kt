/*
 * One HashMap shared by all callers, starting empty, mapping Visibility to rank.
 */
package descriptors

import command.Visibility

/** Rank of each known visibility: the higher the rank, the wider the access. */
object VisibilityTable {
    val ranks: MutableMap<Visibility, Int> = HashMap()
}
