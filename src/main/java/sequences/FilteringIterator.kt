package sequences

import app.compat.SourceSequence

/** Iterates the source sequence of [sequence], skipping its null elements. */
class FilteringIterator(sequence: SourceSequence) : Iterator<Any?> {
    private val iterator = (sequence.source as Sequence<*>).iterator()
    private var nextItem: Any? = null
    private var nextState = -1 // -1 unknown, 0 done, 1 has item

    private fun calcNext() {
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item != null) {
                nextItem = item
                nextState = 1
                return
            }
        }
        nextState = 0
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) calcNext()
        return nextState == 1
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val result = nextItem
        nextItem = null
        nextState = -1
        return result
    }
}
