/*
 * Registers itself under a fixed key when it is built, and when asked to save, writes the
 * collected class names into a Bundle.
 */
package app.savedstate

import android.os.Bundle
import androidx.core.os.bundleOf
import state.StateRegistry

class RestoredClassesProvider(registry: StateRegistry) : StateProvider {
    /**
     * The set drops duplicates and keeps insertion order, so each name is saved once, in the order
     * it was added.
     */
    val restoredClasses = LinkedHashSet<String>()

    init {
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        val bundle = bundleOf()
        val list = restoredClasses.toList()
        // Reuse the list directly when it already is an ArrayList.
        bundle.putStringArrayList("classes_to_restore", if (list is ArrayList<String>) list else ArrayList(list))
        return bundle
    }
}
