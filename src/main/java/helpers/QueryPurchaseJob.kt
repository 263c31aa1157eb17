package helpers

import app.billing.BillingClientConnector
import app.billing.QueryPurchaseJob
import com.android.billingclient.api.PurchasesResult

/** Runs the purchases query with the shared client, connecting first. */
internal suspend fun queryPurchaseJob(connector: BillingClientConnector, job: QueryPurchaseJob): PurchasesResult? =
    connector.withServiceConnectionSuspending { job.run(it.billingClient) }
