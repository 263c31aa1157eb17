/*
 * Writes SDK messages to Android Log under one tag: plain messages at info, thread-stamped ones at
 * debug, and errors with an optional throwable.
 */
package logging

import android.util.Log
import config.Config

private const val TAG = "Sdk"

/**
 * The SDK's one logger. The four-argument form writes "prefix + thread name + end + message";
 * callers check [Config.debug] before calling it.
 */
object Logger2 {
    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun log(thread: Thread, prefix: StringBuilder, end: Char, msg: String) {
        // Appends to the caller's builder and so changes it; prefix "[", thread main, end ']' and
        // msg "hi" log "[main] hi".
        Log.d(TAG, prefix.append(thread.name).append(end).append(' ').append(msg).toString())
    }

    fun logTagged(thread: Thread, prefix: StringBuilder, end: Char, msg: String) = log(thread, prefix, end, msg)

    fun error(msg: String, t: Throwable? = null) {
        Log.e(TAG, msg, t)
    }
}

fun error(msg: String, t: Throwable? = null) = Logger2.error(msg, t)

fun logd(msg: String) {
    if (Config.debug) Logger2.log(msg)
}
