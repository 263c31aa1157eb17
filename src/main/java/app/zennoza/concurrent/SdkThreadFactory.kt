/*
 * Numbers threads from 1 with an atomic counter, so concurrent calls on one factory get distinct
 * names: zennoza-sdk-1, zennoza-sdk-2.
 */
package app.zennoza.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names the SDK's worker threads, so they can be told apart in logs.
 */
class SdkThreadFactory : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread = Thread(r, "zennoza-sdk-" + count.incrementAndGet())
}
