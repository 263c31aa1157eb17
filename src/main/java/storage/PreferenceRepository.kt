/*
 * Treats every Set-valued entry of a Preferences object as a group of values. findKey returns the
 * first key, in asMap order, whose set contains the value. removeValue rewrites each set that
 * contains the value without it.
 */
package storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Values recorded in string-set preferences, one set per key name, with the last recorded value and
 * the number of values kept beside them (PurchaseTracker's preference kind writes them).
 */
class PreferenceRepository {

    /** The key whose set holds [value], or null when none does. */
    fun findKey(prefs: Preferences, value: String): Preferences.Key<*>? =
        prefs.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(value) == true }?.key

    /** Takes [value] out of every set that holds it. */
    fun removeValue(prefs: MutablePreferences, value: String) {
        for ((key, set) in prefs.asMap()) {
            // The is-check skips entries that are not sets, such as the String under
            // LAST_VALUE_KEY and the Long under COUNT_KEY.
            if (set is Set<*> && value in set) {
                // Set minus value makes a new set: for example, {a, b} minus a gives {b}. A set
                // emptied this way stays stored under its key rather than being removed.
                @Suppress("UNCHECKED_CAST")
                prefs[key as Preferences.Key<Set<String>>] = (set as Set<String>) - value
            }
        }
    }

    companion object {
        val LAST_VALUE_KEY = stringPreferencesKey("last_value")
        val COUNT_KEY = longPreferencesKey("count")
    }
}
