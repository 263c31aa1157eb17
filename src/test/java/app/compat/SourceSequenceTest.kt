/*
 * Checks SourceSequence, which presents many kinds of source as a Sequence: a view group, a
 * reader, a sequence-builder block, an iterator, a list, a sequence, an array, a set or a string.
 * It also checks ViewOrArrayIterator, which walks a view group's children or the elements of an
 * array or list by position and keeps that position when it fails.
 */
package app.compat

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.BufferedReader
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class SourceSequenceTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun group(vararg children: View) = FrameLayout(context).apply { children.forEach { addView(it) } }

    @Test
    fun eachKindReadsItsSource() {
        val a = View(context)
        val b = View(context)
        assertEquals(listOf(a, b), SourceSequence(group(a, b), 0).toList())
        // A reader yields one element per line.
        assertEquals(listOf("x", "y"), SourceSequence(BufferedReader(StringReader("x\ny"))).toList())
        val block: suspend SequenceScope<Any?>.() -> Unit = { yield(1); yieldAll(listOf(2, 3)) }
        val built = SourceSequence(block, 2)
        assertEquals(listOf(1, 2, 3), built.toList())
        // The block-built sequence can be iterated twice with the same result.
        assertEquals(listOf(1, 2, 3), built.toList())
        val once = SourceSequence(listOf(1, 2, 3).iterator(), 3)
        // An iterator source is single-use: the element taken here is missing from the later
        // toList.
        assertEquals(1, once.iterator().next())
        assertEquals(listOf(2, 3), once.toList())
        assertEquals(listOf(1, 2), SourceSequence(listOf(1, 2), 4).toList())
        // Null elements are dropped.
        assertEquals(listOf(1, 3), SourceSequence(sequenceOf(1, null, 3)).toList())
        assertEquals(listOf(1, 2), SourceSequence(arrayOf<Any?>(1, 2), 6).toList())
        assertEquals(listOf(1, 2), SourceSequence(setOf(1, 2), 7).toList())
        // A string yields its characters.
        assertEquals(listOf('h', 'i'), SourceSequence("hi", 8).toList())
    }

    @Test
    fun viewOrArrayIteratorRemovesOnlyFromViewGroupsAndKeepsPositionOnFailure() {
        val a = View(context)
        val b = View(context)
        val c = View(context)
        val parent = group(a, b, c)
        val children = ViewOrArrayIterator(parent, 0)
        children.next()
        children.next()
        // remove drops the last returned child, b, from the parent view group itself.
        children.remove()
        assertEquals(listOf(a, c), (0 until parent.childCount).map { parent.getChildAt(it) })
        // After the removal the iterator continues with c instead of skipping it.
        assertEquals(c, children.next())
        assertFalse(children.hasNext())

        val list = ViewOrArrayIterator(listOf(1), 1)
        assertEquals(1, list.next())
        assertThrows(NoSuchElementException::class.java) { list.next() }
        // A list iterator cannot remove, and the message is the one Kotlin gives for read-only
        // collections.
        assertEquals("Operation is not supported for read-only collection",
            assertThrows(UnsupportedOperationException::class.java) { list.remove() }.message)

        val array = ViewOrArrayIterator(arrayOf<Any?>(1))
        assertEquals(1, array.next())
        assertThrows(NoSuchElementException::class.java) { array.next() }
        // The failed next leaves the position at 1, just past the single element, so hasNext stays
        // false.
        assertEquals(1, array.position)
        assertFalse(array.hasNext())
    }
}
