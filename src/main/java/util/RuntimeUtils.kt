/*
 * Lets a caller turn a Failure-wrapped result back into its thrown exception.
 */
package util

import java.io.Serializable

object RuntimeUtils {
    /** A failed result as invokeSuspend receives it; any other value is a success. */
    class Failure(@JvmField val exception: Throwable) : Serializable

    fun throwOnFailure(result: Any?) {
        // Any other value, null included, returns normally.
        if (result is Failure) throw result.exception
    }
}
