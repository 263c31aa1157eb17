package util

import com.google.protobuf.Timestamp

/** Epoch milliseconds as a protobuf Timestamp. */
fun Long.toTimestamp(): Timestamp = Timestamp.newBuilder()
    .setSeconds(Math.floorDiv(this, 1000L))
    .setNanos((Math.floorMod(this, 1000L) * 1_000_000L).toInt())
    .build()
