/*
 * Pins down a_2's results for fixed inputs, grouped by kind: arithmetic, string building, a null
 * guard, annotation builders with map helpers, size sums, a list fetch and a value check. Each
 * test calls a_2 with literals and compares the result with an expected value or an expected
 * exception type.
 */
package android.support.v4.media.session

import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.mlkit_common.zzbc
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import specbuilders.FieldSpecBuilder

class A2Test {
    @Test
    fun arithmetic() {
        assertEquals(7, a_2.a(7, 2, 1))
        assertThrows(ArithmeticException::class.java) { a_2.a(1, 0, 0) }
        assertEquals(7, a_2.b(5, 3, 2, 0))
        assertEquals(10, a_2.c(5, 3, 2, 0, 10))
        assertEquals(8, a_2.c(5, 3, 2, 1, 0))
        assertEquals((1 + "ab".hashCode()) * 31, a_2.d(1, 31, "ab"))
        // A null string is expected to end in NullPointerException rather than a value.
        assertThrows(NullPointerException::class.java) { a_2.d(1, 31, null) }
    }

    @Test
    fun stringBuilding() {
        assertEquals("n=3!", a_2.m(3, "n=", "!"))
        assertEquals("x1-2", a_2.n("x", 1, 2, "-"))
        val sb = StringBuilder("t")
        assertEquals("t5s", a_2.o(sb, 5L, "s"))
        // This checks the passed builder itself, so the text must land in sb, not only in the
        // returned string.
        assertEquals("t5s", sb.toString())
        assertEquals("abc", a_2.p("a", "b", "c").toString())
        assertEquals("abcde", a_2.q("a", "b", "c", "d", "e").toString())
    }

    @Test
    fun nullOnlyGuard() {
        a_2.u(null)
        // A non-null argument, here a String, is expected to fail with ClassCastException.
        assertThrows(ClassCastException::class.java) { a_2.u("x") }
    }

    @Test
    fun annotationBuildersAndMapHelpers() {
        assertEquals(listOf(1, 2, 3, 4), listOf(a_2.f(1).tag, a_2.h(2).tag, a_2.i(3).tag, a_2.j(4).tag))
        // FieldSpecBuilder keys annotations by annotationType(), so the built spec is looked up
        // under zzbc's class.
        assertEquals(5, (a_2.e(5, FieldSpecBuilder("f")).properties[zzbc::class.java] as zzbc).tag)
        assertEquals(6, (a_2.w(6, FieldSpecBuilder("f")).properties[zzbm::class.java] as zzbm).tag)
        // One map is shared by g, k, s and t. After g and k it must hold prev and prevM by
        // annotation type, and s and t must replace them with later and laterM.
        val map = HashMap<Any, Any>()
        val prev = a_2.f(1)
        assertEquals(9, a_2.g(a_2.f(2), map, prev, HashMap<Any, Any>(), 9).tag)
        assertSame(prev, map[zzbc::class.java])
        val prevM = a_2.j(1)
        assertEquals(8, a_2.k(a_2.j(2), map, prevM, HashMap<Any, Any>(), 8).tag)
        assertSame(prevM, map[zzbm::class.java])
        val later = a_2.f(3)
        a_2.s(a_2.f(4), map, later, HashMap<Any, Any>())
        val laterM = a_2.j(3)
        a_2.t(a_2.j(4), map, laterM, HashMap<Any, Any>())
        assertEquals(mapOf(zzbc::class.java to later, zzbm::class.java to laterM), map)
    }

    @Test
    fun varintSizeSums() {
        assertEquals(1 + 10 + 2, a_2.v(0, 10, 2))
        assertEquals(2, a_2.x(300, 0, 0))
        assertEquals(4 + 1, a_2.y(1 shl 21, 1, 0))
        assertEquals(5, a_2.z(-1, 0, 0))
    }

    @Test
    fun listFetchTakesDefaultIndex() {
        assertEquals("b", a_2.l(zzbk.GET, 2, listOf("a", "b"), 1))
        // Index 2 is past the two-element list, so the fetch is expected to throw.
        assertThrows(IndexOutOfBoundsException::class.java) { a_2.l(zzbk.GET, 2, listOf("a", "b"), 2) }
    }

    @Test
    fun valueChecks() {
        a_2.r(0, 1, 2, 3, 4)
        // A negative third argument is expected to be rejected.
        assertThrows(IllegalArgumentException::class.java) { a_2.r(0, 1, -1, 3, 4) }
    }
}
