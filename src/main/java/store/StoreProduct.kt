package store

/** The billing layer's loaded product, as an offering package carries it. */
typealias StoreProduct = app.billing.ProductInfo
