/*
 * Builds SDK components on demand, with the kind number choosing which one invoke returns. Each
 * branch constructs a new instance and wires it from values held by owner: the application, prefs,
 * the work scope, and other components read through their value properties. Reading those
 * properties inside a branch means one component's construction can depend on another component
 * being available first.
 */
package app.zennoza.core

import app.billing.PurchaseManager
import app.billing.BillingClientConnector
import app.billing.PurchaseController
import app.billing.PurchaseStorage
import app.billing.PurchaseSyncer
import app.analytics.AnalyticsEvents
import app.commands.ClockProvider
import app.commands.CommandDispatcher
import app.commands.DeviceIdStore
import app.commands.OfferingsRepository
import app.commands.AuthBuilder

internal class DependencyProvider(private val owner: SdkCore, private val kind: Int) : Function0<Any> {
  override fun invoke(): Any {
    // Kinds 0 to 9 map to fixed types, and any other kind, negatives included, yields an
    // AuthBuilder.
    when (kind) {
      0 -> return CommandDispatcher(
        owner.application, owner.prefs, owner.apiClient.value, owner.getWorkScope(),
        owner.authProvider.value,
      )
      1 -> return ClockProvider()
      2 -> return PurchaseManager(owner.billingClientConnector.value, owner.getWorkScope())
      3 -> return PurchaseStorage(owner.application)
      4 -> return BillingClientConnector(owner.application)
      // Needs purchaseManager, billingClientConnector, purchaseStorage and the purchase syncer, all resolved
      // from owner.
      5 -> return PurchaseController(
        owner.application, owner.getWorkScope(), owner.purchaseManager.value, owner.billingClientConnector.value,
        owner.purchaseStorage.value, owner.getPurchaseSyncer(),
      )
      6 -> return PurchaseSyncer(owner.billingClientConnector.value, owner.purchaseStorage.value, owner.getWorkScope())
      7 -> return AnalyticsEvents(owner.application, owner.appKey)
      8 -> return DeviceIdStore(owner.application)
      // Also takes owner's store connection, so getConnection must work before this kind is
      // requested.
      9 -> return OfferingsRepository(
        owner.getWorkScope(), owner.apiClient.value, owner.authProvider.value,
        owner.prefs, owner.getConnection(),
      )
      else -> return AuthBuilder(owner.application)
    }
  }
}
