/*
 * Deferred listener removal: invoking it detaches the given ConnectionCallback from its connector.
 */
package app.billing

/**
 * Kind selects the action; the public constructor fixes kind 0.
 */
class DeferredTask private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any?> {

    constructor(target: BillingClientConnector, argument: ConnectionCallback) : this(0, target, argument)

    /**
     * The single else branch means every kind performs the removal.
     */
    override fun invoke(): Any? =
        when (this.kind) {
            else -> (target as BillingClientConnector).removeListener(argument as ConnectionCallback)
        }
}
