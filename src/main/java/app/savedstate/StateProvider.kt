/*
 * A single-method interface, so a provider can be written as a lambda.
 */
package app.savedstate

import android.os.Bundle

/** Gives the state to save for its key in a StateRegistry. */
fun interface StateProvider {
    fun saveState(): Bundle
}
