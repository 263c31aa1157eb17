package thread.reference

/** The receiver the thread-check references of ReceiverFunction are bound to. */
class ThreadAssertions
