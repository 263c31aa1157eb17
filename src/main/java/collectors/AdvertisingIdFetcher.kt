package collectors

internal typealias AdvertisingIdFetcher = app.zennoza.core.PurchaseHandler
