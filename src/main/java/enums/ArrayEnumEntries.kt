/*
 * A read-only list over a fixed array of enum constants, with bounds-checked access and lookups
 * done by ordinal instead of a scan.
 */
package enums

import java.io.Serializable

import kotlin.collections.AbstractList

/**
 * Enum entries backed by a plain array. Entries are looked up by their ordinal,
 * so [contains], [indexOf] and [lastIndexOf] run in constant time.
 */
internal class ArrayEnumEntries<E : Enum<E>>(val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {

    override val size get() = entries.size
    /**
     * getOrNull turns an ordinal past the array's end into false instead of an exception.
     */
    override fun contains(element: E) = entries.getOrNull(element.ordinal) == element
    override fun get(index: Int): E {
        // The explicit check reports both index and size in the message.
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    /**
     * Since an entry's position is its ordinal, indexOf and lastIndexOf always agree: ordinal 2
     * gives 2 when entries[2] is that constant, otherwise -1.
     */
    override fun indexOf(element: E) = element.ordinal.let {
        if (entries.getOrNull(it) == element) it else -1
    }

    override fun lastIndexOf(element: E) = element.ordinal.let {
        if (entries.getOrNull(it) == element) it else -1
    }
}
