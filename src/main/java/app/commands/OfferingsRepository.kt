/*
 * Turns gateway offerings into app Offerings, looking up each package's store product by product
 * id in billingEngine.pendingPurchases. fetchProducts loads missing ids through mergePurchasesStep
 * on the main thread and retries after a delay. It then builds the result with toOffering and
 * caches it in offerings. Packages whose product is still absent are dropped.
 */
package app.commands

import app.billing.PurchaseController
import app.billing.mergePurchasesStep
import command.OfferPackage
import command.Offering
import command.Offerings
import command.ProductType
import gatewayapi.Api
import gateway.toProductType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger2

class OfferingsRepository(
    val scope: CoroutineScope,
    val serverApi: GatewayClient,
    val authProvider: AuthBuilder,
    val prefs: DeviceIdStore,
    val billingEngine: PurchaseController
) {
    var offerings: Offerings? = null
    var billingListener: Job? = null


    fun toOffering(offering: Api.Offering): Offering {
        return Offering(
            id = offering.id,
            description = offering.description,
            packages = offering.packagesList.mapNotNullTo(ArrayList()) { pkg ->
                val formattedProduct = billingEngine.pendingPurchases[pkg.productId] ?: return@mapNotNullTo null
                OfferPackage(
                    id = pkg.id, description = pkg.description,
                    productId = pkg.productId, purchaseType = pkg.purchaseType.toProductType(),
                    storeProduct = formattedProduct
                )
            }
        )
    }


    suspend fun fetchProducts(
        offerings: List<Api.Offering>
    ): Offerings {
        var retry = 0
        while (true) {
            val products = offerings.flatMap { product ->
                product.packagesList.map { x -> x.productId }
            }

            // With no product ids there is nothing to load, so the result is built at once without
            // touching the billing engine.
            if (products.isEmpty()) {
                val result = Offerings(offerings.mapTo(ArrayList()) { toOffering(it) })
                this.offerings = result
                return result
            }
            // These are the ids whose stored entry reports its own product id. Loading stops once
            // they cover every requested id.
            val check = products.mapNotNull { productId ->
                billingEngine.pendingPurchases[productId]?.productId
            }
            // The loop ends once every product id is found among the stored products,
            // or when retry passes 3. That allows at most four product loads.
            if (check.containsAll(products) || retry > 3) {
                break
            }
            val packages = offerings.flatMap { o -> o.packagesList }
            val aggregated = withContext(Dispatchers.Main) {
                mergePurchasesStep(
                    packages.filter { val i = it.purchaseType.toProductType(); i == ProductType.Consumable || i == ProductType.NonConsumable }
                        .mapTo(ArrayList()) { p -> p.productId }, billingEngine,
                    packages.filter { val i = it.purchaseType.toProductType(); i == ProductType.Weekly || i == ProductType.Monthly || i == ProductType.Yearly }
                        .mapTo(ArrayList()) { p -> p.productId })
            }
            if (!aggregated.success) {
                Logger2.log("Error while fetching products, will try one more time.")
                // The wait grows with retry: 0 ms after the first failure, then 300, 600 and 900
                // ms.
                delay(retry * 300L)
            }
            retry++
        }
        return withContext(Dispatchers.Main) {
            Offerings(offerings.mapTo(ArrayList()) { toOffering(it) }).also { this@OfferingsRepository.offerings = it }
        }
    }

}
