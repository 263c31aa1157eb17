package lookup

typealias AdvertisingIdFetcher = kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder.Request
