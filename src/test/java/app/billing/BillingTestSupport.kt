/*
 * Lets billing tests run coroutine code on Robolectric's paused main looper and build the billing
 * layer anew for each test. idleUntil and drive move the looper clock forward until the work
 * completes. BillingSetup resets BillingStandIn and storage, and its lazy syncer and controller
 * are built on first use. inApp makes one-time product details.
 */
package app.billing

import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the paused main looper (and its clock, 100 ms a step) until done() holds. */
internal fun idleUntil(done: () -> Boolean) {
    var steps = 0
    while (!done()) {
        // Gives up on the 5,000th step, after 4,999 steps, or about 500 s of looper time.
        check(++steps < 5_000) { "gave up waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(2)
    }
}

/** Runs block on Main and drives the main looper until it ends. */
internal fun <T> drive(block: suspend CoroutineScope.() -> T): T {
    // Dispatchers.Main runs on the main looper here, so block makes progress only while idleUntil
    // steps the looper.
    val deferred = CoroutineScope(Dispatchers.Main).async(block = block)
    idleUntil { deferred.isCompleted }
    // deferred is already complete, so await returns at once with the result or rethrows the
    // block's exception.
    return runBlocking { deferred.await() }
}

/** The billing layer wired as the SDK wires it, on a main-looper scope, against a fresh stand-in store. */
internal class BillingSetup {
    val app: Application = RuntimeEnvironment.getApplication()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val connector = BillingClientConnector(app)
    val storage = PurchaseStorage(app)
    val syncer by lazy { PurchaseSyncer(connector, storage, scope) }
    val manager = PurchaseManager(connector, scope)
    val controller by lazy { PurchaseController(app, scope, manager, connector, storage, syncer) }

    /** The controller, once the syncer's first sync (started when it is built) is over. */
    fun started(): PurchaseController = controller.also { idleUntil { syncer.syncJob?.isCompleted == true } }

    /**
     * This runs after connector, storage and manager are built but before the lazy syncer and
     * controller, so whatever a test sets up between construction and started() survives the
     * reset.
     */
    init {
        BillingStandIn.reset()
        storage.preferences.edit().clear().commit()
    }
}

internal fun inApp(id: String, price: String = "$0.99", micros: Long = 990_000) =
    ProductDetails(id, "inapp", oneTimePurchaseOfferDetails = ProductDetails.OneTimePurchaseOfferDetails(price, micros, "USD"))
