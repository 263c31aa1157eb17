package suspension

typealias SuspendContinuation<T> = kotlin.coroutines.Continuation<T>
