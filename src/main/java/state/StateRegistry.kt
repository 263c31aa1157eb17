/*
 * Registering a key again replaces its provider but keeps the key's first position, as
 * LinkedHashMap does.
 */
package state

import app.savedstate.StateProvider

/** The providers whose state is saved, each under its key, in the order registered. */
class StateRegistry {
    val providers = LinkedHashMap<String, StateProvider>()

    fun registerProvider(key: String, provider: StateProvider) {
        providers[key] = provider
    }
}
