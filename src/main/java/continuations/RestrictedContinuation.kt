package continuations

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import suspension.SuspendContinuation

/** A continuation that runs only in the empty context. */
abstract class RestrictedContinuation(completion: SuspendContinuation<Any?>?) : BaseContinuation(completion) {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
