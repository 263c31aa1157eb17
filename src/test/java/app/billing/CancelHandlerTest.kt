/*
 * Checks that CancelHandler.IGNORE logs nothing, while LOG_CANCELLED logs its message once when
 * Config.debug is on and nothing when it is off.
 */
package app.billing

import config.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CancelHandlerTest {
    private fun messages() = ShadowLog.getLogs().map { it.msg }.filter { it.endsWith("Purchase flow cancelled or coroutine scope ended.") }

    @Test
    fun logsCancellationOnlyForTheLoggingKindInDebug() {
        Config.debug = true
        try {
            CancelHandler.IGNORE(null)
            assertEquals(0, messages().size)
            CancelHandler.LOG_CANCELLED(RuntimeException())
            assertEquals(1, messages().size)
            Config.debug = false
            CancelHandler.LOG_CANCELLED(null)
            assertEquals(1, messages().size)
        } finally {
            // Config.debug is global, so it is reset even when an assertion fails, and other tests
            // are not affected.
            Config.debug = false
        }
    }
}
