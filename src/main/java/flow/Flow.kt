package flow

typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
