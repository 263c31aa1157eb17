/*
 * Exercises PurchaseTracker directly on a plain MutablePreferences, with no DataStore. Each call
 * records one value in the string set of the given key and moves a value that is already held
 * under another key. It also updates COUNT_KEY and LAST_VALUE_KEY, and it caps the total across
 * all keys at 29 by evicting the smallest value.
 */
package app.billing.purchase

import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringSetPreferencesKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import storage.PreferenceRepository

class PurchaseTrackerTest {
    private val repository = PreferenceRepository()
    private val prefs = mutablePreferencesOf()

    private fun record(value: String, keyName: String) =
        PurchaseTracker(repository, value, keyName, stringSetPreferencesKey(keyName)).invoke(prefs)

    private fun set(keyName: String) = prefs[stringSetPreferencesKey(keyName)].orEmpty()

    @Test
    fun recordsAValueAndMovesARepeatedOneWithoutCountingIt() {
        // The first record of a value returns null.
        assertNull(record("a1", "first"))
        assertEquals(setOf("a1"), set("first"))
        assertEquals(1L, prefs[PreferenceRepository.COUNT_KEY])
        assertEquals("a1", prefs[PreferenceRepository.LAST_VALUE_KEY])

        record("a1", "second")
        assertEquals(emptySet<String>(), set("first"))
        assertEquals(setOf("a1"), set("second"))
        assertEquals(1L, prefs[PreferenceRepository.COUNT_KEY])
    }

    @Test
    fun evictsTheSmallestValueWhenTheThirtiethArrives() {
        // Counting from 39 down to 11 gives 29 values: 14 even ones under "even" and 15 odd ones
        // under "odd". Because the loop runs downward, v11 is the newest value, so its eviction
        // shows that order of arrival does not choose which value goes.
        for (i in 39 downTo 11) record("v$i", if (i % 2 == 0) "even" else "odd")
        assertEquals(29, set("even").size + set("odd").size)
        assertEquals(29L, prefs[PreferenceRepository.COUNT_KEY])

        record("v40", "even")
        val kept = set("even") + set("odd")
        assertEquals(29, kept.size)
        assertFalse("v11" in kept)
        // v40 is the only kept value outside v12..v39. v11 was removed from "odd" even though v40
        // went to "even", so the cap counts both keys together.
        assertEquals(setOf("v40"), kept - (12..39).map { "v$it" }.toSet())
        assertEquals(29L, prefs[PreferenceRepository.COUNT_KEY])
    }
}
