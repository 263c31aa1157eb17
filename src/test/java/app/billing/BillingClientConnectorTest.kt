/*
 * Checks how BillingClientConnector shares one BillingClient among ConnectionListeners on
 * Robolectric's paused main looper. Recorder logs each callback in order, as the client, the error
 * code or "disconnected". idle advances the looper clock so that queued and delayed work runs. The
 * tests cover one startConnection for many listeners, a delayed release after the last listener
 * leaves, a failed setup reported to everyone, and keepAlive.
 */
package app.billing

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BillingClientConnectorTest {
    private class Recorder : ConnectionListener {
        val events = ArrayList<Any>()
        override fun onConnected(billingClient: BillingClient) { events += billingClient }
        override fun onError(code: Int) { events += code }
        override fun onDisconnected() { events += "disconnected" }
    }

    private val setup = BillingSetup()
    private val manager = setup.connector
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun oneClientForAllListenersDestroyedTwoSecondsAfterTheLastLeaves() {
        val first = Recorder()
        val second = Recorder()
        manager.addListener(first)
        manager.addListener(second)
        idle(0)
        val client = manager.billingClient
        assertEquals(listOf(client), first.events)
        assertEquals(listOf(client), second.events)
        val late = Recorder()
        manager.addListener(late)
        // There is no idle before this check, so a listener added after the connection must get
        // the client at once, and no second startConnection may follow.
        assertEquals(listOf(client), late.events)
        assertEquals(1, BillingStandIn.calls.count { it == "startConnection" })

        listOf(first, second, late).forEach(manager::removeListener)
        idle(1_900)
        assertSame(client, manager.billingClient)
        // After 1,900 ms the client is still kept, and after 2,100 ms it is gone, so the release
        // delay lies between the two.
        idle(200)
        assertNull(manager.billingClient)
    }

    @Test
    fun failedSetupReportsTheCodeToEveryListenerAndDropsTheClient() {
        BillingStandIn.failNext("startConnection", 3)
        val listeners = listOf(Recorder(), Recorder())
        listeners.forEach(manager::addListener)
        idle(0)
        // Both listeners get only code 3 and no client; a listener added later starts a new
        // connection that succeeds.
        listeners.forEach { assertEquals(listOf<Any>(3), it.events) }
        assertNull(manager.billingClient)

        val retry = Recorder()
        manager.addListener(retry)
        idle(0)
        assertEquals(listOf(manager.billingClient), retry.events)
    }

    @Test
    fun keepAliveKeepsTheClientWithoutListeners() {
        manager.keepAlive = true
        val listener = Recorder()
        manager.addListener(listener)
        idle(0)
        manager.removeListener(listener)
        // 5,000 ms is well past the release delay checked above.
        idle(5_000)
        assertNotNull(manager.billingClient)
    }
}
