/*
 * Turns each SDK event into one log line, and logs nothing at all when no app key was given.
 */
package app.analytics

import android.app.Application
import logging.Logger2

/**
 * The SDK's analytics events (purchase request, success, error, verification). They are written to
 * the log, tagged with the app's package; without an app key nothing is recorded.
 */
class AnalyticsEvents(private val application: Application, private val appKey: String?) {
    fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        if (appKey == null) return
        // For example, logEvent("buy", "id" to "x", "n" to null) logs "event <package> buy {id=x,
        // n=null}"; with no params the line ends in " {}".
        Logger2.log("event " + application.packageName + " " + name + params.joinToString(", ", " {", "}") { it.first + "=" + it.second })
    }
}
