/*
 * Queries product details for in-app and subscription SKUs, each in its own service connection,
 * and skips a type whose SKU list is empty. The products from both are merged into one
 * ProductDetailsResult, and each one is also recorded in owner.pendingPurchases.
 */
package app.billing

internal suspend fun mergePurchasesStep(
    inAppSkus: ArrayList<String>,
    owner: PurchaseController,
    subsSkus: ArrayList<String>,
): ProductDetailsResult {
    val inAppsResult: ProductDetailsResult? = if (inAppSkus.isNotEmpty()) {
        owner.billingClientConnector.withServiceConnectionSuspending {
            QueryPurchasesCoroutine(inAppSkus, PurchaseType.InApp)(it)
        }
    } else null

    val subsResult: ProductDetailsResult? = if (subsSkus.isNotEmpty()) {
        owner.billingClientConnector.withServiceConnectionSuspending {
            QueryPurchasesCoroutine(subsSkus, PurchaseType.Subscription)(it)
        }
    } else null

    val allProducts = (inAppsResult?.products.orEmpty() + subsResult?.products.orEmpty())
    // Success depends only on the count, one product per requested SKU: 2 in-app plus 1
    // subscription SKU need 3 products.
    val success = allProducts.size == inAppSkus.size + subsSkus.size

    var exception: Exception? = null
    // Only one error is kept, and an in-app failure wins over a subscription failure.
    if (inAppsResult != null && !inAppsResult.success) {
        exception = inAppsResult.error as Exception?
    } else if (subsResult != null && !subsResult.success) {
        exception = subsResult.error as Exception?
    }

    // putIfAbsent keeps any entry already stored under the same productId.
    allProducts.forEach { purchaseDetails ->
        owner.pendingPurchases.putIfAbsent(purchaseDetails.productId, purchaseDetails)
    }

    return ProductDetailsResult(
        success = success,
        products = allProducts,
        error = exception,
    )
}
