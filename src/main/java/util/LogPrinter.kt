/*
 * print and write both pass their arguments unchanged to Logger2.log and return whatever it
 * returns.
 */
package util

import logging.Logger2

/** Other names of [Logger2]'s four-argument log. */
object LogPrinter {
    fun print(thread: Thread, prefix: StringBuilder, end: Char, msg: String) = Logger2.log(thread, prefix, end, msg)

    fun write(thread: Thread, prefix: StringBuilder, end: Char, msg: String) = Logger2.log(thread, prefix, end, msg)
}
