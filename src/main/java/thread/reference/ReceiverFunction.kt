/*
 * A function reference whose invoke body is chosen by kind. Three variants test the current thread
 * against a Firebase thread-name prefix or the main looper, and every other kind runs perform on
 * the bound receiver.
 */
package thread.reference

import android.os.Looper
import component.ActionHandler
import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        // kind selects which bound function this reference stands for
        return when (kind) {
            0 -> {
                // The cast only checks the receiver's type, and its value is unused.
                receiver as ThreadAssertions
                Thread.currentThread().name.startsWith("Firebase Background Thread #")
            }
            1 -> {
                receiver as ThreadAssertions
                Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            }
            2 -> {
                receiver as ThreadAssertions
                // True off the main thread and false on it.
                Looper.getMainLooper().isCurrentThread.not()
            }
            else -> {
                (receiver as ActionHandler).perform()
                // Returns Unit so every branch yields a value for the () -> Any? contract.
                Unit
            }
        }
    }
}
