/*
 * Turns one of several source shapes into a Sequence, and kind decides how iterator() reads
 * source. The one-argument constructors fix kind to 1 for a reader and 5 for a sequence.
 */
package app.compat

import android.view.ViewGroup
import java.io.BufferedReader

@Suppress("UNCHECKED_CAST")
class SourceSequence : Sequence<Any?> {
    val source: Any?
    val kind: Int

    constructor(source: Any?, kind: Int) {
        this.kind = kind
        this.source = source
    }

    constructor(reader: BufferedReader) {
        source = reader
        kind = 1
    }

    constructor(sequence: Sequence<*>) {
        source = sequence
        kind = 5
    }

    /**
     * Each call builds a new iterator, except kind 3, which returns the stored iterator, so that
     * sequence can be walked only once.
     */
    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> ViewOrArrayIterator(source as ViewGroup, 0)
            // Lines are read lazily from the reader, so a second pass finds it already consumed.
            1 -> (source as BufferedReader).lineSequence().iterator()
            2 -> {
                iterator(source as suspend SequenceScope<Any?>.() -> Unit)
            }
            3 -> source as Iterator<Any?>
            4 -> ViewOrArrayIterator(source, 1)
            // Null elements of the wrapped sequence are skipped.
            5 -> (source as Sequence<*>).filterNotNull().iterator()
            6 -> (source as Array<Any?>).iterator()
            7 -> (source as Iterable<Any?>).iterator()
            else -> (source as String).iterator()
        }
    }
}
