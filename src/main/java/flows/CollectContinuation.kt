package flows

import collectors.AdvertisingIdFetcher

import flow.Flow

import window.metrics.MetricsSink

// Collects the source flow, handing its values to the receiver.
suspend fun collectContinuation(source: Flow, receiver: MetricsSink) {
    source.collect(AdvertisingIdFetcher(receiver, 1))
}
