/*
 * One position field is the cursor for hasNext, next and remove: next moves it forward and remove
 * moves it back before deleting, so remove is valid only after a next. Each kind signals the end
 * in its own way. Kind 0 throws IndexOutOfBoundsException, kind 1 throws NoSuchElementException
 * and the array form turns an out-of-range read into NoSuchElementException.
 */
package app.compat

import android.view.ViewGroup
import java.util.NoSuchElementException

/**
 * Iterates the children of a [ViewGroup] ([kind] 0), the items of a read-only list ([kind] 1)
 * or the elements of an array ([kind] 2). Only the [ViewGroup] form supports [remove].
 */
@Suppress("UNCHECKED_CAST")
open class ViewOrArrayIterator(
    val source: Any?,
    val kind: Int,
) : MutableIterator<Any?> {
    var position = 0

    constructor(array: Array<out Any?>) : this(array, 2)

    final override fun hasNext(): Boolean = when (kind) {
        0 -> position < (source as ViewGroup).childCount
        1 -> position < (source as List<Any?>).size
        else -> position < (source as Array<Any?>).size
    }

    final override fun next(): Any? = when (kind) {
        0 -> {
            // Post-increment: at position 2 it reads child 2 and leaves 3, and the position stays
            // advanced even when getChildAt returns null.
            val index = position++
            (source as ViewGroup).getChildAt(index) ?: throw IndexOutOfBoundsException()
        }
        1 -> {
            if (!hasNext()) throw NoSuchElementException()
            (source as List<Any?>).get(position++)
        }
        else -> try {
            (source as Array<Any?>)[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so position stays equal to the array size after the failed
            // read.
            position--
            throw NoSuchElementException(e.message)
        }
    }

    final override fun remove() {
        when (kind) {
            // Pre-decrement: after child 2 is read, position goes from 3 to 2 and that child is
            // removed, so the next call reads the child that moved into index 2.
            0 -> (source as ViewGroup).removeViewAt(--position)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
