package share

typealias ShareProviderHost = android.content.ContentProvider
