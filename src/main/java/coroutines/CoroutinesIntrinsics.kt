/*
 * Prepares and starts continuations for plain two-argument block functions.
 * createCoroutineUnintercepted picks a continuation for the block based on the completion's
 * context. intercepted() asks a ContextContinuation's interceptor to wrap it.
 * startCoroutineUninterceptedOrReturn instead calls the block at once on the current thread.
 */
package coroutines

import continuations.BaseContinuation
import continuations.ContextContinuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation

/**
 * Creates a coroutine for [block] with [receiver] that is not yet intercepted.
 */
fun createCoroutineUnintercepted(
    receiver: Continuation<*>,
    completion: Continuation<Any?>,
    block: (Any?, Continuation<*>) -> Any?
): Continuation<*> {
    // A compiled suspend lambda creates its own continuation; any other function is wrapped by
    // hand below.
    return if (block is BaseContinuation) {
        // The block acts as its own factory: receiver and completion go to create, which throws
        // UnsupportedOperationException unless a subclass overrides it.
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

/**
 * Only ContextContinuation instances get intercepted; DirectStartContinuation and other
 * RestrictedContinuation instances come back unchanged.
 */
fun Continuation<Any?>.intercepted(): Continuation<Any?> {
    // Falls back to this when it is not a ContextContinuation or its intercepted() gives null.
    return (this as? ContextContinuation)?.intercepted() ?: this
}

/**
 * Runs [this] directly with [receiver], wrapping [completion] to match its context.
 */
fun ((Any?, Continuation<*>) -> Any?).startCoroutineUninterceptedOrReturn(
    receiver: Any?,
    completion: Continuation<Any?>
): Any? {
    val context = completion.context
    // The wrapper is chosen by completion's context, so the block's continuation reports that same
    // context; the empty context needs no stored field.
    val continuation: BaseContinuation = if (context === EmptyCoroutineContext) {
        DirectStartContinuation(completion)
    } else {
        ContextStartContinuation(completion, context)
    }
    // Runs on the current thread without dispatching; the block's return value is passed back
    // unchanged.
    return this(receiver, continuation)
}
