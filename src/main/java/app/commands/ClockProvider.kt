/*
 * Wall-clock milliseconds since the epoch, behind one class that callers share.
 */
package app.commands

/** The SDK's clock. */
class ClockProvider {
    fun now(): Long = System.currentTimeMillis()
}
