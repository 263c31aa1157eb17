/*
 * Collects a flow into a PurchaseHandler that wraps the given sink, suspending until collection
 * ends.
 */
package flows

import app.zennoza.core.PurchaseHandler

import kotlinx.coroutines.flow.Flow

import window.metrics.MetricsSink

// Collects the source flow, handing its values to the receiver.
suspend fun collectContinuation(source: Flow<Any?>, receiver: MetricsSink) {
    source.collect(PurchaseHandler(receiver, 1))
}
