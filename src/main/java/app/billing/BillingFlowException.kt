package app.billing

import com.android.billingclient.api.BillingResult

/**
 * No usable product details for a purchase flow; billingResult is the query's result, or null when
 * the query worked but gave no offer.
 */
class BillingFlowException(val billingResult: BillingResult?) : Exception("Billing flow failed: $billingResult")
