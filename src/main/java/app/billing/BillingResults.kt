/*
 * Result holders returned by the billing layer. Each pairs a success flag with optional data and
 * the error behind a failure.
 */
package app.billing

import command.OneTimePurchase

/** Billing config result; data is the store's country code. */
class ResultWrapper(val success: Boolean, val data: String? = null, val error: Exception? = null)

class ProductDetailsResult(val success: Boolean, val products: List<ProductInfo>?, val error: Throwable? = null)

/**
 * Purchase queries reuse the product-details shape, so their items are ProductInfo.
 */
typealias QueryPurchasesResult = ProductDetailsResult

class PurchasesResult(val success: Boolean, val purchases: List<PurchaseDetails>? = null, val error: Throwable? = null)

class SyncResult(val success: Boolean, val data: List<OneTimePurchase>? = null, val error: Exception? = null)

class ConsumePurchaseResult(val success: Boolean, val error: Exception?)
