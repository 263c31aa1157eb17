// Stand-in for the Play Store behind the billing client: its catalog, the user's purchases and the purchase screen. Unpaid by default: no products until addProduct, no purchases, and every purchase screen ends USER_CANCELED; only a test's (or the example's) own call buys or fails.
package com.android.billingclient.api

import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

/** Store state; clients read and change it only on the main looper. */
object BillingStandIn {
    private val catalog = LinkedHashMap<String, ProductDetails>()
    private val owned = ArrayList<Pair<String, Purchase>>()
    private val acknowledged = HashSet<String>()
    private val forced = HashMap<String, ArrayDeque<Int>>()
    private val clients = ArrayList<BillingClient>()
    private var nextFlowState: Int? = null

    /** Names of the calls the store answered, in order. */
    val calls = ArrayList<String>()

    /** The user's billing country. */
    var countryCode: String = Locale.getDefault().country

    /** Puts a product in the catalog, so product details queries find it. */
    fun addProduct(details: ProductDetails) {
        catalog[details.productId] = details
    }

    /** The next purchase screen buys its product, or with [pending] leaves it waiting for payment. */
    fun buyOnNextFlow(pending: Boolean = false) {
        nextFlowState = if (pending) 4 else 0
    }

    /** The next [times] calls named [call] (startConnection, queryProductDetails, queryPurchases, consume, acknowledge, getBillingConfig, launchBillingFlow) answer [code]. */
    fun failNext(call: String, code: Int, times: Int = 1) {
        forced.getOrPut(call) { ArrayDeque() }.apply { repeat(times) { add(code) } }
    }

    /** Gives the user an owned purchase made outside the app; connected clients hear of it. */
    fun grant(productId: String, productType: String, token: String = UUID.randomUUID().toString()): Purchase {
        val purchase = newPurchase(productId, 0, token)
        owned += productType to purchase
        for (client in clients.toList()) {
            Handler(Looper.getMainLooper()).post {
                client.purchasesListener.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK, ""), listOf(purchase))
            }
        }
        return purchase
    }

    fun isOwned(token: String) = owned.any { it.second.purchaseToken == token }

    fun isAcknowledged(token: String) = token in acknowledged

    fun reset() {
        catalog.clear(); owned.clear(); acknowledged.clear(); forced.clear(); clients.clear(); calls.clear()
        nextFlowState = null
        countryCode = Locale.getDefault().country
    }

    internal fun connect(client: BillingClient): BillingResult {
        val result = serve("startConnection", Unit) { ok() to Unit }.first
        if (result.responseCode == BillingClient.BillingResponseCode.OK) clients += client
        return result
    }

    internal fun disconnect(client: BillingClient) {
        clients -= client
    }

    internal fun <T> serve(call: String, none: T, work: () -> Pair<BillingResult, T>): Pair<BillingResult, T> {
        calls += call
        val code = forced[call]?.removeFirstOrNull() ?: return work()
        return BillingResult(code, "$call answered $code") to none
    }

    internal fun productDetails(products: List<QueryProductDetailsParams.Product>) =
        ok() to products.mapNotNull { p -> catalog[p.productId]?.takeIf { it.productType == p.productType } }

    internal fun purchases(productType: String) = ok() to owned.filter { it.first == productType }.map { it.second }

    internal fun consume(token: String): Pair<BillingResult, String> {
        val removed = owned.removeAll { it.second.purchaseToken == token }
        return (if (removed) ok() else notOwned(token)) to token
    }

    internal fun acknowledge(token: String): Pair<BillingResult, Unit> {
        if (!isOwned(token)) return notOwned(token) to Unit
        acknowledged += token
        return ok() to Unit
    }

    internal fun billingConfig(): Pair<BillingResult, BillingConfig?> = ok() to BillingConfig(countryCode)

    /**
     * Play answers ITEM_ALREADY_OWNED for a one-time product still owned; this flow buys it again
     * and keeps both purchases.
     */
    internal fun purchaseFlow(product: ProductDetails): Pair<BillingResult, Purchase?> {
        val state = nextFlowState ?: return BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled.") to null
        nextFlowState = null
        val purchase = newPurchase(product.productId, state, UUID.randomUUID().toString())
        owned += product.productType to purchase
        return ok() to purchase
    }

    private fun ok() = BillingResult(BillingClient.BillingResponseCode.OK, "")

    private fun notOwned(token: String) = BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item not owned: $token")

    /**
     * Play signs each purchase's JSON; here the signature is always empty.
     */
    private fun newPurchase(productId: String, state: Int, token: String) = Purchase(
        JSONObject()
            .put("orderId", "GPA." + token.hashCode().toUInt())
            .put("productIds", JSONArray().put(productId))
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", state)
            .put("purchaseToken", token)
            .put("quantity", 1)
            .toString(),
        "",
    )
}
