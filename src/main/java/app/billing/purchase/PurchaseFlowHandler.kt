package app.billing.purchase

import channel.ResultCallback
import command.OfferPackage
import command.Offerings
import app.zennoza.core.SdkCore
import app.zennoza.core.SdkFacade
import app.zennoza.core.purchaseCoroutine
import kotlinx.coroutines.launch

/**
 * 구매 플로우 핸들러
 * kind 0: 상품 조회 결과로 구매 시작
 * 그 외: 구매 검증 결과를 분석 이벤트로 기록하고 완료 처리를 예약
 */
class PurchaseFlowHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    /**
     * kind 0 handles the offerings lookup; any other kind logs a purchase verification outcome and
     * hands it to the tracker.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val callback = first as ResultCallback
                val session = second as PurchaseSession
                val result = p1 as Result<*>
                try {
                    // A failed result counts as no offerings, and its message (or a fallback text)
                    // goes to the callback instead.
                    val offerings = result.getOrNull() as Offerings?
                    if (offerings == null) {
                        callback.onError(null, "Error", result.exceptionOrNull()?.message ?: "Offerings is null")
                        return
                    }
                    val productId = third as String
                    val billingPackage = offerings.packages.firstOrNull { it.productId == productId }
                        ?: throw Exception("Package not found")
                    // A missing package or activity throws and is reported as an Error result by
                    // the catch below.
                    val activity = session.activity ?: throw Exception("Activity not found")

                    val tracker = PurchaseTracker(
                        callback,
                        session,
                        billingPackage,
                        productId
                    )

                    val core = SdkFacade.getInstance()
                    // The tracker carries the same callback and session, so the later purchase
                    // outcome reaches the original caller.
                    core.getWorkScope().launch { purchaseCoroutine(billingPackage, core, activity, tracker) }
                } catch (e: Exception) {
                    callback.onError(null, "Error", e.message)
                }
                return
            }
            else -> {
                val result = p1 as Result<*>
                val core = first as SdkCore
                val events = core.eventLogger.value
                // Success means only that the result is not a failure; the error text comes from
                // its exception.
                val isSuccess = result.isSuccess
                val errorMessage = result.exceptionOrNull()?.toString()
                val pkg = second as OfferPackage

                // 구매 검증 결과 분석 이벤트 기록
                events.logEvent(
                    "purchase_verify",
                    "product_id" to pkg.productId,
                    "type" to pkg.purchaseType.label(),
                    "success" to isSuccess,
                    "error" to errorMessage
                )
                // The event is logged first, then the unchanged result is passed to the tracker on
                // the callback scope.
                core.getMainScope().launch { (third as PurchaseTracker).invoke(result) }
                return
            }
        }
    }
}
