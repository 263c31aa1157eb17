package app.billing

import T7.Z_2
import java.util.Collections

/**
 * Kind selects the action; the public constructors fix kind 0 or pass it through.
 */
class DeferredTask private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any?> {

    constructor(target: PurchaseManager2, argument: ConnectionCallback) : this(0, target, argument)

    constructor(arg: h7.o_2, target: Any?, kind: Int) : this(kind, target, arg)

    override fun invoke(): Any? =
        when (this.kind) {
            // Kind 0 detaches a connection callback, typically when its coroutine is cancelled.
            0 -> (target as PurchaseManager2).removeListener(argument as ConnectionCallback)
            1 -> {
                val emptyValue = f7.g_2.a
                val owner = (argument as h7.i_2).s()
                val scopeFactory = h7.g_2(this, 0)
                val lockManager = S7.l_2.e
                T7.d.o(M7.j_2(lockManager, scopeFactory), owner, emptyValue, Collections.emptyList(), false)
            }
            else -> {
                // For other kinds, collects item.i_3(target) for every item.
                val result = c8.f_2()
                for (item in (argument as h7.u_2).l() as Collection<e7.t_2>) {
                    result.add(item.i_3(target as Z_2))
                }
                result
            }
        }
}
