package coroutines

import continuations.BaseContinuation
import continuations.ContextContinuation
import kotlin.coroutines.EmptyCoroutineContext
import suspension.SuspendContinuation

/**
 * Creates a coroutine for [block] with [receiver] that is not yet intercepted.
 */
fun createCoroutineUnintercepted(
    receiver: SuspendContinuation<*>,
    completion: SuspendContinuation<Any?>,
    block: (Any?, SuspendContinuation<*>) -> Any?
): SuspendContinuation<*> {
    // A compiled suspend lambda creates its own continuation; any other function is wrapped by
    // hand below.
    return if (block is BaseContinuation) {
        block.create(receiver, completion)
    } else {
        val context = completion.context
        // The context-free wrapper is used only for EmptyCoroutineContext; every other context is kept in
        // ContextCoroutine.
        if (context === EmptyCoroutineContext) {
            CreatedCoroutine(completion, receiver, block)
        } else {
            ContextCoroutine(completion, context, block, receiver)
        }
    }
}

fun SuspendContinuation<Any?>.intercepted(): SuspendContinuation<Any?> {
    val impl = this as? ContextContinuation
    // Falls back to this when it is not a ContextContinuation or its intercepted() gives null.
    return impl?.intercepted() ?: this
}

/**
 * Runs [this] directly with [receiver], wrapping [completion] to match its context.
 */
fun ((Any?, SuspendContinuation<*>) -> Any?).startCoroutineUninterceptedOrReturn(
    receiver: Any?,
    completion: SuspendContinuation<Any?>
): Any? {
    val context = completion.context
    val continuation: BaseContinuation = if (context === EmptyCoroutineContext) {
        DirectStartContinuation(completion)
    } else {
        ContextStartContinuation(completion, context)
    }
    // Runs on the current thread without dispatching; the block's return value is passed back
    // unchanged.
    return this(receiver, continuation)
}
