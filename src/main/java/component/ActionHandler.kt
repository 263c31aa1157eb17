/*
 * A single-method interface, so a lambda or function reference can implement perform.
 */
package component

/** An action a bound function reference runs. */
fun interface ActionHandler {
    fun perform()
}
